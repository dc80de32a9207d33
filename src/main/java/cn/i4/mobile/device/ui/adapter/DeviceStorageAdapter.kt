/*
 * Shows a list of DeviceStoragePercentage entries, one row each from device_adapter_storage. Each
 * entry is handed to the binding as data, and the layout's expressions decide how it is drawn.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceStoragePercentage
import cn.i4.mobile.device.databinding.DeviceAdapterStorageBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 存储占比适配器
 * </pre>
 */
class DeviceStorageAdapter :
    BaseBindingQuickAdapter<DeviceStoragePercentage, DeviceAdapterStorageBinding>(R.layout.device_adapter_storage) {

    override fun convertHolder(
        holder: BaseViewHolder,
        item: DeviceStoragePercentage
    ) {
        binding.data = item
    }
}
