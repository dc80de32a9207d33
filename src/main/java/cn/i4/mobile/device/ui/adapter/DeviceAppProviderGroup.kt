/*
 * Binds a DeviceAppGroup header and shapes its card by expansion state. A collapsed group is
 * rounded on all four corners. An expanded group keeps only its top corners and hides its bottom
 * shadow, so it joins the child rows below, whose last row supplies the bottom corners.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppGroup
import cn.i4.mobile.device.databinding.DeviceAdapterAppGroupNewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 一级应用列表项提供者
 * </pre>
 */
class DeviceAppProviderGroup :
    BaseProviderGroup<DeviceAppGroup, DeviceAdapterAppGroupNewBinding>() {

    override fun layout(): Int {
        return R.layout.device_adapter_app_group_new
    }

    override fun bindViewHolder(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val node = item as DeviceAppGroup
        binding.data = node
        binding.slimmingAppSl1.setShadowHiddenBottom(node.isExpanded)
        // This is 9dp in pixels, the same radius the child rows use.
        val cornerRadius = SizeUtils.dp2px(9f)
        binding.slimmingAppSl1.setSpecialCorner(
                cornerRadius,
            cornerRadius,
            if (node.isExpanded) 0 else cornerRadius,
            if (node.isExpanded) 0 else cornerRadius
        )
    }
}
