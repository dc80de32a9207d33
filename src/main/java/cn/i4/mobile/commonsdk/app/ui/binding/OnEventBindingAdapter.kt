/*
 * Debounces clicks through one timestamp and one gap held in this object. Every view wired here
 * shares them, so an accepted click on one view blocks clicks on all the others for the gap.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.app.utils.Logger

object OnEventBindingAdapter {

  private var lastClickTime: Long = 0
  private var delayTime = 600

  /**
   * Accepts a click only when more than delayTime ms have passed since the last accepted one, and
   * records that time. With last 1000 and gap 600, 1600 is rejected and 1601 is accepted.
   */
  fun isClickAccepted(): Boolean {
    val time = System.currentTimeMillis()
    return if (time - lastClickTime > delayTime) {
      lastClickTime = time
      true
    } else
      false
  }

  @BindingAdapter("android:onClickDelay")
  @JvmStatic
  fun setClickListener(view: View, listener: View.OnClickListener) {
    // Resets the shared gap to 600, overriding any value left by setOnDelayClick.
    delayTime = 600
    view.setOnClickListener {
      if (isClickAccepted()) listener.onClick(it)
    }
  }

  fun setOnDelayClick(v: View, onClick: View.OnClickListener, delayTime: Int = 1000) {
    this.delayTime = delayTime
    v.setOnClickListener {
      // 防止双击
      Logger.d("点击了一次")
      if (isClickAccepted()) {
        Logger.d("点击了一次 > 实际")
        onClick.onClick(v)
      }
    }
  }
}
