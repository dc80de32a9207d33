/*
 * Shows WifiOldSendLoadItem rows in the shared accept-data layout with the send-or-accept flag set
 * to true. Each row view gets a binding when its holder is created, and convert reuses it to set
 * the item and flush it at once. The row's position then sets the corner radii and the bottom
 * shadow, so the first and last rows close the list's rounded outline.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.databinding.WifimAcceptDataItemBinding

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifiSendDataAdapter :
    BaseQuickAdapter<WifiOldSendLoadItem, BaseViewHolder>(R.layout.wifim_accept_data_item) {
    /**
     * Corner radius in pixels, derived from 9dp when the adapter is built.
     */
    private val radiusSize = SizeUtils.dp2px(9f)

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WifiOldSendLoadItem) {
        item?.apply {
            val itemBinding: WifimAcceptDataItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            itemBinding?.setWifiOldSendLoadItem(this)
            itemBinding?.setIsSendOrAccept(true)
            itemBinding?.executePendingBindings()
            // In a three-row list, row 0 rounds only its top, row 2 only its bottom, and row 1
            // stays square.
            val topRadius = if (holder.bindingAdapterPosition == 0) radiusSize else 0
            val bottomRadius =
                if (holder.bindingAdapterPosition == data.size - 1) radiusSize else 0
            itemBinding?.wifimShadowLayout?.setSpecialCorner(
                topRadius,
                topRadius,
                bottomRadius,
                bottomRadius
            )
            // The bottom shadow is shown only on the last row, where the list ends.
            itemBinding?.wifimShadowLayout?.setShadowHiddenBottom(
                holder.bindingAdapterPosition != data.size - 1
            )
        }
    }


}
