/*
 * Binds RingType entries into rows and forwards a row tap, with its position, to a single
 * listener.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingType
import cn.i4.mobile.ring.databinding.RingAdapterTypeShowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * the type adapter
 */
class RingtoneTypeShowAdapter :
    BaseBindingQuickAdapter<RingType, RingAdapterTypeShowBinding>(R.layout.ring_adapter_type_show) {
    /**
     * lateinit: there is no null check at click time, so setOnItemClickListener has to run before
     * rows are tappable.
     */
    lateinit var onItemClick: OnTransferPosListener
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneTypeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

    override fun convertHolder(
        holder: BaseViewHolder,
        item: RingType
    ) {
        binding.ringItem = item
        binding.ringToolsItemSl.setOnClickListener {
            // Reads bindingAdapterPosition on click, so reordering after binding does not send a
            // stale index.
            onItemClick.OnPosition(binding.ringToolsItemSl, holder.bindingAdapterPosition)
        }
    }
}
