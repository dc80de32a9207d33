/*
 * Edit text that calls its listener whenever the text length equals the maximum PIN length. That
 * length is the max of the first LengthFilter, so android:maxLength="6" gives 6, or 4 when there
 * is no such filter.
 */
package cn.i4.mobile.commonsdk.app.ui.view.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：输入满 maxLength（默认 4）位时回调 OnPinEnteredListener
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnPinEnteredListener {
        fun onPinEntered(str: CharSequence)
    }

    private var onPinEnteredListener: OnPinEnteredListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This fires on every change that leaves the length at the maximum, such as
                // replacing one digit, and not only the first time it is reached. Without a
                // listener, completion is ignored.
                if (s != null && s.length == maxPinLength()) {
                    onPinEnteredListener?.onPinEntered(s)
                }
            }
        })
    }

    private fun maxPinLength(): Int =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4

    fun setOnPinEnteredListener(listener: OnPinEnteredListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        onPinEnteredListener = listener
    }
}
