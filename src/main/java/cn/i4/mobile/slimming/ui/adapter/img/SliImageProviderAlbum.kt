/*
 * Binds one full-width PhotoAlbum group row of the compress screen. Taps on its check view are
 * forwarded to nodeCheckClick1 with that album node.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.provider.base.BaseProviderGroup
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressPhotoBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliImageProviderAlbum(private val proxyClick: NodeAdapterProxyClick) :
        BaseProviderGroup<PhotoAlbum, SlimmingAdapterCompressPhotoBinding>() {
    override fun layout(): Int = R.layout.slimming_adapter_compress_photo

    override fun bindViewHolder(helper: BaseViewHolder, item: BaseNode) {
        val data = item as PhotoAlbum
        binding.data = data
        // Set on every bind, replacing the previous listener, so a reused row passes the album it
        // now shows rather than an earlier one.
        binding.sliCompressVideoAdCheck.setOnClickListener {
            proxyClick.nodeCheckClick1(item)
        }
    }
}
