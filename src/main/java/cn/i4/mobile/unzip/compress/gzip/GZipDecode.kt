/*
 * Decompresses one gzip file into a single output file under targetPath. buildArchive wraps the
 * source in a GzipCompressorInputStream, whose constructor reads the gzip header, and keeps it in
 * gzipInputStream. extractAll copies that stream into the output, reports progress, closes it and
 * notifies SUCCESS or FAIL. getDecodeHeader reads the header metadata and counters from the same
 * stream. buildArchive must run first, since the other methods return early or empty when the
 * stream is null.
 */
package cn.i4.mobile.unzip.compress.gzip

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.createParentDir
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.BasicInputFactory
import java.io.File
import java.io.FileInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream

/**
 * @Desc：gzip format decode
 *
 */
class GZipDecode : BasicInputFactory() {

    private var gzipInputStream: GzipCompressorInputStream? = null

    override fun buildArchive() {
        var fileIns: FileInputStream? = null
        try {
            fileIns = FileInputStream(sourcePath)
            gzipInputStream = GzipCompressorInputStream(fileIns)
        } catch (e: Exception) {
            fileIns?.close()
            // Unlike the other failure paths, this FAIL carries no exception text.
            notifyArchiveValue(ArchiveCode.FAIL)
        }
    }

    override fun format(): String {
        return ArchiveManage.Support.GZIP.format
    }

    override fun extractAll() {
        // Returns silently when buildArchive failed or was never called.
        val gzipIns = gzipInputStream ?: return

        var decompressedSize = 0L
        // fall back to the archive size when the uncompressed size is not known yet
        val totalSize = if (gzipIns.uncompressedCount > 0) gzipIns.uncompressedCount else sourcePath.toFile().length()

        try {
            val decFile = File(targetPath, getFileName())
            decFile.createParentDir()

            decFile.copyTo({ gzipIns.read(it) }) { read ->
                decompressedSize += read

                // Percent of totalSize read from the archive, e.g. 300 of 1200 bytes gives 25.
                notifyProgress(((gzipIns.compressedCount * 100) / totalSize).toInt())
            }
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
            return
        } finally {
            // Closing here releases the source file whether the copy succeeded or threw.
            gzipIns.close()
        }

        notifyArchiveValue(ArchiveCode.SUCCESS)
    }

    private fun getFileName(): String {
        // Shared by extraction and header so both report the same output name.
        return sourcePath.path2NameNotSuffix(false)
    }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {
        // Without a built stream the header list is empty rather than null.
        val metaData = gzipInputStream?.metaData ?: return mutableListOf()

        return mutableListOf<UnzipHeader>().apply {
            // The counters reflect how far the stream has been read when this is called: after
            // only buildArchive just the header is consumed, and after extractAll they hold the
            // totals; modificationTime is in milliseconds.
            add(UnzipHeader(getFileName(),
                gzipInputStream?.compressedCount ?: 0,
                metaData.modificationTime,
                gzipInputStream?.uncompressedCount ?: 0))
        }
    }

}
