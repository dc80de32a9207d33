/*
 * Callback the node adapters hand to their providers: one method takes one node, the other takes
 * two.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.click

import com.chad.library.adapter.base.entity.node.BaseNode

interface NodeAdapterProxyClick {
    fun nodeCheckClick1(entity: BaseNode)
    fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode)
}
