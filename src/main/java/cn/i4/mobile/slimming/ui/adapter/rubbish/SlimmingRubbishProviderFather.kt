/*
 * Binds one RubbishFather group row and sends taps on its check control to the proxy's first check
 * callback with that group, leaving what checking means to the handler.
 */
package cn.i4.mobile.slimming.ui.adapter.rubbish

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.RubbishFather
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishFatherBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 垃圾扫描父布局
 *
 */
class SlimmingRubbishProviderFather(
        private val proxyClick: NodeAdapterProxyClick
) : BaseProviderGroup<RubbishFather, SlimmingAdapterRubbishFatherBinding>() {

    override fun layout(): Int = R.layout.slimming_adapter_rubbish_father

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        binding.setData(item as RubbishFather)
        // Only the check control gets a listener; setting it on each bind replaces the old one, so
        // a recycled row reports its current group.
        binding.sliRubbishAdCheck.setOnClickListener {
            proxyClick.nodeCheckClick1(item)
        }
    }
}
