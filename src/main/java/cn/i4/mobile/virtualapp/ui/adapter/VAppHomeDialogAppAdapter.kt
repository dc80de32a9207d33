/*
 * Binds each VAppDialogSetItem into a bottom-dialog row and reports row clicks by position.
 * convertHolder sets the item on the binding. Through setOnDelayClick, with 2000 as its last
 * argument, it forwards the clicked view and the row position to onTransferPosListener, which is
 * set through the chainable setter.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.ui.binding.OnEventBindingAdapter
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem
import cn.i4.mobile.virtualapp.databinding.VappDialogBottomSetAdapterBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VAppHomeDialogAppAdapter : BaseBindingQuickAdapter<VAppDialogSetItem, VappDialogBottomSetAdapterBinding>(R.layout.vapp_dialog_bottom_set_adapter){
    @JvmField
    var onTransferPosListener: OnTransferPosListener? = null


    override fun convertHolder(holder: BaseViewHolder, item: VAppDialogSetItem) {
        binding!!.item = item
        OnEventBindingAdapter.setOnDelayClick(binding!!.vAppHomeDialogAdapterCl,{

            if (onTransferPosListener != null) {
                //传递点击位置
                if (onTransferPosListener != null) {
                    // The position is read when the click happens, not at bind time, so it follows
                    // rows that moved after binding.
                    onTransferPosListener!!.OnPosition(it, holder.bindingAdapterPosition)
                }
            }
        }, 2000)
    }

    fun setOnTransferPosListener(onTransferPosListener: OnTransferPosListener?): VAppHomeDialogAppAdapter {
        this.onTransferPosListener = onTransferPosListener
        return this
    }
}
