/*
 * Opens zip archives with zip4j, checks passwords, extracts the archives and lists their entries.
 * buildArchive must run first: it creates the shared ZipFile with the password and a name charset,
 * and it reports DAMAGE when the file is not a valid zip. extractAll and extractFile both hand
 * their work to decode. decode checks the password, runs zip4j in its own thread and polls the
 * progress monitor until the job ends before it reports the result.
 */
package cn.i4.mobile.unzip.compress.zip

import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.utils.encrypt.isMessyCode
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.ArchiveSecurity
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.isDirectory
import cn.i4.mobile.unzip.util.trimSlash
import java.nio.charset.Charset
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import net.lingala.zip4j.progress.ProgressMonitor

class ZipDecode291 : ArchiveDeCompress() {
    private var zipFile: ZipFile? = null
    override fun buildArchive() {
        try {
            zipFile = ZipFile(sourcePath)
            zipFile?.setPassword(password.toCharArray())
            // Reading charsetEncoding opens and scans the archive a second time to choose the
            // charset for entry names.
            zipFile?.charset = charsetEncoding
            if (zipFile?.isValidZipFile == false) {
                notifyArchiveValue(ArchiveCode.DAMAGE)
                return
            }
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        }
    }

    override fun isHavePassword(): Boolean = zipFile?.isEncrypted ?: false

    override fun verifyPassword(): Boolean {
        zipFile?.let {
            try {
                // Opening a stream on the first non-directory entry is enough to trigger zip4j's
                // password check; an archive that holds only directories returns false.
                it.fileHeaders?.forEach { fileHeader ->
                    if (!fileHeader.isDirectory) {
                        it.getInputStream(fileHeader).close()
                        return true
                    }
                }
            } catch (e: ZipException) {
                // Other zip errors also fall through to false.
                if (e.type == ZipException.Type.WRONG_PASSWORD) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * 解压文件
     */
    override fun extractAll() {
        decode {
            zipFile?.extractAll(targetPath)
        }
    }

    fun extractFile(fileHeader: FileHeader) {
        decode {
            zipFile?.extractFile(fileHeader, targetPath)
        }
    }

    /**
     * 解压缩整理流程
     */
    private fun decode(block: () -> Unit = {}) {
        // An encrypted archive with an empty password is rejected without trying it;
        // verifyPassword runs only when a password was given.
        if (isHavePassword() && (password.isEmpty() || !verifyPassword())) {
            notifyArchiveValue(ArchiveCode.PASSWORD_ERROR)
        } else {
            zipFile?.let {
                // With run-in-thread on, block returns at once and the work goes on in zip4j's
                // background thread, which is why addProgressMonitor must wait before the result
                // is read.
                it.setRunInThread(true)
                try {
                    block()
                    addProgressMonitor()
                    if (it.progressMonitor?.result == ProgressMonitor.Result.ERROR) {
                        val error = it.progressMonitor?.exception
                        // A failure that is not a ZipException is wrapped so the single catch
                        // below can map it to FAIL.
                        throw error as? ZipException ?: ZipException(error)
                    }
                    notifyArchiveValue(ArchiveCode.SUCCESS)
                } catch (e: ZipException) {
                    if (e.type == ZipException.Type.WRONG_PASSWORD) {
                        notifyArchiveValue(ArchiveCode.PASSWORD_ERROR)
                    } else {
                        notifyArchiveValue(ArchiveCode.FAIL)
                    }
                }
            }
        }
    }

    override fun format(): String {
        return ArchiveManage.Support.ZIP.format
    }

    /**
     * 添加进度监控
     */
    private fun addProgressMonitor() {
        zipFile?.progressMonitor?.let {
            while (true) {
                // READY is the monitor's idle state, so the loop ends once the job has finished;
                // each pass reports percentDone and then sleeps 100 ms.
                if (it.state == ProgressMonitor.State.READY) {
                    break
                }
                notifyProgress(it.percentDone)
                Thread.sleep(100)
            }
        }
    }

    private val charsetEncoding: Charset
        get() {
            try {
                val zipFile = ZipFile(sourcePath)
                for (header in zipFile.fileHeaders) {
                    // One flagged name switches the whole archive to GBK; any failure while
                    // opening or reading falls back to UTF-8.
                    if (header.fileName.isMessyCode()) {
                        return ArchiveSecurity.GBK
                    }
                }
            } catch (ignore: Exception) {

            }
            return Charsets.UTF_8
        }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {
        val headerList = mutableListOf<UnzipHeader>()
        val folderList = mutableListOf<String>()
        tryCatch {
            zipFile?.fileHeaders?.forEach { fileHeader ->
                if (fileHeader.fileName.isDirectory()) {
                    val name = fileHeader.fileName.trimSlash()
                    headerList.add(
                        UnzipHeader(
                            name, 0, fileHeader.lastModifiedTimeEpoch, 0,
                            true, name.getTopDirectory()
                        )
                    )
                    folderList.add(name)

                } else {
                    headerList.add(
                        UnzipHeader(
                            fileHeader.fileName, fileHeader.compressedSize, fileHeader.lastModifiedTimeEpoch,
                            fileHeader.uncompressedSize, false, fileHeader.fileName.getTopDirectory()
                        )
                    )
                }
            }

            headerList.newMutableList().forEach {
                it.subLevel(headerList, folderList)
            }
        }
        return headerList
    }
}
