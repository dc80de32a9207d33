/*
 * Binds each AppCache row of slimming_adapter_app_manager by assigning the item to the binding's
 * data variable and the holder's bindingAdapterPosition to its index variable.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.AppCache
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppManagerBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 应用管理列表
 */
class SliAppManagerAdapter : BaseBindingQuickAdapter<AppCache, SlimmingAdapterAppManagerBinding>(
    R.layout.slimming_adapter_app_manager
) {
    override fun convertHolder(holder: BaseViewHolder, item: AppCache) {
        binding.data = item
        binding.index = holder.bindingAdapterPosition
    }
}
