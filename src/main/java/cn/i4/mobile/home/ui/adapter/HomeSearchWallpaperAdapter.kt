/*
 * Lists wallpaper search results: a data binding is attached to each new holder's view, and
 * convert finds it again to set the WallpaperItem and apply it at once.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：主页搜索壁纸适配器
 */
class HomeSearchWallpaperAdapter: BaseQuickAdapter<WallpaperItem, BaseViewHolder>(R.layout.home_search_recycler_view_wallpaper_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeSearchRecyclerViewWallpaperItemBinding>(viewHolder.itemView)
    }

    /**
     * Pending bindings are run at once because rows are recycled while scrolling; without that,
     * the new item is applied only on the next frame, so a reused cell could briefly show the
     * previous wallpaper.
     */
    override fun convert(holder: BaseViewHolder, item: WallpaperItem) {
        val binding = DataBindingUtil.getBinding<HomeSearchRecyclerViewWallpaperItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.executePendingBindings()
    }
}
