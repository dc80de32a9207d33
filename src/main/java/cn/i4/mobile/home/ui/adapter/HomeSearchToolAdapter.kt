/*
 * Lists tool search results: a binding is attached to each new holder's view, and each convert
 * passes the HomeToolsBean and the adapter context's resources to the row layout.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：主页搜索工具适配器
 */
class HomeSearchToolAdapter: BaseQuickAdapter<HomeToolsBean, BaseViewHolder>(R.layout.home_search_recycler_view_tool_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewToolItemBinding>(viewHolder.itemView)
    }
    /**
     * A view without a binding makes every step below a no-op, because each call goes through the
     * nullable binding, so the row keeps whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        val binding = DataBindingUtil.getBinding<HomeSearchRecyclerViewToolItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.resources = context.resources
        binding?.executePendingBindings()
    }
}
