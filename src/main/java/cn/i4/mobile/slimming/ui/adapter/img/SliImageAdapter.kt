/*
 * Shows ImageFather groups with their ImageChild entries, with the groups as full-width rows.
 * Unlike the album list, the child provider here also gets nodeChildItemClick, so taps on a
 * child's detail area are forwarded along with its parent.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeChildItemClick
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SliImageAdapter(proxyClick: NodeAdapterProxyClick, nodeChildItemClick: NodeChildItemClick) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(SliImageProviderFather(proxyClick))
        addNodeProvider(SliImageProviderChild(proxyClick, nodeChildItemClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // 0 marks a group and 1 a child; any other node gets -1.
        return when (data[position]) {
            is ImageFather -> 0
            is ImageChild -> 1
            else -> -1
        }
    }

}
