/*
 * Fills slimming_adapter_wx rows by handing each WechatEntity to the binding's data variable; the
 * adapter attaches no listeners of its own, so any display logic lives in the layout.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.WechatEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterWxBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 微信清理分类列表
 */
class SliWxAdapter : BaseBindingQuickAdapter<WechatEntity, SlimmingAdapterWxBinding>(
    R.layout.slimming_adapter_wx
) {
    override fun convertHolder(holder: BaseViewHolder, item: WechatEntity) {
        binding.data = item
    }
}
