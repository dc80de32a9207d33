/*
 * Shows videos on the compress screen and reports taps on each row's check icon to the activity's
 * CompressVideoClick as a single selection, passing only the row's position.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressVideoBinding
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频压缩适配器
 *
 */
class SliCompressVideoAdapter(
		val click: SlimmingCompressVideoActivity.CompressVideoClick,
) : BaseBindingQuickAdapter<VideoEntity,SlimmingAdapterCompressVideoBinding>(R.layout.slimming_adapter_compress_video) {

	override fun convertHolder(holder: BaseViewHolder, item: VideoEntity) {
		binding.data=item
		binding.sliCompressVideoAdCheckIv.setOnClickListener {
			// The position is read when the icon is tapped, so it stays correct after rows shift;
			// the receiver must map it back to its own data.
			click.singleSelected(holder.bindingAdapterPosition)
		}
	}

}
