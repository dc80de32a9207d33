/*
 * Binds one RubbishEntity row. A tap anywhere on the row finds the group node above it and passes
 * both the group and the child to the proxy's second check callback, so the handler knows which
 * group the child belongs to.
 */
package cn.i4.mobile.slimming.ui.adapter.rubbish

import android.view.View
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderChild
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.RubbishEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishChildBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 垃圾扫描子布局
 *
 */
class SlimmingRubbishProviderChild(
        private val proxyClick: NodeAdapterProxyClick
) : BaseProviderChild<RubbishEntity, SlimmingAdapterRubbishChildBinding>() {

    override fun layout(): Int = R.layout.slimming_adapter_rubbish_child

    override fun bindViewHolder(
            helper: BaseViewHolder,
            item: BaseNode
    ) {
        binding.setData(item as RubbishEntity)

        // Setting the listener on every bind replaces the one left on a recycled view, and the
        // position is read at tap time, not at bind time.
        helper.itemView.setOnClickListener { view: View ->
            getAdapter()?.apply {
                // bindingAdapterPosition counts header views, but findParentNode works on data
                // indexes; with one header, position 5 becomes data index 4.
                val position = helper.bindingAdapterPosition - headerLayoutCount
                val parentPosition = findParentNode(position)
                val parentNode =
                        if (parentPosition != -1) {
                            getItem(parentPosition)
                        } else null
                // If no parent is found (-1), the tap is dropped.
                parentNode?.also {
                    proxyClick.nodeCheckClick2(it, item)
                }
            }
        }
    }
}
