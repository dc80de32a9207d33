/*
 * Binds RingtoneItem rows along with their position, and sends taps to two optional listeners: one
 * for the row and one for its menu control. Both listeners receive the row view and the position
 * read at click time. If a listener is not set, that tap does nothing.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneShowAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterShowBinding>(R.layout.ring_adapter_show) {

    var onItemClick: OnTransferPosListener? = null

    var onSettingClick: OnTransferPosListener? = null
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

    fun setOnSettingClickListener(onSettingClick: OnTransferPosListener): RingtoneShowAdapter {
        this.onSettingClick = onSettingClick
        return this
    }

    override fun convertHolder(
        holder: BaseViewHolder,
        item: RingtoneItem
    ) {
        binding.apply {
            ringItem = item
            // This is the position at bind time, exposed to the layout. It goes stale if items
            // shift without a rebind.
            index = holder.bindingAdapterPosition
            ringToolsItemSl.setOnClickListener {
                if (onItemClick != null) {
                    onItemClick?.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
                }
            }
            // Passes ringToolsItemSl, not the menu view, as the clicked view, matching the row
            // callback.
            binding.ringMenu.setOnClickListener {
                onSettingClick?.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
            }
        }
    }
}
