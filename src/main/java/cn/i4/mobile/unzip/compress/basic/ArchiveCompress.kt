/*
 * Base for compressors: execute reports START, then stops early unless it runs off the main thread
 * with a non-empty list of existing sources and more free storage than the total returned by
 * all(). Only then does it start a polling timer and hand the work to the subclass's fileCompress.
 * On each tick, progress is computed from alreadyOccupy, which subclasses update while they work,
 * against that total. The listener, interval and way config must be set before execute, since it
 * reads them. Reporting SUCCESS or FAIL through notifyArchiveValue stops the timer.
 */
package cn.i4.mobile.unzip.compress.basic

import android.os.Looper

import cn.i4.mobile.commonsdk.app.ext.all
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveCode.FAIL
import cn.i4.mobile.unzip.compress.ArchiveCode.FILE_NOT_EXIST
import cn.i4.mobile.unzip.compress.ArchiveCode.MEMORY_OVERFLOW
import cn.i4.mobile.unzip.compress.ArchiveCode.START
import cn.i4.mobile.unzip.compress.ArchiveCode.SUCCESS
import cn.i4.mobile.unzip.model.WayConfig

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

abstract class ArchiveCompress : IArchiveCompress {

    companion object {
        const val DEFAULT_PROGRESS_INTERVAL = 20
    }

    /**
     * Written by the compressing thread and read on the thread that runs the Rx interval ticks, so
     * it is volatile.
     */
    @Volatile
    protected var alreadyOccupy: Long = 0L
    private var timeDisposable: Disposable? = null
    protected var password = ""
    protected var archiveState: (ArchiveCode, String) -> Unit = { _, _ -> }
    protected var progress: (Int) -> Unit = {}
    protected var wayConfig = WayConfig.PRIORITY_SPEED
    private var intervalTimeSlice = DEFAULT_PROGRESS_INTERVAL

    protected abstract fun fileCompress(sourceFile: MutableList<File>, targetPath: String)

    override fun execute(sourceFile: MutableList<File>, targetPath: String, password: String) {
        notifyArchiveValue(
            START,
            "[\n  source file = $sourceFile \n  target path = $targetPath \n  password =  ${if (password.isEmpty()) "" else "******"}\n]"
        )
        // START has already gone to the listener, so a main-thread call ends after that single
        // callback.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addLogs("Please perform the current operation on the child thread")
            return
        }
        // An empty list returns with no further callback and no timer started.
        if (sourceFile.isEmpty()) return
        if (!checkSourceExists(sourceFile)) return
        this.password = password
        val allOccupy = sourceFile.all()
        // Equal space also counts as overflow; this returns before the timer starts.
        if (StorageUtils.availableROMSize <= allOccupy) {
            notifyArchiveValue(MEMORY_OVERFLOW)
            return
        }
        // The timer starts before compression, and its first tick comes after 0 ms.
        monitorProgress(allOccupy)
        fileCompress(sourceFile, targetPath)
    }

    private fun checkSourceExists(sourceFile: MutableList<File>): Boolean {
        sourceFile.forEach {
            if (!it.exists()) {
                notifyArchiveValue(FILE_NOT_EXIST, "${it.path}${FILE_NOT_EXIST.remark}")
                return false
            }
        }
        return true
    }

    fun notifyArchiveValue(archiveCode: ArchiveCode) {
        notifyArchiveValue(archiveCode, archiveCode.remark)
    }

    /**
     * The listener is called first, then SUCCESS pushes 100, and SUCCESS or FAIL stops the timer;
     * other codes leave the timer running.
     */
    fun notifyArchiveValue(archiveCode: ArchiveCode, message: String) {
        archiveState.invoke(
            archiveCode,
            message
        )
        if (archiveCode == SUCCESS) notifyProgress(100)
        if (archiveCode == SUCCESS || archiveCode == FAIL) disTimeSlice()
        addLogs(message)
    }

    fun addLogs(log: String) {
        Logger.d("compress monitor ==> $log")
    }

    override fun addArchiveState(archiveState: (ArchiveCode, String) -> Unit) {
        this.archiveState = archiveState
    }

    /**
     * Uses the default interval of 20 ms.
     */
    fun addProgress(progress: (Int) -> Unit) {
        addProgress(interval = DEFAULT_PROGRESS_INTERVAL, progress = progress)
    }

    /**
     * The interval is read only when monitorProgress starts, so changing it during a run does not
     * affect the running timer.
     */
    override fun addProgress(interval: Int, progress: (Int) -> Unit) {
        this.progress = progress
        intervalTimeSlice = interval
    }

    private fun monitorProgress(allOccupy: Long) {
        timeDisposable = Observable.interval(
            0, intervalTimeSlice.toLong(),
            TimeUnit.MILLISECONDS
        ).subscribe {
            // Ticks are skipped until some progress exists; with allOccupy 2000 and alreadyOccupy
            // 500 this gives 500 * 100 / 2000 = 25.
            if (allOccupy > 0 && alreadyOccupy > 0) {
                notifyProgress((alreadyOccupy * 100 / allOccupy).toInt())
            }
        }
    }

    private fun notifyProgress(i: Int) {
        progress.invoke(i)
        addLogs("progress == $i")
    }

    private fun disTimeSlice() {
        RxUtils.disConnect(timeDisposable)
    }

    override fun addWayConfig(wayConfig: WayConfig) {
        this.wayConfig = wayConfig
    }
}
