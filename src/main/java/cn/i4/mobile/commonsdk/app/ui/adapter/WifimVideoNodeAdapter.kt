/*
 * Shows a grouped video list: VideoNode1 groups map to item type 0 and are drawn by a provider
 * that spans the full row. VideoNode2 entries map to type 1 and are drawn by an ordinary provider.
 * Both providers share the proxyClick handler passed in here.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.video.VideoProvider1
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.video.VideoProvider2

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class WifimVideoNodeAdapter(proxyClick: NodeAdapterProxyClick) : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(VideoProvider1(proxyClick))
        addNodeProvider(VideoProvider2(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // The returned number picks the provider whose item type matches; any other node type gets
        // -1.
        return when (data[position]) {
            is VideoNode1 -> {
                0
            }
            is VideoNode2 -> {
                1
            }
            else -> {
                -1
            }
        }
    }
}
