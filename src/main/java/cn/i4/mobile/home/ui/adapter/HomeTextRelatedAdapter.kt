/*
 * Shows the suggested words as a list: each row's binding is attached once when its holder is
 * made, then refilled with the word on every bind.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeTextRelatedItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：输入时的联想词适配器
 */
class HomeTextRelatedAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_text_related_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Ties a binding to the row view so that convert can look it up by view later.
        DataBindingUtil.bind<HomeTextRelatedItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = DataBindingUtil.getBinding<HomeTextRelatedItemBinding>(holder.itemView)
        binding?.itemData = item
        // Applies the word now rather than on the next frame, so a reused row never shows its
        // previous word.
        binding?.executePendingBindings()
    }
}
