/*
 * Shows AudioDataShow rows and toggles each one's check on a tap. A binding is attached when the
 * holder is created and reused in convert to set the item. convert also spaces the first row 10dp
 * below the top and resets that margin on other rows, then sets a click listener on the whole row
 * that flips check and asks the view model to recount the selection.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectAudioFragmentItemBinding
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifimSelectAudioAdapter(private val mViewModel: WifimSelectAudioViewModel) :
    BaseQuickAdapter<AudioDataShow, BaseViewHolder>(R.layout.wifim_select_audio_fragment_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AudioDataShow) {
        item?.apply {
            val itemBinding: WifimSelectAudioFragmentItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            itemBinding?.setItemData(item)

            itemBinding?.executePendingBindings()
            // The shadow layout's params are cast to RecyclerView.LayoutParams, so the code
            // expects it to be the row's root view.
            if (holder.bindingAdapterPosition == 0) {
                (itemBinding?.wifimShadowLayout?.layoutParams as RecyclerView.LayoutParams)
                    .setMargins(0, SizeUtils.dp2px(10f), 0, 0)
            } else {
                (itemBinding?.wifimShadowLayout?.layoutParams as RecyclerView.LayoutParams).topMargin = 0
            }
            // The listener covers the whole row and captures this item, and it replaces the old
            // listener on every convert.
            holder.itemView.setOnClickListener {
                item.check = !item.check
                mViewModel.getCurrentAllSelectSize()
            }
        }
    }
}
