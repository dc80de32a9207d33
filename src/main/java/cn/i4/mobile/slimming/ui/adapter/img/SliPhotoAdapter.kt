/*
 * Adapter for a plain list of ImageChild items; each one is handed to the photo layout through
 * data binding, with no click handling.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliPhotoAdapter : BaseBindingQuickAdapter<ImageChild, SlimmingAdapterPhotoBinding>(
    R.layout.slimming_adapter_photo
) {
    /**
     * Only childData is set, so the layout's bindings decide what the row shows.
     */
    override fun convertHolder(holder: BaseViewHolder, item: ImageChild) {
        binding.childData = item
    }
}
