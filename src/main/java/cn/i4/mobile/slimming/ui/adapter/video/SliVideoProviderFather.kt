/*
 * Binds one VideoFather group row and sends taps on its check control to the proxy's first check
 * callback with that group; the check control is the only view given a listener here.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoFather
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoFatherBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频扫描父布局
 *
 */
class SliVideoProviderFather(
	private val proxyClick: NodeAdapterProxyClick
) : BaseProviderGroup<VideoFather, SlimmingAdapterVideoFatherBinding>() {

	override fun layout(): Int = R.layout.slimming_adapter_video_father

	override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
		binding.setData(item as VideoFather)
		// Rebinding replaces the listener, so a recycled row reports its current group.
		binding.sliVideoAdCheck.setOnClickListener {
			proxyClick.nodeCheckClick1(item)
		}
	}
}
