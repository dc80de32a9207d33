/*
 * Shows recycled photos from RecycleTable and sends two kinds of tap to RecycleProxyClick, each
 * with the row's position. A tap on the check icon is a selection under RecycleType.Photo, and a
 * tap on the detail area opens a photo preview.
 */
package cn.i4.mobile.slimming.ui.adapter.recycle

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleImageBinding
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliRecyclePhotoAdapter(val click: SlimmingRecycleActivity.RecycleProxyClick) :
    BaseBindingQuickAdapter<RecycleTable, SlimmingAdapterRecycleImageBinding>(
        R.layout.slimming_adapter_recycle_image
    ) {
    override fun convertHolder(holder: BaseViewHolder, item: RecycleTable) {
        binding.childData = item
        binding.sliVideoAdChildCheckIv.setOnClickListener {
            // The enum value tells the shared diffTypeSelect handler which list the position
            // belongs to.
            click.diffTypeSelect(RecycleType.Photo ,holder.bindingAdapterPosition)
        }

        binding.sliAdapterImageDetailCl.setOnClickListener {
            // The preview receives the current position rather than the bound item.
            click.startPhotoPreview(holder.bindingAdapterPosition)
        }
    }

}
