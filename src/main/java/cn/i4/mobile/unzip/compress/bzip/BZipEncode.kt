/*
 * Compresses exactly one regular file into a bzip2 file at targetPath, adding the uncompressed
 * bytes read to alreadyOccupy as it goes. Several sources give NOT_SUPPORT before anything is
 * opened, and a directory gives NOT_SUPPORT after the target is opened. Any exception gives FAIL.
 */
package cn.i4.mobile.unzip.compress.bzip

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.basic.ArchiveCompress
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import net.lingala.zip4j.io.outputstream.CountingOutputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream

/**
 * @Desc：文件压缩到 bzip2 格式
 *
 */
class BZipEncode : ArchiveCompress() {

    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {
        // An empty list passes this check, so the loop does nothing and an empty bzip2 stream is
        // written, followed by SUCCESS.
        if (sourceFile.size > 1) {
            notifyArchiveValue(ArchiveCode.NOT_SUPPORT)
            return
        }

        try {
            val fos = CountingOutputStream(FileOutputStream(targetPath))
            try {
            val out = BZip2CompressorOutputStream(fos)

            sourceFile.forEach { file ->

                if (file.isDirectory) {
                    notifyArchiveValue(ArchiveCode.NOT_SUPPORT)
                    // This non-local return leaves fileCompress from inside the inline forEach and
                    // skips finish, while the finally below still closes fos.
                    return
                }

                val fis = BufferedInputStream( FileInputStream(file))
                fis.copyTo({ data, off, length ->
                    alreadyOccupy += length
                    out.write(data, off, length)
                })
            }

            // finish writes the last block and the stream trailer, so close comes after it and
            // SUCCESS only after close.
            out.finish()
            out.flush()
            out.close()

            notifyArchiveValue(ArchiveCode.SUCCESS)
            } finally {
                fos.close()
            }
        } catch (ex: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, ex.toString())
        }
    }
}
