/*
 * Lets layouts bind a Long to android:progress on a ProgressBar, converting it to Int.
 */
package cn.i4.mobile.device.ui.adapter

import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/**
 * <pre>
 *     @desc : 设备通用BindingAdapter
 * </pre>
 */
object DeviceCommonBindingAdapter {
    // 仅在进度处于[1,100]时更新
    @BindingAdapter("android:progress")
    @JvmStatic
    fun setProgressBar(
        progressBar: ProgressBar,
        progress: Long
    ) {
        // A value of 0 or 150 leaves the bar showing its previous value.
        if (1 <= progress && progress < 101) {
            progressBar.progress = progress.toInt()
        }
    }
}
