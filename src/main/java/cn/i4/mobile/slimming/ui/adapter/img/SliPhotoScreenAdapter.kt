/*
 * Shows ImageChild items in the image-child layout and reports taps on each item's check icon to
 * an OnTransferPosListener as a data index.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageChildBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliPhotoScreenAdapter(val click: OnTransferPosListener) : BaseBindingQuickAdapter<ImageChild, SlimmingAdapterImageChildBinding>(
    R.layout.slimming_adapter_image_child
) {
    override fun convertHolder(holder: BaseViewHolder, item: ImageChild) {
        binding.childData = item
        binding.sliVideoAdChildCheckIv.setOnClickListener {
            // bindingAdapterPosition counts header views, so subtracting headerLayoutCount gives
            // the data index: with one header, adapter position 3 reports 2. Both values are read
            // when the click happens, not at bind time.
            click.OnPosition(it, holder.bindingAdapterPosition - headerLayoutCount)
        }
    }

}
