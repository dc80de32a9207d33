/*
 * Binds DeviceTemplate rows to the device_adapter_template layout. It toggles deviceTemplateV for
 * the first row and sets the model text color from the item.
 */
package cn.i4.mobile.device.ui.adapter

import android.annotation.SuppressLint
import cn.i4.mobile.commonsdk.app.ext.isShow
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceTemplate
import cn.i4.mobile.device.databinding.DeviceAdapterTemplateBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 设备详情模版适配器
 */
class DeviceTemplateAdapter(private val isFirstVisibility :Boolean = true) :
    BaseBindingQuickAdapter<DeviceTemplate, DeviceAdapterTemplateBinding>(
        R.layout.device_adapter_template
    ) {
    override fun convertHolder(
        holder: BaseViewHolder,
        @SuppressLint("RecyclerView") item: DeviceTemplate
    ) {
        binding.data = item
        // Only when isFirstVisibility is false does position 0 hide deviceTemplateV. Both branches
        // set visibility, so a recycled view never keeps a state left over from another row.
        if (isFirstVisibility.not() && holder.bindingAdapterPosition == 0 ){
            binding.deviceTemplateV.isShow(false)
        } else {
            binding.deviceTemplateV.isShow(true)
        }
        // A changeColor of 0 means no override, since 0 is never a valid resource id, and the
        // default 1A2F51 is used; any other value is resolved as a color resource id.
        if (item.changeColor != 0){
            binding.deviceTempModelTv.setTextColor(ColorUtils.getColor(item.changeColor))
        } else {
            binding.deviceTempModelTv.setTextColor(ColorUtils.getColor(R.color.public_color_1A2F51))
        }
    }
}
