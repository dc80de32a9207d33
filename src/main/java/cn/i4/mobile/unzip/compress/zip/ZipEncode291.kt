/*
 * Writes the chosen files and folders into one zip archive at a target path using zip4j's
 * streaming ZipOutputStream, then reports the result through notifyArchiveValue. fileCompress
 * opens the stream with the inherited password and passes each top-level source to a recursive
 * writer. That writer builds per-entry settings from password and wayConfig, writes a folder's
 * whole subtree, and adds every written chunk to the inherited alreadyOccupy counter. The stream
 * is closed before SUCCESS is reported.
 */
package cn.i4.mobile.unzip.compress.zip

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.basic.ArchiveCompress
import cn.i4.mobile.unzip.model.WayConfig
import java.io.File
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

class ZipEncode291 : ArchiveCompress() {

    /**
     * Entry names are relative to each source's own name, so a file "a.txt" and a folder "b" give
     * root entries "a.txt", "b/" and "b/<child>". An exception from any step, including the final
     * close, reports FAIL with its text.
     */
    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {
        var zipOutputStream: ZipOutputStream? = null
        try {
            val targetFile = File(targetPath)
            zipOutputStream = initializeZipOutputStream(
                outputZipFile = targetFile,
                encrypt = true,
                password = password.toCharArray()
            )
            for (file in sourceFile) {
                zipOutputStream(
                    sourceFile = file,
                    targetName = file.name,
                    password = password,
                    zos = zipOutputStream
                )
            }
            val completed: ZipOutputStream = zipOutputStream
            // Clearing the variable before closing keeps the finally block from closing the same
            // stream a second time if close throws.
            zipOutputStream = null
            completed.close()
            notifyArchiveValue(ArchiveCode.SUCCESS)
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        } finally {
            // Non-null only when an exception happened before the handoff above.
            zipOutputStream?.close()
        }
    }

    /**
     * Recursive step: a regular file becomes one data entry, while any other path becomes an empty
     * "name/" entry followed by its children.
     */
    private fun zipOutputStream(
        sourceFile: File,
        targetName: String,
        password: String,
        zos: ZipOutputStream
    ) {
        val zipParameters = ZipParameters()
        zipParameters.compressionMethod = CompressionMethod.DEFLATE
        // PRIORITY_SPEED gives FASTEST; every other wayConfig value gives ULTRA.
        zipParameters.compressionLevel = if (wayConfig == WayConfig.PRIORITY_SPEED) {
            CompressionLevel.FASTEST
        } else {
            CompressionLevel.ULTRA
        }
        // With an empty password, entries are written unencrypted.
        if (password.isNotEmpty()) {
            zipParameters.isEncryptFiles = true
            zipParameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD
        }
        if (sourceFile.isFile) {
            zipParameters.fileNameInZip = targetName
            zipParameters.lastModifiedFileTime = sourceFile.lastModified()
            zos.putNextEntry(zipParameters)

            // The callback runs once per chunk read, so alreadyOccupy counts uncompressed source
            // bytes, not compressed output.
            sourceFile.inputStream().copyTo({ data, off, len ->
                // 累计已写入的字节数
                alreadyOccupy += len
                zos.write(
                    data, off, len
                )
            })
            zos.closeEntry()
        } else {
            // listFiles returns null for a path that is unreadable or missing; then only the
            // folder entry is written.
            val children = sourceFile.listFiles()
            zipParameters.fileNameInZip = "$targetName/"
            zos.putNextEntry(zipParameters)
            zos.closeEntry()
            children?.let {
                for (childFile in children) {
                    val fileName = "$targetName/${childFile.name}"
                    zipOutputStream(
                        sourceFile = childFile,
                        targetName = fileName,
                        password = password,
                        zos = zos
                    )
                }
            }
        }
    }

    /**
     * The file output stream replaces any existing file, and encrypt selects the constructor that
     * takes the password.
     */
    private fun initializeZipOutputStream(
        outputZipFile: File,
        encrypt: Boolean,
        password: CharArray
    ): ZipOutputStream {
        val outputStream = outputZipFile.outputStream()
        return if (encrypt) {
            ZipOutputStream(
                outputStream,
                password
            )
        } else {
            ZipOutputStream(outputStream)
        }

    }
}
