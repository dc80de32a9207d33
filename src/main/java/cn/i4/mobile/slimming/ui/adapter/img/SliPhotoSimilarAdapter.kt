/*
 * Two-level node adapter for grouped similar photos: SimilarEntity groups use the header provider
 * and ImageChild nodes use the child provider. Both providers share one click proxy.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeChildItemClick
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.SimilarEntity

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SliPhotoSimilarAdapter(proxyClick: NodeAdapterProxyClick, nodeChildItemClick: NodeChildItemClick) : BaseNodeAdapter() {
    init {
        // Registered as full span, so in a grid layout each group header fills a whole row.
        addFullSpanNodeProvider(SliImageProviderSimilar(proxyClick))
        addNodeProvider(SliImageProviderChild(proxyClick, nodeChildItemClick))
    }

    /**
     * Maps each node's class to a view type: 0 for SimilarEntity, 1 for ImageChild, and -1 for any
     * other node.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is SimilarEntity) return 0
        if (node is ImageChild) return 1
        return -1
    }

}
