/*
 * Renders the header row of a collapsible video group and opens or closes the group when the row
 * is tapped. convert binds the VideoNode1 and reshapes the card's shadow, corners and divider from
 * isExpanded, so an open header joins the child cells below it. onClick passes the data position
 * to expandOrCollapse, which picks expand or collapse. Both use flatData to find which rows to
 * insert into or remove from the adapter's data list, then notify the RecyclerView.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.video

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoGroupNewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

/**
 * proxyClick only receives taps on the check icon; a tap anywhere else on the row goes through
 * onClick and opens or closes the group.
 */
class VideoProvider1(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {

    /**
     * Type 0 must differ from the child provider's type 1 so the node adapter sends each node to
     * the right provider.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.wifim_adapter_video_group_new


    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder, so convert can fetch it with getBinding; if it
        // is missing, the safe calls skip the data step.
        DataBindingUtil.bind<WifimAdapterVideoGroupNewBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val videoNode = item as VideoNode1
        var binding: WifimAdapterVideoGroupNewBinding? =
            DataBindingUtil.getBinding(helper.itemView)
        binding?.data = videoNode
        binding?.executePendingBindings()
        // The cast holds only when this ShadowLayout is the row's root inside a grid layout
        // manager; otherwise it throws.
        val layoutParams =
            helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1).layoutParams as GridLayoutManager.LayoutParams
        // Recycled holders keep their old margin, so every header other than adapter row 0 is
        // reset to 0 explicitly.
        if (helper.bindingAdapterPosition == 0) {
            layoutParams.setMargins(0, SizeUtils.dp2px(10F), 0, 0)
        } else {
            layoutParams.topMargin = 0
        }
        // The listener is set again on each bind so it captures this bind's node, not the node
        // from an earlier use of the holder.
        helper.itemView.findViewById<AppCompatImageView>(R.id.wifim_adapter_image_detai_check)
            .setOnClickListener {
                proxyClick.nodeCheckClick1(videoNode)
            }
        // When the group is open, the bottom shadow is hidden and the bottom corners drop to 0 so
        // the header joins its cells; when closed, all four corners are 9dp.
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            .setShadowHiddenBottom(videoNode.isExpanded)
        val r = SizeUtils.dp2px(9F)
        helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl1)
            .setSpecialCorner(
                r,
                r,
                if (videoNode.isExpanded) 0 else r,
                if (videoNode.isExpanded) 0 else r
            )
        helper.itemView.findViewById<View>(R.id.wifim_view)
            .visibility = if (videoNode.isExpanded) View.VISIBLE else View.GONE
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // position indexes the data list; collapse and expand add headerLayoutCount only when
        // notifying.
        expandOrCollapse(position)
    }

    /**
     * Returns the rows added or removed. It returns 0 if there is no adapter, the node is not a
     * BaseExpandNode, or the node has no children. The default false flags keep each child's own
     * open state.
     */
    private fun expandOrCollapse(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val baseNode = getAdapter()?.data?.get(position) ?: return 0
        val changedCount: Int
        if (baseNode is BaseExpandNode) {
            changedCount = if (baseNode.isExpanded) {
                collapse(position, false, animate, notify, parentPayload)
            } else {
                expand(position, false, animate, notify, parentPayload)
            }
        } else {
            // 基点不是 BaseExpandNode 类型时不自动展开
            changedCount = 0
        }
        return changedCount
    }

    /**
     * Counts the visible descendants with flatData and clears that many entries right after the
     * node. With null, child flags stay untouched. With isChangeChildCollapse, flatData(false)
     * counts the same rows but also marks every expandable descendant collapsed.
     */
    private fun collapse(
        position: Int,
        isChangeChildCollapse: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val childItemCount: Int
        (getAdapter() ?: return 0).apply {
            val node = data[position]
            if (node !is BaseExpandNode) {
                return 0
            }

            if (!node.isExpanded) {
                return 0
            }
            // itemPosition is the adapter position, shifted past header views; position still
            // indexes data.
            val itemPosition = position + headerLayoutCount
            node.isExpanded = false // 基点收缩

            val childNode = node.childNode
            // A leaf is only redrawn so convert shows the new flag; nothing is removed.
            if (childNode.isNullOrEmpty()) {
                // 叶子基点
                notifyItemChanged(itemPosition, parentPayload)
                return 0
            }

            // 把子项从数据中移除，因此需要知道待处理数据的数据
            childItemCount =
                flatData(
                    node.childNode!!,
                    if (isChangeChildCollapse) {
                        false
                    } else {
                        // 不改变子类的收缩状态
                        null
                    }
                ).size

            // subList's end is exclusive. Example: a node at index 2 with 4 visible descendants
            // clears indices 3 to 6.
            data.subList(position + 1, position + 1 + childItemCount).clear()
            if (notify) {
                // The animated path redraws the node and removes exactly the cleared range;
                // otherwise the whole list is rebound. With notify false, the caller must notify.
                if (animate) {
                    notifyItemChanged(itemPosition, parentPayload)
                    notifyItemRangeRemoved(itemPosition + 1, childItemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        return childItemCount
    }


    /**
     * Mirrors collapse by flagging the node open and inserting its flattened descendants right
     * after it. A node that is already open returns 0, so its children are never inserted twice.
     */
    private fun expand(
        position: Int,
        isChangeChildExpand: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val childItemCount: Int
        (getAdapter() ?: return 0).apply {
            val node = getAdapter()!!.data[position]
            if (node !is BaseExpandNode) {
                return 0
            }
            if (node.isExpanded) {
                // 不重复触发展开动画
                return 0
            }
            val itemPosition = position + headerLayoutCount
            node.isExpanded = true
            val childNode = node.childNode
            if (childNode.isNullOrEmpty()) {
                // 叶子节点 局部更新元素刷新
                notifyItemChanged(itemPosition, parentPayload)
                return 0
            }

            // 父item扩展
            // 将要额外显示的item数据
            val addData = flatData(
                node.childNode!!,
                if (isChangeChildExpand) {
                    // 改变子项的 展开/收缩 状态，要展开
                    true
                } else {
                    // 不改变子项的 展开/收缩 状态
                    null
                }
            )
            // Example: with no headers, a node at 0 with 3 rows gives data indices 1 to 3 and
            // notifyItemRangeInserted(1, 3).
            childItemCount = addData.size
            getAdapter()!!.data.addAll(position + 1, addData)
            if (notify) {
                if (animate) {
                    // 显示出父元素当前改变状态
                    notifyItemChanged(itemPosition, parentPayload)
                    // 展开子节点
                    notifyItemRangeInserted(itemPosition + 1, childItemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        return childItemCount
    }

    /**
     * Flattens depth-first in display order: each node, then its visible descendants, then its
     * footer if it has one. Example: for children [A, B], where A is a closed expandable holding
     * a1 and a2, null gives [A, B]. true gives [A, a1, a2, B] and marks A open. false gives [A,
     * B].
     */
    private fun flatData(
        list: MutableCollection<BaseNode>,
        isExpanded: Boolean? = null
    ): MutableList<BaseNode> {
        val result = mutableListOf<BaseNode>()
        list.forEach {
            result.add(it)
            if (it is BaseExpandNode) {
                // 是否将现有已展开的子项状态 也改变成一样的
                if (isExpanded == true || it.isExpanded) {
                    if (!it.childNode.isNullOrEmpty()) {
                        result.addAll(flatData(it.childNode!!, isExpanded))
                    }
                }
                // 改变节点 展开/收缩 状态
                if (isExpanded != null) {
                    it.isExpanded = isExpanded
                }
            } else {

                // Children of non-expandable nodes are always included, whatever the flag.
                if (!it.childNode.isNullOrEmpty()) {
                    result.addAll(flatData(it.childNode!!, isExpanded))
                }
            }
            if (it is NodeFooterImp) {
                // A missing footer skips only this sibling, not the whole loop.
                val footerNode = it.footerNode ?: return@forEach
                result.add(footerNode)
            }
        }
        return result
    }
}
