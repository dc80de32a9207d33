/*
 * Shows search history entries, with each row filled through the data binding of its layout.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import cn.i4.mobile.home.databinding.HomeSearchHistoryItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：主页搜索历史记录适配器
 */
class HomeSearchAdapter(): BaseQuickAdapter<SearchHistoryEntity,BaseViewHolder>(R.layout.home_search_history_item) {

    /**
     * The binding is attached once, when the holder is created, so convert can fetch it from the
     * item view and need not inflate the layout again.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchHistoryItemBinding>(viewHolder.itemView)
    }
    /**
     * If the view has no binding, getBinding returns null and every step is skipped;
     * executePendingBindings applies the entry at once, so a recycled row does not show its old
     * entry for a frame.
     */
    override fun convert(holder: BaseViewHolder, item: SearchHistoryEntity) {
        val binding = DataBindingUtil.getBinding<HomeSearchHistoryItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.executePendingBindings()
    }
}
