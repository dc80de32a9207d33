/*
 * Forwards Aria download events to the activity given in setListener, each callback calling the
 * matching activity method. onTaskFail drops the exception and passes only the task.
 */
package cn.i4.mobile.my.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this listener by its class name, so the name must stay as it is
class `MyRingDownloadActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * Because it is lateinit, any callback that arrives before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obj: MyRingDownloadActivity

    override fun setListener(obj: Any) {
        // Passing anything but this activity fails the cast with ClassCastException.
        this.obj = obj as MyRingDownloadActivity
    }

    override fun onTaskComplete(task: DownloadTask) {
        this.obj.taskComplete(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        this.obj.taskStop(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        this.obj.taskFail(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        this.obj.taskCancel(task)
    }

    override fun onWait(task: DownloadTask) {
        this.obj.taskWait(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        this.obj.running(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        this.obj.taskStart(task)
    }
}
