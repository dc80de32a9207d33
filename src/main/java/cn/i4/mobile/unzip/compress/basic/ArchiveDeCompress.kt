/*
 * Base for decompressors: callers set the paths, password and callbacks, then build checks the
 * source and free space before calling the subclass's buildArchive. extract picks a target folder,
 * starts a timer and runs extractAll synchronously, then stops the timer. notifyProgress only
 * stores a value in readProgress; the listener receives it from timer ticks or from the final push
 * at the end of extract. archiveCode keeps the last reported state, and extract reads it to decide
 * whether to call mds and whether to push the final progress.
 */
package cn.i4.mobile.unzip.compress.basic

import cn.i4.mobile.commonsdk.app.ext.addSeparator
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveCode.FILE_NOT_EXIST
import cn.i4.mobile.unzip.compress.ArchiveCode.MEMORY_OVERFLOW
import cn.i4.mobile.unzip.compress.ArchiveCode.START
import cn.i4.mobile.unzip.compress.ArchiveCode.SUCCESS
import cn.i4.mobile.unzip.util.repatriateFile

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

abstract class ArchiveDeCompress : IArchiveDecompress {

    protected var sourcePath = ""
    protected var targetPath = ""
    protected var password = ""

    protected var archiveState: (ArchiveCode, String) -> Unit = { _, _ -> }
    /**
     * Reset only by reporting a new code, so it still holds any error reported by build.
     */
    private var archiveCode = START
    protected var progress: (Int) -> Unit = {}
    /**
     * Written by the extracting thread and read by the timer thread.
     */
    @Volatile
    private var readProgress = 0
    private var intervalTimeSlice = ArchiveCompress.DEFAULT_PROGRESS_INTERVAL
    private var timeDisposable: Disposable? = null

    fun addSourcePath(sourcePath: String) {
        this.sourcePath = sourcePath
    }

    fun addTargetPath(targetPath: String) {
        this.targetPath = targetPath
    }

    /**
     * Returns the path extract may have replaced, so read it after extract for the real output
     * folder.
     */
    fun getDecompressPath(): String {
        return targetPath
    }

    override fun addPassword(password: String) {
        this.password = password
    }

    override fun addArchiveState(archiveState: (ArchiveCode, String) -> Unit) {
        this.archiveState = archiveState
    }

    override fun addProgress(intervalTime: Int, progress: (Int) -> Unit) {
        this.intervalTimeSlice = intervalTime
        this.progress = progress
    }

    /**
     * The duplicate check compares the raw value before clamping, so 130 is stored as 100.
     */
    fun notifyProgress(i: Int) {
        if (readProgress == i) return
        readProgress = if (i > 100) 100 else i
        addLogs("progress ==> $readProgress")
    }

    fun notifyArchiveValue(archiveCode: ArchiveCode) {
        notifyArchiveValue(archiveCode, "")
    }

    fun notifyArchiveValue(archiveCode: ArchiveCode, message: String) {
        this.archiveCode = archiveCode
        archiveState.invoke(
            archiveCode,
            "${archiveCode.remark}$message"
        )
        // SUCCESS only sets 100 here; the callback sees it on a later polling tick, or once
        // extract stops the timer.
        if (archiveCode == SUCCESS) notifyProgress(100)
        addLogs("${archiveCode.remark}$message")
    }

    override fun build() {
        notifyArchiveValue(
            START,
            "[\n  decompress format = ${format()} \n  source file = ${sourcePath} \n  target path = $targetPath \n  password =  ${if (password.isEmpty()) "" else "******"}\n]"
        )
        // Each failure here skips buildArchive, and archiveCode stays FILE_NOT_EXIST or
        // MEMORY_OVERFLOW for extract to see.
        if (sourcePath.isEmpty()) {
            notifyArchiveValue(FILE_NOT_EXIST)
            return
        }
        if (!sourcePath.toFile().exists()) {
            notifyArchiveValue(FILE_NOT_EXIST)
            return
        }
        // Require free space of 1.5 times the archive size before extracting
        val needMemory = (sourcePath.toFile().length().toDouble() * 1.5).toLong()
        // For a 200-byte archive needMemory is 300, and free space of exactly 300 still fails.
        if (StorageUtils.availableROMSize <= needMemory) {
            notifyArchiveValue(MEMORY_OVERFLOW)
            return
        }
        buildArchive()
    }

    protected abstract fun buildArchive()

    abstract fun isHavePassword(): Boolean

    abstract fun verifyPassword(): Boolean

    fun addLogs(log: String) {
        Logger.d("decompress monitor ==> $log")
    }

    override fun extract() {
        // An existing target is replaced by a path inside it named after the archive without its
        // suffix, then passed through repatriateFile(false).
        if (targetPath.toFile().exists()) targetPath =
            "${targetPath.addSeparator()}${sourcePath.path2NameNotSuffix()}".repatriateFile(false)
        progressPolling()
        // Called only if nothing but START has been reported since build.
        if (archiveCode == START) targetPath.mds()
        extractAll()
        // Disposing here stops the ticks, so a SUCCESS value the timer never delivered is pushed
        // once below.
        disTimeSlice()
        if (archiveCode == SUCCESS) progress.invoke(readProgress)
    }

    private fun progressPolling() {
        // Disposes a timer left by an earlier extract so two timers never poll together.
        disTimeSlice()
        timeDisposable = Observable.interval(
            0, intervalTimeSlice.toLong(),
            TimeUnit.MILLISECONDS
        ).subscribe {
            progress.invoke(readProgress)
        }
    }

    private fun disTimeSlice() {
        RxUtils.disConnect(timeDisposable)
    }

    abstract fun extractAll()

    /**
     * Empty unless a subclass overrides it; it is used only in the START log message.
     */
    open fun format(): String {
        return ""
    }
}
