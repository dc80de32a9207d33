/*
 * Shows AppClearInfo rows, each putting item.title and item.value into the two text views of
 * slimming_adapter_app_clear.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.AppClearInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 应用详情信息行：标题与对应值
 */
class SliAppClearAdapter : BaseQuickAdapter<AppClearInfo, BaseViewHolder>(R.layout.slimming_adapter_app_clear) {
    override fun convert(holder: BaseViewHolder, item: AppClearInfo) {
        holder.setText(R.id.sli_app_clear_ad_title, item.title)
        holder.setText(R.id.sli_app_clear_ad_value, item.value)
    }
}
