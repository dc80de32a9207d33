/*
 * Shows scan results as a two-level list of RubbishFather groups with RubbishEntity children, each
 * drawn by its own provider, and both providers report check clicks to one shared proxy.
 */
package cn.i4.mobile.slimming.ui.adapter.rubbish

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.data.mode.RubbishEntity
import cn.i4.mobile.slimming.data.mode.RubbishFather
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 垃圾扫描适配器
 *
 */
class SlimmingRubbishAdapter(
        proxyClick: NodeAdapterProxyClick
) : BaseNodeAdapter() {

    init {
        // Group rows are added as full span, so in a grid layout each takes a whole row.
        addFullSpanNodeProvider(SlimmingRubbishProviderFather(proxyClick))
        addNodeProvider(SlimmingRubbishProviderChild(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
            when (val node = data[position]) {
                is RubbishFather -> 0
                is RubbishEntity -> 1
                else -> -1
            }
}
