/*
 * Lists recycled files from RecycleTable, sets a file-type icon for each one, and reports taps on
 * the select icon to RecycleProxyClick under RecycleType.File with the row's position.
 */
package cn.i4.mobile.slimming.ui.adapter.recycle

import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleFileBinding
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity

import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliRecycleFileAdapter(val click: SlimmingRecycleActivity.RecycleProxyClick) :
    BaseBindingQuickAdapter<RecycleTable, SlimmingAdapterRecycleFileBinding>(
        R.layout.slimming_adapter_recycle_file
    ) {
    override fun convertHolder(holder: BaseViewHolder, item: RecycleTable) {
        binding.setData(item)
        binding.sliRecycleFileSelectIv.setOnClickListener {
            click.diffTypeSelect(RecycleType.File,holder.bindingAdapterPosition)
        }

        // The icon lookup runs only when delRearName is non-null.
        item.delRearName?.let {
            // FileHelper.path2Drawable turns the path into a drawable resource id, which
            // ResourceUtils.getDrawable then loads for the icon view.
            val drawable = FileHelper.path2Drawable(it)
            binding.sliRecycleFileAdIc.setImageDrawable(ResourceUtils.getDrawable(drawable))
        }
    }
}
