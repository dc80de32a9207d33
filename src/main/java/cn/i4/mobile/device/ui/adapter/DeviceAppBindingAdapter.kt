/*
 * Shows app data as a two-level list: DeviceAppGroup nodes are drawn across the full span by
 * DeviceAppProviderGroup, and DeviceAppChild nodes by DeviceAppProviderChild, which receives the
 * click proxy. getItemType gives each node the number the adapter uses to pick its provider.
 */
package cn.i4.mobile.device.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.data.bean.DeviceAppGroup
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * <pre>
 *     @desc : 应用多节点分组适配器
 * </pre>
 */
class DeviceAppBindingAdapter(proxyClick: NodeAdapterProxyClick) :
    BaseNodeAdapter(null) {

    /**
     * Providers are registered once, at construction, before any data is set.
     */
    init {
        addFullSpanNodeProvider(DeviceAppProviderGroup())
        addNodeProvider(
            DeviceAppProviderChild(
                proxyClick
            )
        )
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node: BaseNode? = data.get(position)
        return if (node is DeviceAppGroup) {
            0
        } else if (node is DeviceAppChild) {
            1
        } else {
            -1
        }
    }
}
