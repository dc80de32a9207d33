/*
 * Extracts tar archives and lists their entries. buildArchive must run first to open the stream
 * that extractAll reads once and then closes. getDecodeHeader opens its own separate stream, so
 * listing does not use up the extraction stream. Before anything is written, resolveEntryFile
 * checks each entry path against the target directory, and results and progress go out through
 * notifyArchiveValue and notifyProgress.
 */
package cn.i4.mobile.unzip.compress.tar

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.createParentDir
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream

class TarDecode : ArchiveDeCompress() {
    /**
     * Stays null if opening failed, and then extractAll does nothing.
     */
    private var tarInputStream: TarArchiveInputStream? = null
    override fun buildArchive() {
        try {
            tarInputStream = TarArchiveInputStream(FileInputStream(sourcePath))
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL)
        }
    }

    override fun extractAll() {
        if (tarInputStream != null) {
            val tarInput = tarInputStream!!
            var extractedCount = 0L
            // Progress is measured against the archive file's own length, headers and padding
            // included, not the sum of entry sizes; for example, 5120 bytes copied from a
            // 10240-byte archive reports 50.
            val allCount = sourcePath.toFile().length()
            try {
                var tarArchiveEntry: TarArchiveEntry?
                while (tarInput.nextTarEntry.also { tarArchiveEntry = it } != null) {
                    // An entry rejected here throws, which ends the loop and reports FAIL with the
                    // message.
                    val file = resolveEntryFile(tarArchiveEntry!!.name)
                    if (tarArchiveEntry!!.isDirectory) {
                        file.mds()
                    } else {
                        file.createParentDir()
                        // Reads from tarInput return only the current entry's bytes and stop at
                        // the entry's end.
                        file.copyTo({ tarInput.read(it) }) { count ->
                            extractedCount += count
                            notifyProgress((extractedCount * 100 / allCount).toInt())
                        }
                    }
                }
                notifyArchiveValue(ArchiveCode.SUCCESS)
            } catch (e: Exception) {
                notifyArchiveValue(ArchiveCode.FAIL, e.toString())
            } finally {
                // Errors on close are swallowed so they cannot replace the result already
                // reported.
                runCatching { tarInput.close() }
            }
        }
    }

    private fun resolveEntryFile(entryName: String): File {
        // Resolving "." gives the normalized target directory that every entry is compared
        // against.
        val base = File(targetPath, ".").canonicalFile
        val file = File(targetPath, entryName)
        val canonical = file.canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        // Example: with target /data/out, the entry ../x resolves to /data/x, which lacks the
        // /data/out/ prefix and is rejected; the trailing separator also keeps /data/outside from
        // matching.
        if (canonical != base && !canonical.path.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $entryName")
        }
        return file
    }

    override fun verifyPassword(): Boolean {
        return true
    }

    override fun isHavePassword(): Boolean {
        return false
    }

    override fun format(): String {
        return ArchiveManage.Support.TAR.format
    }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {
        val headerList = mutableListOf<UnzipHeader>()
        val folderList = mutableListOf<String>()
        val tarInputStream = TarArchiveInputStream(FileInputStream(sourcePath))
        try {
            var tarArchiveEntry: TarArchiveEntry?
            while (tarInputStream.nextTarEntry.also { tarArchiveEntry = it } != null) {
                tarArchiveEntry?.let { tar ->
                    val name = tar.name.trimSlash()
                    headerList.add(
                        UnzipHeader(
                            name, tar.size, tar.lastModifiedDate.time, tar.realSize,
                            tar.isDirectory, name.getTopDirectory()
                        )
                    )
                    if (tar.isDirectory) {
                        folderList.add(name)
                    }
                }
            }
            // Walks a copy, so subLevel can be given the live headerList while this loop runs over
            // a separate list.
            headerList.newMutableList().forEach {
                it.subLevel(headerList, folderList)
            }
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        } finally {
            tarInputStream.close()
        }
        return headerList
    }
}
