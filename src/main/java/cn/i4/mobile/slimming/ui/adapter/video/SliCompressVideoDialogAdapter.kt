/*
 * Lists CompressSize choices for the compress dialog and sends a tap on a row's container, with
 * the tapped view and the row's current position, to the OnTransferPosListener.
 */
package cn.i4.mobile.slimming.ui.adapter.video

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.CompressSize
import cn.i4.mobile.slimming.databinding.SlimmingAdapterDialogCompressVideoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频压缩尺寸适配器
 *
 */
class SliCompressVideoDialogAdapter(
		val onClick: OnTransferPosListener,
) : BaseBindingQuickAdapter<CompressSize,SlimmingAdapterDialogCompressVideoBinding>(R.layout.slimming_adapter_dialog_compress_video) {

	override fun convertHolder(holder: BaseViewHolder, item: CompressSize) {
		binding.data=item
		binding.sliCompressAdCl.setOnClickListener {
			// The position is read at tap time rather than bind time, so it stays correct if rows
			// move after binding.
			onClick.OnPosition(it,holder.bindingAdapterPosition)
		}
	}

}
