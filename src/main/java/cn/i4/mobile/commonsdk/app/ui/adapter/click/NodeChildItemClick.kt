/*
 * Single-method callback for a parent node and one of its children; being a fun interface, a
 * lambda can implement it.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.click

import com.chad.library.adapter.base.entity.node.BaseNode

fun interface NodeChildItemClick {
    fun nodeItemClick(fatherEntity: BaseNode, childEntity: BaseNode)
}
