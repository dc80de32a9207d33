/*
 * Data-binding adapter that hands a layout-supplied listener to a PinEntryEditText, called when
 * pin entry completes.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.app.ui.view.edit.PinEntryEditText

object EditTextBindingAdapter{
    @JvmStatic
    @BindingAdapter(value = ["inputCompleteObserver"], requireAll = false)
    fun inputCompleteObserver(
        pinEntryEditText: PinEntryEditText,
        onPinEnteredListener: PinEntryEditText.OnPinEnteredListener?
    ) {
        // A null listener is skipped, so any listener set earlier stays attached.
        if (onPinEnteredListener != null){
            pinEntryEditText.setOnPinEnteredListener(onPinEnteredListener)
        }
    }
}
