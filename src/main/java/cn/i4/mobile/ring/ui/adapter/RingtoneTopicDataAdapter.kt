/*
 * Binds topic RingtoneItem rows the same way as the show adapter. Both listeners are lateinit, so
 * each must be set before its control is tapped. Otherwise the tap throws
 * UninitializedPropertyAccessException.
 */
package cn.i4.mobile.ring.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingAdapterTopicDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneTopicDataAdapter :
    BaseBindingQuickAdapter<RingtoneItem, RingAdapterTopicDataBinding>(R.layout.ring_adapter_topic_data) {
    lateinit var onItemClick: OnTransferPosListener
    lateinit var onSettingClick: OnTransferPosListener
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): RingtoneTopicDataAdapter {
        this.onItemClick = onItemClick
        return this
    }

    fun setOnSettingClickListener(onSettingClick: OnTransferPosListener): RingtoneTopicDataAdapter {
        this.onSettingClick = onSettingClick
        return this
    }

    override fun convertHolder(
        holder: BaseViewHolder,
        item: RingtoneItem
    ) {
        binding.apply {
            ringItem = item
            index = holder.bindingAdapterPosition
            ringToolsItemSl.setOnClickListener {
                onItemClick.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
            }
            binding.ringMenu.setOnClickListener {
                onSettingClick.OnPosition(ringToolsItemSl, holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Each position gets its own view type, so a holder is recycled only into the pool for its own
     * position. For example, positions 0 and 1 get types 0 and 1 and never share holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
