package cn.i4.mobile.commonsdk.app.ui.adapter.provider.base

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Group rows use view type 0. Clicking a group row toggles its children.
 */
abstract class BaseProviderGroup<T, Binding : ViewDataBinding> : BaseNodeProvider() {


    lateinit var binding: Binding

    override val itemViewType: Int
        get() = 0

    abstract fun layout(): Int


    override val layoutId: Int
        get() = layout()

    /**
     * 初始化数据为Binding 赋值
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    /**
     * 将item的属性与控件绑定
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        binding = DataBindingUtil.getBinding(helper.itemView)!!
        bindViewHolder(helper, item)
        binding.executePendingBindings()
    }


    /**
     * 父布局
     */
    abstract fun bindViewHolder(helper: BaseViewHolder, item: BaseNode)

    /**
     * position is an index into adapter.data. The header offset is added later, inside collapse
     * and expand.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        expandOrCollapse(position)
    }


    /**
     * Expand or collapse the particular node position.
     *
     * @param position the position of the node to expand or collapse.
     * @param animate determines whether display with the animate
     * @param notify determines whether call notify dataSetChanged
     * @param parentPayload is the parent payload if you want to change the parent item when expanding or collapsing
     * @return the count of items to be added or removed
     */
    private fun expandOrCollapse(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ) =
        when (getAdapter()?.data?.get(position)) {
            is BaseExpandNode -> {
                if ((getAdapter()?.data?.get(position) as BaseExpandNode).isExpanded) {
                    // isChangeChildCollapse is false, so the expand state of nested nodes is kept.
                    collapse(position, false, animate, notify, parentPayload)
                } else {
                    expand(position, false, animate, notify, parentPayload)
                }
            }
            else -> {
                0
            }
        }

    /**
     * Collapse an expandable node.
     * It will notify adapter that the items was removed.
     *
     * @param position the position of the node to collapse.
     * @param isChangeChildCollapse determines whether processing collapse when expand
     * child node.
     * @param animate determines whether display with
     * the animate
     * @param notify determines whether call notify dataSetChanged
     * @param parentPayload is the parent payload if you want to change the parent item when expanding or collapsing
     * @return the count of items to be removed
     */
    private fun collapse(
        position: Int,
        isChangeChildCollapse: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val adapter = getAdapter() ?: return 0
        val item = adapter.data[position]
        if (item !is BaseExpandNode || !item.isExpanded) {
            return 0
        }
        // Notifications use adapter positions, which include header rows; data indices do not.
        val pos = position + adapter.headerLayoutCount
        // The state is flipped before the empty check, so an empty group still refreshes its own
        // row.
        item.isExpanded = false
        if (item.childNode.isNullOrEmpty()) {
            adapter.notifyItemChanged(pos, parentPayload)
            return 0
        }
        //遍历 全部子集
        val items = flatData(item.childNode!!, if (isChangeChildCollapse) false else null)
        val itemCount = items.size
        val removeStart = position + 1
        // Clamps the removal range to the list size. Example: position 3, 10 items, size 12 gives
        // removeStart=4 and removeEnd=12.
        var removeEnd = removeStart + itemCount
        if (removeEnd > adapter.data.size) {
            removeEnd = adapter.data.size
        }
        // Clearing the subList removes those rows from adapter.data itself.
        adapter.data.subList(removeStart, removeEnd).clear()
        if (notify) {
            if (animate) {
                adapter.notifyItemChanged(pos, parentPayload)
                adapter.notifyItemRangeRemoved(pos + 1, itemCount)
            } else {
                // Without animation, a full refresh replaces the per-range notifications.
                adapter.notifyDataSetChanged()
            }
        }
        return itemCount
    }

    /**
     * Expand an expandable node.
     * If the node has been expanded, this method do nothing and return the item count 0.
     *
     * @param position the position of the node to be expended.
     * @param isChangeChildExpand determines whether processing expand child node
     * @param animate determines whether display with the animate
     * @param notify determines whether call notify dataSetChanged
     * @param parentPayload is the parent payload if you want to change the parent item when expanding or collapsing
     * @return the count of items to be added.
     */
    private fun expand(
        position: Int,
        isChangeChildExpand: Boolean = false,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val adapter = getAdapter() ?: return 0
        val item = adapter.data[position]
        if (item !is BaseExpandNode || item.isExpanded) {
            return 0
        }
        val pos = position + adapter.headerLayoutCount
        item.isExpanded = true
        if (item.childNode.isNullOrEmpty()) {
            adapter.notifyItemChanged(pos, parentPayload)
            return 0
        }
        //遍历 全部子集
        val items = flatData(item.childNode!!, if (isChangeChildExpand) true else null)
        val itemCount = items.size
        // The rows go directly after the group row.
        adapter.data.addAll(position + 1, items)
        if (notify) {
            if (animate) {
                adapter.notifyItemChanged(pos, parentPayload)
                adapter.notifyItemRangeInserted(pos + 1, itemCount)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        return itemCount
    }

    /**
     * 遍历 全部子集
     */
    private fun flatData(list: Collection<BaseNode>, isExpanded: Boolean? = null): List<BaseNode> {
        val res = ArrayList<BaseNode>()
        list.forEach {
            res.add(it)
            if (it is BaseExpandNode) {
                if (isExpanded == true || it.isExpanded) {
                    if (!it.childNode.isNullOrEmpty()) {
                        res.addAll(flatData(it.childNode!!, isExpanded))
                    }
                }
                // The state is set only after deciding whether to descend, so a subtree that was
                // open is still counted while collapsing.
                if (isExpanded != null) it.isExpanded = isExpanded
            } else {
                // Nodes that are not expandable always contribute their children.
                if (!it.childNode.isNullOrEmpty()) {
                    res.addAll(flatData(it.childNode!!, isExpanded))
                }
            }
            if (it is NodeFooterImp) {
                // A missing footer skips only this node's footer, not the rest of the loop.
                val footerNode = it.footerNode ?: return@forEach
                res.add(footerNode)
            }
        }
        return res
    }


}
