/*
 * Opens a RAR archive at sourcePath with the unrar library, lists its headers and extracts all
 * entries into targetPath. buildArchive must run first because it stores the Archive in
 * rarArchive, which extractAll, isHavePassword and getDecodeHeader all read. If opening fails, or
 * the archive has no headers, rarArchive stays null and those methods do nothing or return empty
 * results. addPassword closes the open archive and rebuilds it with the new password. Outcomes go
 * through notifyArchiveValue, and extractAll closes the archive when it finishes.
 */
package cn.i4.mobile.unzip.compress.rar

import cn.i4.mobile.commonsdk.app.ext.createParentDirOrFile
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.replaceSlash
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash
import com.unrar.andy.library.de.innosystec.unrar.Archive
import com.unrar.andy.library.de.innosystec.unrar.UnrarCallback
import java.io.File
import java.io.FileOutputStream

class RarDecode : ArchiveDeCompress() {
    /**
     * Stays null until buildArchive opens an archive that has at least one header.
     */
    private var rarArchive: Archive? = null

    override fun format(): String {
        return ArchiveManage.Support.RAR.format
    }

    override fun buildArchive() {

        try {

            val rarFile = Archive(sourcePath.toFile(), object : UnrarCallback {
                override fun volumeProgressChanged(current: Long, total: Long) {
                    // Gives a whole percentage, for example current 3 and total 4 give 75; the
                    // guard avoids division by zero and skips reporting 0.
                    if (total > 0 && current > 0) {
                        notifyProgress((current * 100 / total).toInt())
                    }
                }

                override fun isNextVolumeReady(file: File): Boolean {
                    return true
                }
            }, password)

            // An archive with no headers is reported as NOT_SUPPORT and is not kept.
            if (rarFile.fileHeaders.size == 0) {
                notifyArchiveValue(ArchiveCode.NOT_SUPPORT)
                return
            }

            this.rarArchive = rarFile

        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        }
    }

    override fun addPassword(password: String) {
        super.addPassword(password)
        // The archive is rebuilt only when one was already open.
        this.rarArchive?.also {
            it.close()
            buildArchive()
        }
    }

    override fun extractAll() {

        // While isHavePassword returns true, this reports PASSWORD_ERROR and extracts nothing.
        if (isHavePassword()) {
            notifyArchiveValue(ArchiveCode.PASSWORD_ERROR)
            return
        }

        this.rarArchive?.also { archive ->
            var os: FileOutputStream? = null
            try {
                for (header in archive.fileHeaders) {
                    val entryName = header.run {
                        // Unicode headers carry their name in the wide-character field.
                        if (isUnicode) fileNameW else fileNameString
                    }

                    val targetFile =
                        "$targetPath${File.separator}${entryName.replaceSlash().trim()}".toFile()

                    // Drops entries whose resolved path leaves targetPath, such as a name like
                    // "../x".
                    if (!isInsideTarget(targetFile)) {
                        addLogs("skip entry outside target ==> $entryName")
                        continue
                    }

                    if (header.isDirectory) {
                        targetFile.createParentDirOrFile(true)
                        continue
                    }

                    targetFile.createParentDirOrFile()

                    // os is held in the outer variable so that finally can close the stream if
                    // extractFile throws partway.
                    os = FileOutputStream(targetFile)
                    archive.extractFile(header, os)

                    os.flush()
                    os.close()
                }
                notifyArchiveValue(ArchiveCode.SUCCESS)
            } catch (e: Exception) {
                notifyArchiveValue(ArchiveCode.FAIL, e.toString())
            } finally {
                os?.close()
                // The archive is closed after either success or failure, so extracting again needs
                // buildArchive to run again.
                rarArchive?.close()
            }
        }
    }

    override fun verifyPassword(): Boolean {
        return !isHavePassword()
    }

    /**
     * Canonical paths resolve ".." segments, and the trailing separator on the prefix stops "/out"
     * from accepting "/outside/a".
     */
    private fun isInsideTarget(file: File): Boolean {
        val base = File(targetPath).canonicalFile
        val canonical = file.canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        return canonical == base || canonical.path.startsWith(prefix)
    }

    override fun isHavePassword(): Boolean {
        return try {
            // An exception during the check is logged and treated as not protected.
            rarArchive?.isPasswordProtected ?: false
        } catch (e: Exception) {
            addLogs("have password ==>$e")
            false
        }
    }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {

        val list = ArrayList<UnzipHeader>()

        val directory: ArrayList<String> = arrayListOf()

        rarArchive?.fileHeaders?.let {
            for (header in it){
                // Separators are normalised with replaceSlash before trimSlash, so the names match
                // the entries added to directory.
                val fileName = header.fileNameString.replaceSlash().trimSlash()

                // Records the packed size as the size and the unpacked size as decompressCount.
                val unzipHeader = UnzipHeader(fileName,header.fullPackSize,header.mTime.time,decompressCount = header.fullUnpackSize,isDirectory = header.isDirectory,previous = fileName.getTopDirectory())
                list.add(unzipHeader)

                if (header.isDirectory){
                    directory.add(fileName)
                }
            }
        }

        for (i in list.newMutableList()){
            i.subLevel(list,directory)
        }

        return list
    }
}
