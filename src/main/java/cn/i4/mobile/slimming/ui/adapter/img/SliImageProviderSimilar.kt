/*
 * Binds the group header row of the similar-photo list: each SimilarEntity is set on the
 * data-binding layout, and taps on its check view go to the NodeAdapterProxyClick that
 * SliPhotoSimilarAdapter also passes to the child provider.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoSimilarBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliImageProviderSimilar(private val proxyClick: NodeAdapterProxyClick) : BaseProviderGroup<SimilarEntity, SlimmingAdapterPhotoSimilarBinding>() {

    override fun layout(): Int {
        return R.layout.slimming_adapter_photo_similar
    }

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a SimilarEntity throws ClassCastException here.
        val group = item as SimilarEntity
        binding.data = group
        binding.sliPhotoSimilarAdCheck.setOnClickListener {
            proxyClick.nodeCheckClick1(item)
        }
    }

}
