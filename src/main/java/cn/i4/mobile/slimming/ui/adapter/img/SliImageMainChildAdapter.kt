/*
 * Binds one ImageChild per grid cell and calls result when its clImage view is tapped. result
 * takes no argument, so the caller learns that some cell was tapped but not which one.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageMainGridBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SliImageMainChildAdapter(val result : () -> Unit)
    : BaseBindingQuickAdapter<ImageChild, SlimmingAdapterImageMainGridBinding>(R.layout.slimming_adapter_image_main_grid)
{
    override fun convertHolder(holder: BaseViewHolder, item: ImageChild) {
        binding.data = item
        binding.clImage.clickNoRepeat {
            result.invoke()
        }
    }

}
