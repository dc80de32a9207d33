/*
 * Shows recycled videos from RecycleTable. A tap on the check icon reports a selection to
 * RecycleProxyClick under RecycleType.Video, and a tap on the row opens the video file directly.
 */
package cn.i4.mobile.slimming.ui.adapter.recycle

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleVideoBinding
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliRecycleVideoAdapter(val click: SlimmingRecycleActivity.RecycleProxyClick) :
    BaseBindingQuickAdapter<RecycleTable, SlimmingAdapterRecycleVideoBinding>(
        R.layout.slimming_adapter_recycle_video
    ) {
    override fun convertHolder(holder: BaseViewHolder, item: RecycleTable) {
        binding.childData = item
        binding.sliVideoAdChildCheckIv.setOnClickListener {
            click.diffTypeSelect(RecycleType.Video,holder.bindingAdapterPosition)
        }
        binding.sliRecycleAdVideoCl.setOnClickListener {
            // Unlike the select handler, this one uses the item captured at bind time, not a
            // position. orEmpty passes an empty path when delRearName is null.
            FileOpenUtils.openVideo(context, item.delRearName.orEmpty())
        }
    }
}
