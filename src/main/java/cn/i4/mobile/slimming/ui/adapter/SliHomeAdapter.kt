/*
 * Fills slimming_adapter_home cells by handing each HomeEntity to the binding's data variable; the
 * adapter attaches no listeners of its own, so any display logic lives in the layout.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.HomeEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterHomeBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 瘦身首页功能格子
 */
class SliHomeAdapter : BaseBindingQuickAdapter<HomeEntity, SlimmingAdapterHomeBinding>(
    R.layout.slimming_adapter_home
) {
    override fun convertHolder(holder: BaseViewHolder, item: HomeEntity) {
        binding.data = item
    }
}
