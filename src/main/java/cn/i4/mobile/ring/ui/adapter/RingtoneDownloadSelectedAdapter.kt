/*
 * Binds each RingtoneItem into a selectable row and reports taps by adapter position to one
 * listener. The row and its select control fire the same callback with the same row view, so the
 * listener cannot tell them apart.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterDownloadSelectedBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneDownloadSelectedAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterDownloadSelectedBinding>(R.layout.ring_adapter_download_selected) {
    var onItemClick: OnTransferPosListener? = null

    /**
     * Returns this so the call can be chained where the adapter is created. Until a listener is
     * set, taps are ignored.
     */
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneDownloadSelectedAdapter {
        this.onItemClick = onItemClick
        return this
    }

    override fun convertHolder(
        holder: BaseViewHolder,
        item: RingtoneItem
    ) {
        binding.apply {
            ringItem = item
            ringToolsItemSl.setOnClickListener {
                if (onItemClick != null) {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after items move.
                    onItemClick?.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
                }
            }
            tvRingDownloadSelect.setOnClickListener {
                if (onItemClick != null) {
                    onItemClick?.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
                }
            }
        }
    }
}
