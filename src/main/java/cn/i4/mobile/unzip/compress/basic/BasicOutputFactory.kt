/*
 * Writes a list of files and directory trees into one archive at targetPath using Commons
 * Compress. fileCompress opens the output stream for the format named by format() and hands each
 * source to executeCompress. executeCompress recurses through directories, adding one entry per
 * file or folder. fileCompress then closes the stream and reports SUCCESS, or FAIL on any
 * exception. configArchiveEntry is the hook where subclasses can adjust entries or skip them.
 */
package cn.i4.mobile.unzip.compress.basic

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.unzip.compress.ArchiveCode

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import org.apache.commons.compress.archivers.ArchiveEntry
import org.apache.commons.compress.archivers.ArchiveOutputStream
import org.apache.commons.compress.archivers.ArchiveStreamFactory

/**
 * 基础压缩出输出工厂类
 */
open class BasicOutputFactory : ArchiveCompress() {
    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {
        var archive: ArchiveOutputStream? = null
        try {
            //创建压缩文件输出流
            val archiveFactory = ArchiveStreamFactory("UTF-8")

            archive = archiveFactory.createArchiveOutputStream(
                format(), FileOutputStream(targetPath)
            )
            for (file in sourceFile) {
                // Each top-level source is named by its own file name, so its tree sits at the
                // archive root.
                executeCompress(archive, file, file.name)
            }
            val completed: ArchiveOutputStream = archive
            // The reference is cleared before close so the finally block does not close it a
            // second time; if close throws, FAIL is reported instead of SUCCESS.
            archive = null
            completed.close()
            notifyArchiveValue(ArchiveCode.SUCCESS)
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        } finally {
            archive?.close()
        }
    }

    private fun executeCompress(
        archive: ArchiveOutputStream,
        source: File,
        entryName: String
    ) {
        if (source.isDirectory) {
            // listFiles can return null, for example for an unreadable directory; then only the
            // directory's own entry is written.
            val children: Array<out File>? = source.listFiles()
            configArchiveEntry(archive, source, entryName)?.also {
                // The directory entry carries no data and is closed at once, before any child
                // entry is opened.
                archive.closeArchiveEntry()
            }
            children?.let {
                for (child: File in children) {
                    // Child names are joined with File.separator, so "docs" and "a.txt" give
                    // "docs/a.txt" on Android.
                    executeCompress(archive, child, entryName + File.separator + child.name)
                }
            }
        } else {
            // A null entry from an override skips the file; otherwise its bytes stream into the
            // open entry, and each chunk's length is added to alreadyOccupy.
            configArchiveEntry(archive, source, entryName)?.also {
                FileInputStream(source).copyTo({ bytes, off, len ->
                    alreadyOccupy += len
                    archive.write(bytes, off, len)
                })
                archive.closeArchiveEntry()
            }
        }
    }

    /**
     * 获取ArchiveEntry 方便子类设置
     */
    open fun configArchiveEntry(
        output: ArchiveOutputStream,
        sourceFile: File,
        entryName: String
    ): ArchiveEntry? = output.createArchiveEntry(sourceFile, entryName).also {
        // The entry is registered with the stream here, so callers must close it after writing its
        // data.
        output.putArchiveEntry(it)
    }

    /**
     * 指定格式类型
     */
    open fun format(): String = ""
}
