/*
 * Binds each AudioTable row to the slimming_adapter_audio layout and sends taps on its select icon
 * to AudioViewModel.onClickSingle, which owns the selection change.
 */
package cn.i4.mobile.slimming.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAudioBinding
import cn.i4.mobile.slimming.state.AudioViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 音频列表，选中图标切换选中状态
 */
class SliAudioAdapter(val viewModel: AudioViewModel) :
    BaseBindingQuickAdapter<AudioTable, SlimmingAdapterAudioBinding>(R.layout.slimming_adapter_audio) {
    override fun convertHolder(holder: BaseViewHolder, item: AudioTable) {
        binding.data = item
        binding.sliAudioAdSelectIv.setOnClickListener {
            // Read at tap time, not bind time, so it follows rows that moved after binding; it is
            // -1 (NO_POSITION) for a row that is being removed.
            viewModel.onClickSingle(holder.bindingAdapterPosition)
        }
    }
}
