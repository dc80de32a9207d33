/*
 * Fills slimming_adapter_video_album rows by handing each VideoAlbum to the binding's data
 * variable; the adapter attaches no listeners of its own, so any display logic lives in the
 * layout.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoAlbum
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoAlbumBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频相册列表
 */
class SliVideoAlbumAdapter : BaseBindingQuickAdapter<VideoAlbum, SlimmingAdapterVideoAlbumBinding>(
    R.layout.slimming_adapter_video_album
) {
    override fun convertHolder(holder: BaseViewHolder, item: VideoAlbum) {
        binding.data = item
    }
}
