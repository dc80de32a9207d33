/*
 * Shows a list of DeviceCpu entries, one row each from the device_adapter_cpu_info layout.
 * convertHolder only hands the entry to the binding as device, so everything shown comes from the
 * layout's bindings.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo
import cn.i4.mobile.device.databinding.DeviceAdapterCpuInfoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 设备概览-CPU信息适配器
 * </pre>
 */
class DeviceOverviewCpuInfoAdapter :
    BaseBindingQuickAdapter<DeviceOverviewInfo.DeviceCpu, DeviceAdapterCpuInfoBinding>(R.layout.device_adapter_cpu_info) {

    override fun convertHolder(
        holder: BaseViewHolder,
        item: DeviceOverviewInfo.DeviceCpu
    ) {
        binding.device = item
    }
}
