/*
 * Binds DeviceTempInfo rows to the device_adapter_temp layout. Battery rows get a threshold color,
 * and every other row gets back the text view's original colors.
 */
package cn.i4.mobile.device.ui.adapter

import android.content.res.ColorStateList

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceAdapterTempBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceTempAdapter : BaseBindingQuickAdapter<DeviceTempInfo, DeviceAdapterTempBinding>(
  R.layout.device_adapter_temp
) {
  override fun convertHolder(holder: BaseViewHolder, item: DeviceTempInfo) {
    binding.data = item
    // The original ColorStateList is cached in the tag on first bind, because recycled views may
    // carry a battery color that later non-battery rows must undo.
    if (binding.deviceTempTv.tag == null) binding.deviceTempTv.tag = binding.deviceTempTv.textColors
    if (item.deviceName.equals("Battery", true)){
      // The name is matched case-insensitively; 40.0 or above picks FF4A8E, so for example 39.9
      // picks 60D4A1.
      binding.deviceTempTv.setTextColor( if (item.tempValue>=40.0)  ColorUtils.getColor(R.color.public_color_FF4A8E) else  ColorUtils.getColor(R.color.public_color_60D4A1))
    } else {
      binding.deviceTempTv.setTextColor(binding.deviceTempTv.tag as ColorStateList)
    }
  }
}
