/*
 * Lets layouts set a CircleProgressBar's progress through the progress_progress attribute by
 * assigning the bound Int directly.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar

object ProgressAdapter {
  /**
   * 圆形进度条
   */
  @BindingAdapter("progress_progress")
  @JvmStatic
  fun progress_progress(circleProgressBar: CircleProgressBar, progress: Int) {
    circleProgressBar.progress = progress
  }
}
