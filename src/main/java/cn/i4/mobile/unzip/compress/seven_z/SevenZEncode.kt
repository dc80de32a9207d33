/*
 * Writes the given files and directory trees into one 7z archive. fileCompress opens the output
 * for the target path and walks each source through sevenZCompress. sevenZCompress recurses into
 * directories and builds entry names as parent name, separator, child name. configSingleEntry
 * opens each entry before its bytes are written, and each entry is closed before the next one
 * opens.
 */
package cn.i4.mobile.unzip.compress.seven_z

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.unzip.compress.basic.ArchiveCompress
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZMethod
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile

class SevenZEncode : ArchiveCompress() {
    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {
        // use closes the output file both on normal return and when an exception escapes.
        SevenZOutputFile(targetPath.toFile()).use { out ->
            sourceFile.forEach { file ->
                sevenZCompress(out, file, file.name)
            }
        }
    }

    private fun sevenZCompress(
        out: SevenZOutputFile,
        sourceFile: File,
        targetName: String
    ) {
        Logger.d("sourceFile : $sourceFile , targetName : $targetName")
        if (sourceFile.isDirectory) {
            val children = sourceFile.listFiles()
            // Directories without listable children are stored as a single entry
            if (children.isNullOrEmpty()) {
                configSingleEntry(out, sourceFile, targetName)
                out.closeArchiveEntry()
            } else {
                for (child in children) {
                    // Names build up one level at a time, so c.txt inside a/b, under the top
                    // source a, becomes the entry a/b/c.txt using the platform separator.
                    sevenZCompress(out, child, targetName + File.separator + child.name)
                }
            }
        } else {
            configSingleEntry(out, sourceFile, targetName)
            // Streams the file bytes straight into the open entry; closeArchiveEntry must follow
            // before another putArchiveEntry.
            BufferedInputStream(FileInputStream(sourceFile)).copyTo({ data, offset, length ->
                out.write(data, offset, length)
            })
            out.closeArchiveEntry()
        }
    }

    private fun configSingleEntry(
        out: SevenZOutputFile,
        file: File,
        entryName: String
    ): SevenZArchiveEntry {
        val entry = out.createArchiveEntry(file, entryName)
        out.putArchiveEntry(entry)
        // Every entry, including an empty directory, is given DEFLATE.
        out.setContentCompression(SevenZMethod.DEFLATE)
        return entry
    }
}
