/*
 * Binds one full-width ImageFather group row. Taps on its check view are forwarded to
 * nodeCheckClick1 with that group node.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageFatherBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliImageProviderFather(private val proxyClick: NodeAdapterProxyClick) :
        BaseProviderGroup<ImageFather, SlimmingAdapterImageFatherBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_image_father

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as ImageFather
        binding.data = data
        // setOnClickListener replaces the listener from an earlier bind, so a recycled row reports
        // the node it now shows.
        binding.sliVideoAdCheck.setOnClickListener {
            proxyClick.nodeCheckClick1(item)
        }
    }
}
