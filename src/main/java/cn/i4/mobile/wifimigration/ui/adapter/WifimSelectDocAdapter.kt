/*
 * Binds DocumentShow rows through BaseBindingQuickAdapter, using its binding property to set the
 * item. A tap anywhere on the row flips that document's check and then asks the view model to
 * recount the selection.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectDocumentActivityItemBinding
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifimSelectDocAdapter(private val mViewModel: WifimSelectDocumentViewModel) :
    BaseBindingQuickAdapter<DocumentShow, WifimSelectDocumentActivityItemBinding>(R.layout.wifim_select_document_activity_item) {
    override fun convertHolder(holder: BaseViewHolder, item: DocumentShow) {
        binding.setItemData(item)
        holder.itemView.setOnClickListener {
            // The check is flipped before getCurrentAllSelectSize runs, so the recount sees the
            // change.
            item.check = item.check.not()
            mViewModel.getCurrentAllSelectSize()
        }
    }
}
