/*
 * Opens a 7z archive at sourcePath with Commons Compress SevenZFile, lists its entries and
 * extracts them under targetPath. buildArchive first checks the file with
 * ArchiveSecurity.isSevenZ, then stores the opened file in sevenFile, which extractAll and
 * getDecodeHeader read. addPassword closes that file and rebuilds it with the new password.
 * Password checks open a separate SevenZFile and try to read the first non-directory entry.
 * Outcomes go through notifyArchiveValue.
 */
package cn.i4.mobile.unzip.compress.seven_z

import cn.i4.mobile.commonsdk.app.ext.copyTo
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.ArchiveSecurity
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.PasswordRequiredException
import org.tukaani.xz.CorruptedInputException

class SevenZDecode : ArchiveDeCompress() {

    /**
     * Stays null until buildArchive succeeds.
     */
    private var sevenFile: SevenZFile? = null

    override fun format(): String {
        return ArchiveManage.Support.SevenZ.format
    }

    override fun buildArchive() {

        // A file that fails the format check is reported as DAMAGE, and sevenFile is left unset.
        if (!ArchiveSecurity.isSevenZ(sourcePath)) {
            notifyArchiveValue(ArchiveCode.DAMAGE)
            return
        }

        try {
            this.sevenFile = SevenZFile(
                sourcePath.toFile(),
                password.toCharArray()
            )
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        }
    }

    override fun extractAll() {

        // verifyPassword opens the archive a second time before extraction begins.
        if (!verifyPassword()){
            notifyArchiveValue(ArchiveCode.PASSWORD_ERROR)
            return
        }

        this.sevenFile?.also {
            var sum: Long = 0
            // Progress is bytes written divided by the archive's file size, for example 50 MB
            // written from a 100 MB file gives 50.
            val fileSize: Long = sourcePath.toFile().length()

            var target: String
            var input: InputStream

            for (entry in it.entries) {
                target = targetPath + File.separator + entry.name

                try {
                    // Skips any entry whose canonical path would fall outside targetPath.
                    if (!isInsideTarget(target.toFile())) {
                        addLogs("skip entry outside target ==> ${entry.name}")
                        continue
                    }
                    if (!entry.isDirectory) {
                        // Entries that return no stream are skipped.
                        input = it.getInputStream(entry) ?: continue
                        target.toFile().parentFile?.mkdirs()
                        input.copyTo(FileOutputStream(target.toFile()),written = {
                            sum += it
                            notifyProgress((sum * 100 / fileSize).toInt())
                        })
                        input.close()
                    } else {
                        target.mds()
                    }
                } catch (e: Exception) {
                    addLogs("error ==> $e , file ==> $target")
                    notifyArchiveValue(ArchiveCode.FAIL, e.toString())
                    return
                }
            }
            notifyArchiveValue(ArchiveCode.SUCCESS)
        }
    }

    override fun addPassword(password: String) {
        super.addPassword(password)
        sevenFile?.also {
            it.close()
            // sevenFile is cleared before rebuilding, so a failed rebuild leaves it null rather
            // than pointing at a closed file.
            sevenFile = null
            buildArchive()
        }
    }

    private fun isInsideTarget(file: File): Boolean {
        val base = File(targetPath).canonicalFile
        val canonical = file.canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        return canonical == base || canonical.path.startsWith(prefix)
    }

    override fun verifyPassword(): Boolean {

        // A file that fails the format check reports DAMAGE but returns true, so the caller does
        // not treat it as a password problem.
        if (!ArchiveSecurity.isSevenZ(sourcePath)) {
            notifyArchiveValue(ArchiveCode.DAMAGE)
            return true
        }

        try {
            val mFile = SevenZFile(sourcePath.toFile(), password.toCharArray())

            // Only the first non-directory entry is tested: reading up to 8192 bytes of it without
            // error returns true.
            for (entry in mFile.entries) {

                if (!entry.isDirectory) {
                    try {
                        val input = mFile.getInputStream(entry)
                        val buffer = ByteArray(8192)
                        input?.also {
                            input.read(buffer)
                            input.close()
                        }
                        mFile.close()
                        return true
                    } catch (e:Exception) {
                        addLogs("verifyPassword ==> $e")
                        mFile.close()
                        // A CorruptedInputException while reading is treated as a wrong password;
                        // other exceptions fall through to the next entry.
                        if (e is CorruptedInputException) return false
                    }
                }
            }
        } catch (e: Exception) {
            addLogs("verifyPassword ==> $e")
            // Opening errors return false only for corrupted input or a missing password; any
            // other error ends in true.
            if (e is CorruptedInputException || e is PasswordRequiredException) return false
        }
        // An archive with no file entries also passes.
        return true
    }


    override fun isHavePassword(): Boolean {
        // Because verifyPassword returns true for damaged files, those are reported as not
        // protected.
        return !verifyPassword()
    }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {

        val list = ArrayList<UnzipHeader>()

        val directory: ArrayList<String> = arrayListOf()

        // Returns an empty list when no archive is open.
        val entries = sevenFile?.entries ?: return list

        for (entry in entries) {

            val fileName = entry.name.trimSlash()

            // Uses entry.size as the header size, while the rar and jar decoders pass the
            // compressed size.
            val unzipHeader = UnzipHeader(fileName, entry.size, entry.lastModifiedDate.time, isDirectory = entry.isDirectory, previous = fileName.getTopDirectory())

            list.add(unzipHeader)

            if (entry.isDirectory) {
                directory.add(fileName)
            }
        }

        for (i in list.newMutableList()) {
            i.subLevel(list, directory)
        }
        return list
    }
}
