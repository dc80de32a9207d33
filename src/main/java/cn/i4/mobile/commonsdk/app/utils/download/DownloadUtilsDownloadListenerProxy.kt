/*
 * Receives Aria's task callbacks and forwards each one to the matching method of the DownloadUtils
 * given to setListener. setListener must run before any callback, because the lateinit obj would
 * throw otherwise.
 */
package cn.i4.mobile.commonsdk.app.utils.download

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `DownloadUtils$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private lateinit var obj: DownloadUtils

    override fun onTaskRunning(task: DownloadTask) {
        this.obj.running(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        this.obj.taskStart(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        this.obj.taskStop(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        this.obj.tasCancel(task)
    }

    override fun onTaskFail(task: DownloadTask, e: java.lang.Exception?) {
        this.obj.taskFail(task)
    }

    override fun onWait(task: DownloadTask) {
        this.obj.taskWait(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        this.obj.taskComplete(task)
    }

    override fun setListener(obj: Any?) {
        // Passing anything other than a DownloadUtils fails here with a ClassCastException.
        this.obj = obj as DownloadUtils
    }

}
