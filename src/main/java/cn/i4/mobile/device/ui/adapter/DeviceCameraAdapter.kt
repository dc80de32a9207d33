/*
 * Lists cameras and reports taps through an optional OnTransferPosListener. Each row binds its
 * Camera, then tints an icon chosen by isFront with a color chosen by select, so the selected
 * camera stands out from the rest.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceCameraInfo
import cn.i4.mobile.device.databinding.DeviceAdapterCameraBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 摄像头列表适配器
 * </pre>
 */
class DeviceCameraAdapter :
    BaseBindingQuickAdapter<DeviceCameraInfo.Camera, DeviceAdapterCameraBinding>(R.layout.device_adapter_camera) {

    var onItemClick: OnTransferPosListener? = null

    override fun convertHolder(
        holder: BaseViewHolder,
        item: DeviceCameraInfo.Camera
    ) {
        binding.apply {
            data = item
            deviceCameraAdapterSl.setOnClickListener {
                // The position is read at tap time. With no listener set, the tap is ignored.
                onItemClick?.OnPosition(it, holder.bindingAdapterPosition)
            }
            SvgUtils.changeSvgColor(
                deviceCameraIc,
                if (item.isFront) R.drawable.device_svg_camera_front else R.drawable.device_svg_camera_rear,
                if (item.select) R.color.public_color_4B6FFF else R.color.public_color_231815
            )
        }
    }

    /**
     * Returns the adapter so setup calls can be chained. A later call replaces the earlier
     * listener.
     */
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): DeviceCameraAdapter {
        this.onItemClick = onItemClick
        return this
    }
}
