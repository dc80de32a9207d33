/*
 * Reads an archive file with Commons Compress in two ways. buildArchive opens a long-lived stream
 * kept in archive. extractAll then walks that stream entry by entry, writing files under
 * targetPath and reporting progress, then a final SUCCESS or FAIL code. getDecodeHeader opens its
 * own stream, lists the entries as UnzipHeader records and sets their levels. buildArchive must
 * run before extractAll, or archive is null and extractAll reports nothing; the password checks
 * always report no password.
 */
package cn.i4.mobile.unzip.compress.basic

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.createParentDir
import cn.i4.mobile.commonsdk.app.ext.createParentDirOrFile
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash

import java.io.File
import java.io.FileInputStream

import org.apache.commons.compress.archivers.ArchiveInputStream
import org.apache.commons.compress.archivers.ArchiveStreamFactory

open class BasicInputFactory : ArchiveDeCompress() {

    /**
     * Set only by buildArchive and closed at the end of extractAll, so one built stream serves a
     * single extraction pass.
     */
    private var archive: ArchiveInputStream? = null

    override fun buildArchive() {
        var input: FileInputStream? = null
        try {
            input = FileInputStream(sourcePath)
            archive = ArchiveStreamFactory("utf-8").createArchiveInputStream(
                specifyFormat(), input
            )
        } catch (e: Exception) {
            // No archive stream owns the file stream yet, so it is closed here; the failure goes
            // to notifyArchiveValue and archive stays null.
            input?.close()
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        }
    }

    /**
     * Subclasses override this to name the format handed to ArchiveStreamFactory; both
     * buildArchive and getDecodeHeader use it.
     */
    open fun specifyFormat(): String = ""

    override fun extractAll() {
        try {
            archive?.let { ais ->
                var current: Long = 0
                // max is the byte length of the archive file on disk, while current sums the bytes
                // extracted; for example, 1,024 bytes written from a 4,096-byte archive gives
                // progress 25.
                val max = sourcePath.toFile().length()
                // The canonical target directory is the reference point for the containment check
                // on each entry.
                val baseDir = File(targetPath, ".").canonicalFile
                do {
                    val entry = ais.nextEntry
                    if (entry != null) {
                        val cur = File(targetPath, entry.name)
                        // An entry whose canonical path leaves targetPath, such as "../x"
                        // resolving beside the target, aborts the whole extraction through the
                        // catch with a FAIL code.
                        if (!isInsideDir(baseDir, cur.canonicalFile)) {
                            throw java.io.IOException("Entry is outside of the target dir: ${entry.name}")
                        }
                        if (entry.isDirectory) {
                            cur.createParentDirOrFile(true)
                        } else {
                            // The parent directory is created before copying, since an archive may
                            // list a file before its folder entry, or without one.
                            cur.createParentDir()
                            // copyTo pulls chunks from the archive stream, which yields only the
                            // current entry's bytes, and the callback receives each chunk's count.
                            cur.copyTo({ ais.read(it) }) { readCount ->
                                current += readCount
                                val progress = (current * 100 / max).toInt()
                                notifyProgress(progress)
                            }
                        }
                    } else {
                        // A null entry marks the end of the archive.
                        break
                    }
                } while (true)
                notifyArchiveValue(ArchiveCode.SUCCESS)
            }
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        } finally {
            // Runs on both success and failure, so extractAll cannot be repeated without another
            // buildArchive.
            archive?.close()
        }
    }

    /**
     * Independent of buildArchive: it opens a fresh stream, closed by use, and on a read error
     * reports FAIL but still returns the headers collected so far.
     */
    override fun getDecodeHeader(): MutableList<UnzipHeader> {
        val headerList: ArrayList<UnzipHeader> = arrayListOf()
        val levelData: ArrayList<String> = arrayListOf()
        ArchiveStreamFactory("utf-8").createArchiveInputStream(
            specifyFormat(), FileInputStream(sourcePath)
        )?.use { ais ->
            try {
                do {
                    val entry = ais.nextEntry
                    if (entry != null) {
                        val newName = entry.name.trimSlash()
                        headerList.add(
                            UnzipHeader(
                                filePath = newName,
                                fileSize = entry.size,
                                lastModified = entry.lastModifiedDate.time,
                                isDirectory = entry.isDirectory,
                                previous = newName.getTopDirectory()
                            )
                        )
                        // Directory paths are gathered separately so that subLevel can set each
                        // header's level against them.
                        if (entry.isDirectory) {
                            levelData.add(newName)
                        }
                    } else {
                        break
                    }
                } while (true)

                //计算 level 层级
                headerList.newMutableList().forEach { header ->
                    header.subLevel(headerList, levelData)
                }
            } catch (e: Exception) {
                notifyArchiveValue(ArchiveCode.FAIL, e.toString())
            }
        }
        return headerList
    }
    /**
     * Walks up the parent chain until it meets baseDir; for example, /out/a/b reaches /out and
     * passes, while /x climbs to the root and returns false.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        var current: File? = file
        while (current != null) {
            if (current == baseDir) return true
            current = current.parentFile
        }
        return false
    }

    /**
     * Formats handled here are treated as never encrypted, so any password is accepted.
     */
    override fun isHavePassword(): Boolean = false
    override fun verifyPassword(): Boolean = true
}
