/*
 * Shows the expandable group header row of an image album list and expands or collapses it in
 * place. convert binds the ImageNode1 to the layout and styles the card's shadow, corners and
 * divider from its isExpanded flag. A tap on the row goes through onClick to expandOrCollapse,
 * which calls collapse or expand. Those two flatten the group's visible descendants with flatData,
 * then splice them out of or into the adapter's data list right after the group, and send matching
 * notifications. A tap on the check icon is handed to proxyClick instead.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.image

import android.view.View
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailGroupNewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

/**
 * 相册适配器提供者
 */
class ImageProvider1(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {

    /**
     * Layout used for group header rows only.
     */
    override val layoutId: Int
        get() = R.layout.wifim_adapter_image_detail_group_new

    /**
     * View type 0 marks group rows; the child provider in this package uses 1.
     */
    override val itemViewType: Int
        get() = 0

    /**
     * Binds the item view once at creation, so convert can fetch the binding with getBinding; an
     * unbound view would give null there and the data would never be set.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as ImageNode1
        val binding = DataBindingUtil.getBinding<WifimAdapterImageDetailGroupNewBinding>(helper.itemView)
        binding?.data = node
        binding?.executePendingBindings()

        // Top margin is 10dp for adapter position 0 and 5dp for every later group. The cast
        // requires the RecyclerView to use a GridLayoutManager.
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1).layoutParams.let {
            (it as GridLayoutManager.LayoutParams).setMargins(0, SizeUtils.dp2px(if (helper.bindingAdapterPosition == 0) 10F else 5F), 0, 0)
        }
        // The icon's own listener takes the tap, so it reports the group to nodeCheckClick1 and
        // does not trigger onClick's expand toggle.
        helper.itemView.findViewById<AppCompatImageView>(R.id.wifim_adapter_image_detai_check).setOnClickListener {
            proxyClick.nodeCheckClick1(node)
        }
        // While expanded, the bottom shadow is hidden and the bottom corners are squared, so the
        // card joins the child rows below it. While collapsed, all four corners are rounded at
        // 9dp.
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1).setShadowHiddenBottom(node.isExpanded)
        SizeUtils.dp2px(9F).let { r ->
            helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
                .setSpecialCorner(r, r, if (node.isExpanded) 0 else r, if (node.isExpanded) 0 else r)
        }

        // The divider view is shown only while the group is expanded.
        helper.itemView.findViewById<View>(R.id.wifim_view).visibility = if (!node.isExpanded) View.GONE else View.VISIBLE
    }

    /**
     * Any tap on the row toggles the group; the returned child count is not used here.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        expandOrCollapse(position)
    }

    /**
     * 展开或折叠 item
     *
     * @param position 当前点击的位置
     * @param isAnimate 是否需要动画效果
     * @param notify 是否需要 notify 数据改变
     * @param parentPayload payload
     * @return Int 子 item 数量
     */
    private fun expandOrCollapse(
        position: Int,
        isAnimate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        // The position is an index into the adapter's data list. Nodes that are not BaseExpandNode
        // leave the list unchanged and give 0.
        val nodeAdapter = getAdapter()
        val item = nodeAdapter?.data?.get(position)
        return if (item is BaseExpandNode) {
            if (item.isExpanded) {
                collapse(position, false, isAnimate, notify, parentPayload)
            } else {
                expand(position, false, isAnimate, notify, parentPayload)
            }
        } else {
            0
        }
    }

    /**
     * 折叠 item
     *
     * @param position 需要折叠的位置
     * @param isChangeChildCollapse 是否需要连带所有的子 node 全部折叠
     * @param animate 是否需要动画效果
     * @param notify 是否需要 notify 数据改变
     * @param parentPayload payload
     * @return Int 子 item 数量
     */
    private fun collapse(
        @IntRange(from = 0) position: Int,
        isChangeChildCollapse: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val nodeAdapter = getAdapter()
        nodeAdapter?.let { adapter ->
            val item = adapter.data[position]
            if (item is BaseExpandNode && item.isExpanded) {
                val items: List<BaseNode>
                val childItemCount: Int
                // Data indexes skip header views, so the header count is added for notifications.
                // Example: with 1 header and the group at index 2, the group row is adapter
                // position 3.
                val parentPosition = adapter.headerLayoutCount + position
                // The flag is cleared before flattening. flatData still walks nested nodes by
                // their own flags, so the list it returns matches the rows shown right now.
                item.isExpanded = false
                if (item.childNode.isNullOrEmpty()) {
                    // With no children only the group row is refreshed, so convert redraws its
                    // collapsed look.
                    adapter.notifyItemChanged(parentPosition, parentPayload)
                    return 0
                } else {
                    val childNode = item.childNode
                    // When isChangeChildCollapse is true, nested expanded nodes are also marked
                    // collapsed. expandOrCollapse always passes false.
                    val list = if (isChangeChildCollapse) {
                        childNode?.let { flatData(it, isExpanded = false) }
                    } else {
                        childNode?.let { flatData(it) }
                    }
                    items = list ?: mutableListOf()
                    childItemCount = items.size
                }
                // 对子孙节点数据进行删除
                adapter.data.subList(position + 1, position + 1 + childItemCount).clear()
                if (notify) {
                    if (animate) {
                        adapter.notifyItemChanged(parentPosition, parentPayload)
                        // Continuing that example with 1 header: row 3 changes and 3 rows from
                        // position 4 are removed.
                        adapter.notifyItemRangeRemoved(parentPosition + 1, childItemCount)
                    } else {
                        // Without animation the whole list is redrawn instead of the ranges.
                        adapter.notifyDataSetChanged()
                    }
                }
                return childItemCount
            }
        }
        return 0
    }

    /**
     * 展开 item
     *
     * @param position 需要展开的位置
     * @param isChangeChildExpand 是否需要连带所有的子 node 全部展开
     * @param animate 是否需要动画效果
     * @param notify 是否需要 notify 数据改变
     * @param parentPayload payload
     * @return Int 子 item 数量
     */
    private fun expand(
        @IntRange(from = 0) position: Int,
        isChangeChildExpand: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val nodeAdapter = getAdapter()
        var expandChildCount = 0
        nodeAdapter?.let { adapter ->
            val item = adapter.data[position]
            // Only a collapsed expandable node is opened; one already expanded gives 0.
            if (item is BaseExpandNode && !item.isExpanded) {
                val items: MutableList<BaseNode>
                val parentPosition = adapter.headerLayoutCount + position
                item.isExpanded = true
                if (item.childNode.isNullOrEmpty()) {
                    adapter.notifyItemChanged(parentPosition, parentPayload)
                    return 0
                } else {
                    val childNode = item.childNode
                    // When true, every nested expandable node is forced open and all its rows are
                    // included. Otherwise nested nodes keep their own state.
                    val list: List<BaseNode>? = if (isChangeChildExpand) {
                        childNode?.let { flatData(it, isExpanded = true) }
                    } else {
                        childNode?.let { flatData(it) }
                    }

                    items = list?.toMutableList() ?: mutableListOf()
                    expandChildCount = items.size
                }

                // 添加子节点数据
                adapter.data.addAll(position + 1, items)
                if (notify) {
                    if (animate) {
                        adapter.notifyItemChanged(parentPosition, parentPayload)
                        // Notifications are offset by the header count, the same as in collapse.
                        adapter.notifyItemRangeInserted(parentPosition + 1, expandChildCount)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Stays 0 when there is no adapter or the node was not collapsed.
        return expandChildCount
    }

    /**
     * 遍历嵌套子节点，设置内部所有节点展开状态
     *
     * @param list 需要处理的数据
     * @param isExpanded 设置的展开状态，null 不做改变
     * @return List<BaseNode> 返回所有处理后的数据
     */
    private fun flatData(list: Collection<BaseNode>, isExpanded: Boolean? = null): List<BaseNode> {
        // Output is depth first: each node, then its visible descendants, then its footer.
        val result = mutableListOf<BaseNode>()
        list.forEach { node ->
            result.add(node)
            if (node is BaseExpandNode) {
                // The decision to descend is made before the flag is overwritten. In a forced
                // collapse pass, a nested node that is open still contributes its rows for removal
                // and only then is marked collapsed.
                if (isExpanded == true || node.isExpanded) {
                    if (node.childNode.isNullOrEmpty().not()) {
                        node.childNode?.let {
                            result.addAll(flatData(it, isExpanded))
                        }
                    }
                }
                if (isExpanded != null) {
                    node.isExpanded = isExpanded
                }
            } else {
                // Nodes that are not expandable always contribute their children.
                if (node.childNode.isNullOrEmpty().not()) {
                    node.childNode?.let {
                        result.addAll(flatData(it, isExpanded))
                    }
                }
            }
            // A footer node is appended after the node's children, so it is inserted and removed
            // along with them.
            if (node is NodeFooterImp) {
                node.footerNode?.let {
                    result.add(it)
                }
            }
        }
        return result
    }
}
