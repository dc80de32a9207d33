/*
 * Decompresses a single bzip2 file into one output file under targetPath. buildArchive opens the
 * source as a buffered bzip2 stream and keeps it in bzipInputStream; extractAll then drains that
 * stream into the output, reports progress and closes it. buildArchive must run before extractAll,
 * which otherwise returns without notifying. getDecodeHeader opens a separate stream, so it never
 * consumes the one used for extraction, and both paths take the output name from getBz2File.
 */
package cn.i4.mobile.unzip.compress.bzip

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.createParentDir
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.BasicInputFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream

/**
 * @Desc：bzip format decode
 *
 */
class BZipDecode : BasicInputFactory() {

    /**
     * Set only by buildArchive and stays null when opening fails; extractAll closes it, so each
     * built stream can be extracted once.
     */
    private var bzipInputStream: BZip2CompressorInputStream? = null

    override fun buildArchive() {
        var input: FileInputStream? = null
        try {
            input = FileInputStream(sourcePath)
            bzipInputStream = BZip2CompressorInputStream(BufferedInputStream(input))
        } catch (e: Exception) {
            // The bzip2 constructor reads the stream header, so a non-bzip2 source fails here; the
            // file handle is closed and FAIL carries the exception text.
            input?.close()
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        }
    }

    override fun format(): String {
        return ArchiveManage.Support.BZ2.format
    }

    override fun extractAll() {
        // A null stream means buildArchive failed or never ran, and FAIL was already sent in the
        // first case.
        val bzips = bzipInputStream ?: return

        var decompressedSize = 0L
        // the uncompressed size is not known before reading, so progress uses the archive size
        val totalSize = sourcePath.toFile().length()

        try {
            val decFile = File(targetPath, getBz2File())
            decFile.createParentDir()

            // Progress is compressed bytes consumed over totalSize, e.g. 512 of 2048 gives 25.
            decFile.copyTo({ bzips.read(it) }) { read ->
                decompressedSize += read

                notifyProgress(((bzips.compressedCount * 100) / totalSize).toInt())
            }
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
            return
        } finally {
            // Runs on both outcomes, and SUCCESS below is reached only when the copy threw
            // nothing, because the catch returns first.
            bzips.close()
        }

        notifyArchiveValue(ArchiveCode.SUCCESS)
    }

    private fun getBz2File(): String {
        val archiveName: String = sourcePath.toFile().name

        var outputName: String = archiveName
        // strip the compression suffix from the output name
        if (sourcePath.endsWith(".bz2") || sourcePath.endsWith(".bz")) {
            // For example "data.tar.bz2" gives "data.tar" and "notes.bz" gives "notes", while
            // "a.tbz" or "a.BZ2" keep their names because endsWith is case-sensitive.
            outputName = archiveName.substring(0, archiveName.lastIndexOf("."))
        }

        return outputName
    }

    /**
     * skip(Long.MAX_VALUE) decompresses the whole file; runCatching swallows a read error, leaving
     * the counters at whatever was read before it, while a missing source still throws from
     * FileInputStream.
     */
    override fun getDecodeHeader(): MutableList<UnzipHeader> {
        // This second stream is read to its end, so its counters hold the full sizes.
        // bzip2 stores no timestamp, hence 0.
        val readThroughStream = FileInputStream(sourcePath).use { input ->
            BZip2CompressorInputStream(BufferedInputStream(input)).also { runCatching { it.skip(Long.MAX_VALUE) } }
        }

        return mutableListOf<UnzipHeader>().apply {
            add(UnzipHeader(getBz2File(),
                readThroughStream.compressedCount,
                0,
                readThroughStream.uncompressedCount))
        }
    }

}
