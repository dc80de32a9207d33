/*
 * Binds one ImageObserver section per row and gives it a fresh grid adapter for its images. A tap
 * on any image, or on the row's sliImgMainAdSl view, reports the same row position to
 * click.onItem.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageObserver
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageMainBinding
import cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SliImageMainAdapter(val click: SlimmingImageHomeActivity.PhotoProxyClick)
    : BaseBindingQuickAdapter<ImageObserver, SlimmingAdapterImageMainBinding>(R.layout.slimming_adapter_image_main) {

    override fun convertHolder(holder: BaseViewHolder, item: ImageObserver) {
        binding.childData = item
        binding.imageChildAdapter = SliImageMainChildAdapter {
            // The position is read when the tap happens, not at bind time, so it follows rows that
            // have moved since.
            click.onItem(holder.bindingAdapterPosition)
        }

        binding.sliImgMainAdSl.clickNoRepeat {
            click.onItem(holder.bindingAdapterPosition)
        }
    }

}
