/*
 * Routes download completion and failure to the activity handed over by setListener, which has to
 * run before any task event arrives, since both callbacks call straight into that stored activity.
 */
package cn.i4.mobile.ring.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards Aria download callbacks to the matching RingtoneTopicActivity methods
 * (@Download.onTaskComplete and @Download.onTaskFail).
 */
public final class RingtoneTopicActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private RingtoneTopicActivity obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.taskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.taskFail(task);
    }

    @Override
    public void setListener(Object obj) {
        // Any object other than a RingtoneTopicActivity makes this cast throw ClassCastException.
        this.obj = (RingtoneTopicActivity) obj;
    }
}
