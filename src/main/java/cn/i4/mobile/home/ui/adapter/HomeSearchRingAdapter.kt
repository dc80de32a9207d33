/*
 * Lists ringtone search results: each row gets its item and adapter position through data binding,
 * and a tap on the row's menu view passes that item to the fragment's ProxyClick.
 */
package cn.i4.mobile.home.ui.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingItemBinding
import cn.i4.mobile.home.ui.fragment.search.HomeSearchRingFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 描述：主页搜索铃声适配器
 */
class HomeSearchRingAdapter(val proxyClick: HomeSearchRingFragment.ProxyClick): BaseQuickAdapter<RingtoneItem, BaseViewHolder>(R.layout.home_search_recycler_view_ring_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewRingItemBinding>(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: RingtoneItem) {
        val binding = DataBindingUtil.getBinding<HomeSearchRecyclerViewRingItemBinding>(holder.itemView)
        binding?.itemData = item
        // The position is read when the row is bound, so it can fall behind later inserts or
        // removals until the row is bound again, and it is -1 if the holder has no adapter
        // position.
        binding?.position = holder.bindingAdapterPosition
        binding?.executePendingBindings()
        // The listener is attached on every bind, so the lambda holds the item the row shows now
        // and not the item it showed before it was recycled; clickNoRepeat drops taps that repeat
        // quickly.
        holder.getView<View>(R.id.home_search_ring_menu).clickNoRepeat {
            proxyClick.setOnItemChildClick(item)
        }
    }
}
