/*
 * Shows WallpaperItem entries in the wallpaper_adapter_home layout and forwards taps on each
 * item's wallpaperShowSl view to a caller-supplied listener. setOnWallpaperItemClickListener must
 * run before the first tap.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterHomeBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperModeShowAdapter :
    BaseBindingQuickAdapter<WallpaperItem, WallpaperAdapterHomeBinding>(R.layout.wallpaper_adapter_home) {

    /**
     * Read only inside the click handler, so an unset listener fails with
     * UninitializedPropertyAccessException at tap time, not at bind time.
     */
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: WallpaperItem) {
        binding.wallpaper = item

        binding.wallpaperShowSl.setOnClickListener {
            // Reports the wallpaperTransition view, not the tapped one, with the holder's current
            // position, which is NO_POSITION (-1) once the holder is unbound.
            onItemClick.OnPosition(binding.wallpaperTransition, holder.bindingAdapterPosition)
        }
    }

    /**
     * Returns this adapter so setup can be chained after construction.
     */
    fun setOnWallpaperItemClickListener(onItemClick: OnTransferPosListener): WallpaperModeShowAdapter {
        this.onItemClick = onItemClick
        return this
    }

}
