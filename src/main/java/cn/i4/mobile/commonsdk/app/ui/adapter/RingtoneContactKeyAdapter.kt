/*
 * Binds each ContactInfo to a data-bound row and sets the avatar bitmap when the contact has one.
 * Taps on the row container and on the radio button both go to the same listener, with the row's
 * position. That listener is a lateinit, so setOnTransferPosListener must be called before any
 * tap, or the access throws UninitializedPropertyAccessException.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter

import android.graphics.Bitmap
import android.view.View

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.commonsdk.databinding.AdapterRingtoneContactKeyBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneContactKeyAdapter :
    BaseBindingQuickAdapter<ContactInfo, AdapterRingtoneContactKeyBinding>(R.layout.adapter_ringtone_contact_key) {
    lateinit var onItemClick: OnTransferPosListener

    override fun convertHolder(holder: BaseViewHolder, item: ContactInfo) {
        binding.datas = item
        val head: Bitmap? = item.drawable

        // When the contact has no bitmap, the image view is left as it is.
        head?.let { binding.ringtoneContactHead.setImageBitmap(it) }
        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so the
        // index stays correct after items move.
        binding.ringtoneContactAdapterCl.setOnClickListener { view: View ->
            onItemClick.OnPosition(
                view,
                holder.bindingAdapterPosition
            )
        }
        binding.ringtoneContactRadio.setOnClickListener { view: View ->
            onItemClick.OnPosition(
                view,
                holder.bindingAdapterPosition
            )
        }
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    fun setOnTransferPosListener(onTransferPosListener: OnTransferPosListener): RingtoneContactKeyAdapter {
        this.onItemClick = onTransferPosListener
        return this
    }

}
