/*
 * Binds each DocEntity row to the slimming_adapter_doc layout; a tap on its select icon passes the
 * row's adapter position to DocViewModel.onClickSingle and leaves the selection change to the view
 * model.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.DocEntity
import cn.i4.mobile.slimming.databinding.SlimmingAdapterDocBinding
import cn.i4.mobile.slimming.state.DocViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 文档列表，选中图标切换当前分类中该文档的选中状态
 */
class SliDocAdapter(val viewModel: DocViewModel) :
    BaseBindingQuickAdapter<DocEntity, SlimmingAdapterDocBinding>(R.layout.slimming_adapter_doc) {
    override fun convertHolder(holder: BaseViewHolder, item: DocEntity) {
        binding.data = item
        binding.sliDocAdSelectIv.setOnClickListener {
            // The position is taken when tapped, not when bound, so it stays correct after the
            // list changes.
            viewModel.onClickSingle(holder.bindingAdapterPosition)
        }
    }
}
