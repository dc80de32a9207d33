/*
 * Forwards Aria download start, running and failure callbacks to the matching MyPhotoActivity
 * methods, passing only the task, so the failure's exception is dropped.
 */
package cn.i4.mobile.my.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MyPhotoActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private MyPhotoActivity obj;

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.taskFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        this.obj.running(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        this.obj.taskStart(task);
    }

    /**
     * This must run before any callback, because until then obj is null and a forwarded call would
     * throw NullPointerException.
     */
    @Override
    public void setListener(Object obj) {
        this.obj = (MyPhotoActivity) obj;
    }
}
