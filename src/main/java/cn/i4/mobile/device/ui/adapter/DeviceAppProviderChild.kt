/*
 * Binds one DeviceAppChild row and ties it to its parent DeviceAppGroup. A click finds the parent
 * and passes both nodes to proxyClick.nodeCheckClick2. At bind time the same parent lookup shapes
 * the row: the group's last child gets rounded bottom corners and hides slimmingView, and every
 * other child gets square corners with slimmingView shown.
 */
package cn.i4.mobile.device.ui.adapter

import android.view.View
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.data.bean.DeviceAppGroup
import cn.i4.mobile.device.databinding.DeviceAdapterAppChildNewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     @desc : 二级应用列表项提供者
 * </pre>
 */
class DeviceAppProviderChild(val proxyClick: NodeAdapterProxyClick) :
    BaseProviderChild<DeviceAppChild, DeviceAdapterAppChildNewBinding>() {

    private val cornerRadius: Int = SizeUtils.dp2px(9f)

    override fun layout(): Int {
        return R.layout.device_adapter_app_child_new
    }

    override fun bindViewHolder(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val node = item as DeviceAppChild
        binding.childData = node
        // The position is read when the row is tapped, not when it is bound, so the parent found
        // matches the current list. If no parent is found, the click does nothing.
        helper.itemView.setOnClickListener {
            getAdapter()?.apply {
                val parentPosition = findParentNode(helper.bindingAdapterPosition)
                val parentNode =
                    if (parentPosition == -1) null else getItem(parentPosition)
                parentNode?.let { parentNodeNotNull ->
                    proxyClick.nodeCheckClick2(parentNodeNotNull, node)}
            }
        }
        getAdapter()?.apply {
            val parentPosition = findParentNode(helper.bindingAdapterPosition)
            if (parentPosition != -1) {
                // Children sit directly after their group. With the group at position 5 and three
                // installData entries, the children are at 6, 7 and 8, and 5 + 3 = 8 marks the
                // last one.
                val size = (getItem(parentPosition) as DeviceAppGroup).installData?.size ?: 0
                var bottomStart = 0
                var bottomEnd = 0
                // The visibility and corners are reset on every bind, because a recycled view may
                // still show the last-row look.
                binding.slimmingView.visibility = View.VISIBLE

                // 分组内最后一项：底部圆角并隐藏分隔视图
                if (helper.bindingAdapterPosition == parentPosition + size) {
                    bottomStart = cornerRadius
                    bottomEnd = cornerRadius
                    binding.slimmingView.visibility = View.GONE
                }
                binding.slimmingAppChildSl2.setSpecialCorner(0, 0, bottomStart, bottomEnd)
            }
        }
    }
}
