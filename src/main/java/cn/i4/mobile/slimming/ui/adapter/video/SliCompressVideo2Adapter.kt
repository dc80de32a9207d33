/*
 * Shows VideoEntity rows in the second compress-video layout by handing each item to the data
 * binding; it adds no click handling, so the rows are display only.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressVideo2Binding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频00压缩适配器
 *
 */
class SliCompressVideo2Adapter : BaseBindingQuickAdapter<VideoEntity,SlimmingAdapterCompressVideo2Binding>(R.layout.slimming_adapter_compress_video2){

	override fun convertHolder(holder: BaseViewHolder, item: VideoEntity) {
		binding.data=item
	}
}
