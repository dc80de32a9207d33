/*
 * Hands each WallpaperItem to the generated binding of the wallpaper_adapter_pager_detail layout,
 * so that layout's own expressions draw every page and this adapter sets no click handling.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterPagerDetailBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperDetailSnapPagerAdapter :
    BaseBindingQuickAdapter<WallpaperItem, WallpaperAdapterPagerDetailBinding>(R.layout.wallpaper_adapter_pager_detail) {
    override fun convertHolder(holder: BaseViewHolder, item: WallpaperItem) {
        binding.wallpaperItem = item
    }
}
