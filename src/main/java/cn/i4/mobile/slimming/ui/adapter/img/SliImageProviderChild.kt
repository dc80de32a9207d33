/*
 * Binds one ImageChild cell and wires two tap targets, each finding the cell's parent group at tap
 * time through the adapter's findParentNode on the current position. The check view reports parent
 * and child to nodeCheckClick2, and the detail area reports them to nodeChildItemClick when one
 * was given.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeChildItemClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageChildBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliImageProviderChild(private val proxyClick: NodeAdapterProxyClick,
    private val nodeChildItemClick: NodeChildItemClick? = null) :
        BaseProviderChild<ImageChild, SlimmingAdapterImageChildBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_image_child

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as ImageChild
        binding.childData = data
        binding.sliVideoAdChildCheckIv.setOnClickListener {
            // The tap is skipped while the provider has no adapter, while the holder has no
            // position (negative, as when its view is being removed), or when no parent group is
            // found (-1). So no callback ever receives a missing parent.
            if (getAdapter() != null) {
                if (helper.bindingAdapterPosition >= 0) {
                    val parentPosition = getAdapter()!!.findParentNode(helper.bindingAdapterPosition)
                    val parentNode = if (parentPosition != -1) getAdapter()!!.getItem(parentPosition) else null
                    if (parentNode != null) {
                        proxyClick.nodeCheckClick2(parentNode, item)
                    }
                }
            }
        }

        binding.sliAdapterImageDetailCl.setOnClickListener {
            if (getAdapter() != null) {
                if (helper.bindingAdapterPosition >= 0) {
                    val parentPosition = getAdapter()!!.findParentNode(helper.bindingAdapterPosition)
                    val parentNode = if (parentPosition != -1) getAdapter()!!.getItem(parentPosition) else null
                    if (parentNode != null) {
                        nodeChildItemClick?.nodeItemClick(parentNode, item)
                    }
                }
            }
        }
    }
}
