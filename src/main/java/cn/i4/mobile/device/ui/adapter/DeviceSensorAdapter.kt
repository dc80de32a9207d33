/*
 * Shows a list of DeviceSensorInfo entries, one row each from device_adapter_sensor. Each entry is
 * handed to the binding as data, and the layout decides what is shown.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceSensorInfo
import cn.i4.mobile.device.databinding.DeviceAdapterSensorBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 传感器列表适配器
 * </pre>
 */
class DeviceSensorAdapter :
    BaseBindingQuickAdapter<DeviceSensorInfo, DeviceAdapterSensorBinding>(R.layout.device_adapter_sensor) {

    override fun convertHolder(
        holder: BaseViewHolder,
        item: DeviceSensorInfo
    ) {
        binding.data = item
    }
}
