/*
 * Binds WallpaperType entries into the wallpaper_adapter_type_show layout and passes taps on a
 * row's wallpaperToolsItemSl view, along with that row's position, to a single stored listener.
 * Rows can only be tapped safely after setOnItemClickListener has stored it.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTypeShowBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 专题分类显示的适配器
 */
class WallpaperTypeShowAdapter :
    BaseBindingQuickAdapter<WallpaperType, WallpaperAdapterTypeShowBinding>(R.layout.wallpaper_adapter_type_show) {

    /**
     * Lateinit and read on each tap, so a tap before it is set throws.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperType) {
        binding.wallpaperType = item
        binding.wallpaperToolsItemSl.setOnClickListener {
            // The position comes from the holder when tapped, and is NO_POSITION (-1) if the row
            // was removed meanwhile.
            onItemClick.OnPosition(binding.wallpaperToolsItemSl, holder.bindingAdapterPosition)
        }
    }

    /**
     * Stores the listener and returns this adapter for chaining.
     */
    fun setOnItemClickListener(onItemClick: OnTransferPosListener): WallpaperTypeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }
}
