/*
 * Renders one child cell of a video group in a three-column grid and sends taps to proxyClick
 * together with the owning group node. convert binds the VideoNode2, finds the parent header with
 * findParentNode, and uses the parent's videoDataShows count to place the cell. From that count it
 * works out the cell's column, whether it is in the first or last row, and whether it is a bottom
 * corner. These results set the corner rounding and inner padding so the cells form one rounded
 * card under the header.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.video

import androidx.databinding.DataBindingUtil
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoChildNewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoProvider2(val proxyClick: NodeAdapterProxyClick) : BaseNodeProvider() {

    /**
     * Pixel sizes are converted once per provider and reused on every bind.
     */
    private val size2_5 = SizeUtils.dp2px(2.5f)

    private val size5 = SizeUtils.dp2px(5f)

    private val size9 = SizeUtils.dp2px(9f)

    private val size10 = SizeUtils.dp2px(10f)
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.wifim_adapter_video_child_new

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<WifimAdapterVideoChildNewBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as VideoNode2
        val binding: WifimAdapterVideoChildNewBinding? =
            DataBindingUtil.getBinding(helper.itemView)
        binding?.childData = data
        binding?.executePendingBindings()


        // The parent is looked up when the tap happens, using the holder's position at that
        // moment. If no parent is found (-1), the tap does nothing.
        helper.itemView.setOnClickListener {
            val parentPosition = getAdapter()?.findParentNode(helper.bindingAdapterPosition)
                ?: return@setOnClickListener
            var parentData: BaseNode? = null

            if (parentPosition != -1) {
                // 获取到父元素
                parentData = getAdapter()?.getItem(parentPosition)
            }
            LogUtils.e("bindingAdapterPosition==" + helper.bindingAdapterPosition)
            if (parentData != null) {
                proxyClick.nodeCheckClick2(parentData, item)
            }
        }

        // Layout runs only when a parent is found, and that parent must be a VideoNode1 or the
        // cast throws.
        val parentPosition =
            getAdapter()?.findParentNode(helper.bindingAdapterPosition) ?: -1
        var parentData: BaseNode? = null
        if (parentPosition != -1) {
            parentData = getAdapter()?.getItem(parentPosition)

            val videoNode = parentData as VideoNode1
            // 获取到本组总共的数据条数
            val allGroupNum = videoNode.videoDataShows?.size ?: 0
            // allGroupNumPosition assumes the children sit directly after the parent and number
            // exactly videoDataShows.size. Example: a parent at 0 with 5 children at 1 to 5 gives
            // 5, with lastRowCount 2.
            val lastRowCount = allGroupNum % 3
            LogUtils.e("获取数据", "i==" + lastRowCount)
            // 获取到本组最后一个
            val allGroupNumPosition = parentPosition + allGroupNum

            // Only the group's last cell gets a rounded bottom-right corner.
            var bottomRight = 0
            if (helper.bindingAdapterPosition == allGroupNumPosition) {
                LogUtils.e("获取数据", "本组最后一个==" + helper.bindingAdapterPosition)
                bottomRight = size9
            }

            var bottomLeft = 0
            // This is the first cell of the last row. Example: 7 children (lastRowCount = 1) gives 11 itself.
            // 6 children (lastRowCount = 0), with the last at 10, gives 8.
            val allGroupNumPositionRemainder = when (lastRowCount) {
                1 -> {
                    allGroupNumPosition
                }
                2 -> {
                    allGroupNumPosition - 1
                }
                0 -> {
                    allGroupNumPosition - 2
                }

                else -> 0
            }
            // In the 5-child example, 5 - 1 = 4 is the first cell of the last row, so it gets the
            // rounded bottom-left corner.
            if (helper.bindingAdapterPosition == allGroupNumPositionRemainder) {
                LogUtils.e("获取数据", "本组最后一排左边一个==" + helper.bindingAdapterPosition)
                bottomLeft = size9
            }
            binding?.wifimAdapterImageDetailSl2?.setSpecialCorner(0, 0, bottomLeft, bottomRight)
            // 计算本项的内边距
            var top = 0
            var left = 0
            var right = 0
            // The offset is 1 for the first child, so offsets 1, 2, 3 fall in columns 1, 2, 0.
            // Offsets 1 to 3 are also the first row and get the 10dp top.
            val childParentPosition = helper.bindingAdapterPosition - parentPosition
            val column = childParentPosition % 3
            LogUtils.e("获取数据", "索引是本组这一排的第几个==" + column)
            when (column) {
                0 -> {
                    // 最右边
                    right = size10
                }
                1 -> {
                    // 最左边
                    left = size10
                }
                2 -> {
                    // 中间
                    left = size5
                    right = size5
                }
            }
            // 上下padding
            if (helper.bindingAdapterPosition - parentPosition <= 3) {
                // 最顶部
                top = size10
            } else {
                top = size2_5
            }
            // In the 5-child example, the last-row range is (3, 5], so cells 4 and 5 get 10dp
            // bottom padding.
            var bottom = size2_5
            // The last row holds lastRowCount cells, or 3 when it is 0. Those cells get the larger bottom
            // padding.
            if (allGroupNumPosition - (if (lastRowCount == 0) 3 else lastRowCount) < helper.bindingAdapterPosition && helper.bindingAdapterPosition <= allGroupNumPosition) {
                // 最底部
                bottom = size10
            }
            // Padding is set on every bind so a recycled holder never keeps another cell's values.
            binding?.wifimAdapterImageDetailCl?.setPadding(left, top, right, bottom)
        }
    }
}
