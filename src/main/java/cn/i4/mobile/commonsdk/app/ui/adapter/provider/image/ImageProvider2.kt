/*
 * Shows one image cell inside an expanded album group, in rows of three beneath its ImageNode1
 * header. convert binds the ImageNode2 and sets a click handler that reports the child together
 * with its parent group to proxyClick. It then locates the parent through the adapter and uses the
 * group's albumData size to work out the cell's column, and whether it is in the first or last
 * row. From that it sets rounded bottom corners on the group's last cells and the padding that
 * forms the grid's gaps.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.image

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailChildNewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import androidx.databinding.ViewDataBinding

class ImageProvider2(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {

    /**
     * Pixel values are computed once, when the provider is built, and reused for every cell.
     */
    private val size2_5 = SizeUtils.dp2px(2.5F)
    private val size5 = SizeUtils.dp2px(5F)
    private val size9 = SizeUtils.dp2px(9F)
    private val size10 = SizeUtils.dp2px(10F)

    override val layoutId: Int
        get() = R.layout.wifim_adapter_image_detail_child_new

    /**
     * View type 1 marks child image rows; group rows use 0.
     */
    override val itemViewType: Int
        get() = 1

    /**
     * Binds once at creation so convert can fetch the generated binding.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val node = item as ImageNode2
        val binding =
            DataBindingUtil.getBinding<WifimAdapterImageDetailChildNewBinding>(helper.itemView)
        binding?.childData = node
        binding?.executePendingBindings()
        Logger.d("iamgetest >>>>>" + node.mark + " + path >>>>> " + node.imagePath)
        // The parent group is looked up at click time, not bind time. If no parent is found,
        // nothing is reported.
        helper.itemView.setOnClickListener {
            var parentNode: BaseNode? = null
            val parentPosition = getAdapter()?.findParentNode(helper.bindingAdapterPosition)
            if (getAdapter() != null) {
                if (parentPosition != -1) {
                    parentNode = getAdapter()?.getItem(parentPosition!!)
                }
                LogUtils.e("bindingAdapterPosition==${helper.bindingAdapterPosition}")

                if (parentNode != null) {
                    proxyClick.nodeCheckClick2(parentNode, item)
                }
            }
        }
        // The group row is treated as sitting at position, with its children at position+1 through
        // position+size. This relies on albumData's size matching the number of child rows.
        if (getAdapter() != null) {
            val position = getAdapter()?.findParentNode(helper.bindingAdapterPosition)
            if (position != -1) {
                val groupNode = getAdapter()?.getItem(position!!) as ImageNode1
                val size = groupNode.albumData?.size
                var lastRowCount = 0
                // Cells in the last row. Example: 7 images gives 1, and 6 images gives 0, which
                // means a full row.
                if (size != null) lastRowCount = size % 3
                LogUtils.e("获取数据", "i==$lastRowCount")
                val lastPosition = (size ?: 0) + position!!
                val bottomRight: Int
                // Only the group's final cell rounds its bottom-right corner.
                if (helper.bindingAdapterPosition == lastPosition) {
                    bottomRight = size9
                    LogUtils.e("获取数据", "本组最后一个==${helper.bindingAdapterPosition}")
                } else {
                    bottomRight = 0
                }
                // 本组最后一排左边第一个的位置
                val lastRowFirstPosition: Int
                // Example: group at 0 with 7 images gives lastPosition 7 and lastRowCount 1, so
                // cell 7 gets both bottom corners. With 6 images, cell 4 starts the last row.
                when (lastRowCount) {
                    0 -> lastRowFirstPosition = lastPosition.minus(2)
                    1 -> lastRowFirstPosition = lastPosition

                    2 -> lastRowFirstPosition = lastPosition.minus(1)
                    else -> lastRowFirstPosition = 0
                }
                val bottomLeft = if (helper.bindingAdapterPosition == lastRowFirstPosition) {
                    LogUtils.e("获取数据", "本组最后一排左边一个==${helper.bindingAdapterPosition}")
                    size9
                } else {
                    0
                }
                helper.itemView.findViewById<ShadowLayout>(R.id.wifim_adapter_image_detail_sl2)
                    .setSpecialCorner(0, 0, bottomLeft, bottomRight)

                val bottom = size2_5
                // Offset 1 from the group is column 1, the leftmost cell, and offset 3 is column
                // 0, the rightmost. Outer edges get 10dp and the middle cell gets 5dp on each
                // side.
                val column = (helper.bindingAdapterPosition - position) % 3
                LogUtils.e("获取数据", "索引是本组这一排的第几个==${column}")
                val left: Int
                val right: Int
                when (column) {
                    0 -> {
                        left = 0
                        right = size10
                    }

                    1 -> {
                        left = size10
                        right = 0
                    }

                    2 -> {
                        left = size5
                        right = size5
                    }

                    else -> {
                        left = 0
                        right = 0
                    }
                }

                // Offsets 1 to 3 form the first row and get a 10dp top gap.
                val top = if (helper.bindingAdapterPosition - position <= 3) {
                    size10
                } else {
                    bottom
                }
                // Cells after lastPosition minus the last row's size get 10dp at the bottom.
                // Example: 6 images at group 0 gives 6-3=3, so cells 4 to 6 qualify.
                val bottomPadding = if (lastPosition - (if (lastRowCount == 0) 3 else lastRowCount) < helper.bindingAdapterPosition && helper.bindingAdapterPosition <= lastPosition) {
                    size10
                } else {
                    bottom
                }
                helper.itemView.findViewById<ConstraintLayout>(R.id.wifim_adapter_image_detail_cl)
                    .setPadding(left, top, right, bottomPadding)
            }
        }


    }

}
