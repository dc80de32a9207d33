/*
 * Predicate that is true when a node, cast to DeviceAppChild, has the given package name; any
 * other node type throws.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceAppChild

import com.chad.library.adapter.base.entity.node.BaseNode

internal class PackageNameMatcher(
    private val packageName: String
) : (BaseNode) -> Boolean {
    override fun invoke(it: BaseNode): Boolean {
        return (it as DeviceAppChild).packageName == packageName
    }
}
