/*
 * Forwards Aria download callbacks to a RingDialogFragment: setListener stores the fragment, and
 * failures then reach taskFail and completions reach taskComplete, so setListener must run first.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog.ringtone

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * <li>文件描述：ring 下载监听</li>
 */
class `RingDialogFragment$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: RingDialogFragment
    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    override fun setListener(obj: Any?) {
        this.obj = obj as RingDialogFragment
    }
}
