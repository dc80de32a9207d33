/*
 * Forwards Aria download start, completion and failure callbacks to the WallpaperDetailActivity
 * given through setListener, which must be called before any callback arrives.
 */
package cn.i4.mobile.wallpaper.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `WallpaperDetailActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: WallpaperDetailActivity

    override fun setListener(obj: Any?) {
        this.obj = obj as WallpaperDetailActivity
    }

    /**
     * The exception is dropped; only the task is passed on.
     */
    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }
}
