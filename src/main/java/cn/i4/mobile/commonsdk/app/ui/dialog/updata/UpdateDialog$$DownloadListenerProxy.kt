/*
 * Forwards Aria download-task callbacks to one UpdateDialog. setListener stores the dialog, and
 * each start, running, fail or complete event calls the matching dialog method with the task. The
 * exception given to onTaskFail is not passed on.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog.updata

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `UpdateDialog$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    /**
     * Set only in setListener, so every callback needs that call to have run first.
     */
    private lateinit var obj: UpdateDialog

    override fun onTaskRunning(task: DownloadTask) {
        obj.running(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.taskStart(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.taskFail(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.taskComplete(task!!)
    }

    override fun setListener(obj: Any?) {
        this.obj = obj as UpdateDialog
    }
}
