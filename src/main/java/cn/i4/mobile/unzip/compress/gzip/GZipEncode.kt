/*
 * Compresses one regular file into a gzip file at targetPath, storing the source name and
 * last-modified time in the gzip header. closeable always holds the outermost stream opened so
 * far, first the buffered file stream and then the gzip stream. The finally therefore closes
 * exactly one chain whichever step failed, and does nothing after a clean close. Uncompressed
 * bytes read are added to alreadyOccupy.
 */
package cn.i4.mobile.unzip.compress.gzip

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.basic.ArchiveCompress
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream
import org.apache.commons.compress.compressors.gzip.GzipParameters

/**
 * @Desc：文件压缩到 gzip 格式
 *
 */
class GZipEncode : ArchiveCompress() {

    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {
        if (sourceFile.size > 1) {
            notifyArchiveValue(ArchiveCode.NOT_SUPPORT)
            return
        }

        var closeable: Closeable? = null
        try {
            val fos = BufferedOutputStream(FileOutputStream(targetPath))
            closeable = fos
            // An empty list passes the size check and throws IndexOutOfBoundsException here, which
            // the catch reports as FAIL.
            val fileName: String = sourceFile[0].name
            val parameters = configGZipParameters(fileName, sourceFile[0].lastModified())

            val out = GzipCompressorOutputStream(fos, parameters)
            closeable = out

            sourceFile.forEach { file ->

                if (file.isDirectory) {
                    notifyArchiveValue(ArchiveCode.NOT_SUPPORT)
                    // Non-local return from the inline forEach, after which the finally closes the
                    // gzip stream held in closeable.
                    return
                }

                BufferedInputStream(file.inputStream()).copyTo({ data, off, length ->
                    alreadyOccupy += length
                    out.write(data, off, length)
                })
            }

            // closing the gzip stream writes the trailer and closes the file stream
            out.close()
            // Cleared so the finally does not close the stream a second time.
            closeable = null

            notifyArchiveValue(ArchiveCode.SUCCESS)
        } catch (ex: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, ex.toString())
        } finally {
            // runCatching keeps a close error from escaping after SUCCESS or FAIL has already been
            // sent.
            runCatching { closeable?.close() }
        }
    }

    private fun configGZipParameters(fileName: String, lastModified: Long): GzipParameters {
        return GzipParameters().apply {
            filename = fileName
            // File.lastModified returns 0 for a file that cannot be read, and that 0 is stored as
            // is.
            modificationTime = lastModified
        }
    }
}
