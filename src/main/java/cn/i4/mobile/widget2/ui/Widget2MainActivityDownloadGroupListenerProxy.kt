package cn.i4.mobile.widget2.ui

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

/**
 * The name must stay the activity name plus $$DownloadGroupListenerProxy, the suffix Aria uses to
 * find the group-task listener of a registered receiver; it hands the @DownloadGroup callbacks on.
 */
class `Widget2MainActivity$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {
    private lateinit var obj: Widget2MainActivity

    override fun setListener(obj: Any?) {
        this.obj = obj as Widget2MainActivity
    }

    override fun onTaskRunning(task: DownloadGroupTask) {
        obj.taskRunning(task)
    }

    override fun onTaskComplete(task: DownloadGroupTask) {
        obj.taskComplete(task)
    }

    override fun onTaskFail(task: DownloadGroupTask, e: Exception?) {
        obj.taskFail(task)
    }
}
