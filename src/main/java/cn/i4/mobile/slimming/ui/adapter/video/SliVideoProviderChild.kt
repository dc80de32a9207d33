/*
 * Binds one VideoEntity row with two click targets. The check icon sends the child and its group
 * to the proxy's second check callback, and a tap elsewhere on the row opens the video file.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoChildBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频扫描子布局
 *
 */
class SliVideoProviderChild(
	private val proxyClick: NodeAdapterProxyClick,
) : BaseProviderChild<VideoEntity, SlimmingAdapterVideoChildBinding>() {

	override fun layout(): Int = R.layout.slimming_adapter_video_child

	override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
		binding.setChildData(item as VideoEntity)
		binding.sliVideoAdChildCheckIv.setOnClickListener {
			getAdapter()?.apply {
				// Unlike the rubbish child provider, this one does not subtract the header count,
				// so the adapter position is used directly as the data index.
				val parentPosition =
					findParentNode(helper.bindingAdapterPosition)
				val parentNode =
					if (parentPosition != -1) {
						getItem(parentPosition)
					} else null
				// Nothing is sent if no group is found.
				parentNode?.apply {
					proxyClick.nodeCheckClick2(this,item)
				}
			}

		}
		helper.itemView.setOnClickListener {
			FileOpenUtils.openVideo(
					context,
					item.filePath
			)
		}
	}
}
