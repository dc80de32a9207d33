/*
 * Shows a grouped image list: ImageNode1 groups map to item type 0 and are drawn by a provider
 * that spans the full row. ImageNode2 entries map to type 1 and are drawn by an ordinary provider.
 * Both providers get the same proxyClick, so their click events reach one handler.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.image.ImageProvider1
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.image.ImageProvider2

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class WifimImageNodeAdapter(proxyClick: NodeAdapterProxyClick) : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(ImageProvider1(proxyClick))
        addNodeProvider(ImageProvider2(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // The returned number picks the provider whose item type matches; any other node type gets
        // -1.
        return when (data[position]) {
            is ImageNode1 -> {
                0
            }
            is ImageNode2 -> {
                1
            }
            else -> {
                -1
            }
        }
    }
}
