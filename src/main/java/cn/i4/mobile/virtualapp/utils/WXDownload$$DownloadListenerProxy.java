/*
 * Routes Aria download-task events to one WXDownload. setListener stores that target first; task
 * completion then calls taskComplete, progress calls running, and failure calls taskFail without
 * the exception.
 */
package cn.i4.mobile.virtualapp.utils;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class WXDownload$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private WXDownload obj;

  @Override
  public void onTaskComplete(final DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskRunning(final DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskFail(final DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void setListener(final Object obj) {
    this.obj = (WXDownload)obj;
  }
}
