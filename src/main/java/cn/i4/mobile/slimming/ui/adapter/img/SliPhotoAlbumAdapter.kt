/*
 * Adapter for a list of PhotoAlbum items; each album is handed to the album row layout through its
 * data variable, and no listeners are attached.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoAlbumBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliPhotoAlbumAdapter : BaseBindingQuickAdapter<PhotoAlbum, SlimmingAdapterPhotoAlbumBinding>(
    R.layout.slimming_adapter_photo_album
) {
    /**
     * Data is set again on every bind, so a reused row shows the current album.
     */
    override fun convertHolder(holder: BaseViewHolder, item: PhotoAlbum) {
        binding.data = item
    }
}
