/*
 * Lays out scanned videos the same two-level way, with VideoFather group rows shown full span in a
 * grid and VideoEntity children below them; both providers share one click proxy.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.mode.VideoFather
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 视频扫描适配器
 *
 */
class SliVideoAdapter(
		proxyClick: NodeAdapterProxyClick
) : BaseNodeAdapter() {

	init {
		addFullSpanNodeProvider(SliVideoProviderFather(proxyClick))
		addNodeProvider(SliVideoProviderChild(proxyClick))
	}

	/**
	 * Type 0 selects the group provider and type 1 the child provider.
	 */
	override fun getItemType(data: List<BaseNode>, position: Int): Int =
			when (val node = data[position]) {
				is VideoFather -> 0
				is VideoEntity -> 1
				else -> -1
			}

}
