/*
 * Vertical side index of 27 letter cells, A to Z and then "#", that reports which cell lies under
 * the finger. Each touch event is mapped to a cell by dividing its y position by the first cell's
 * height. The cell's text goes to the registered listener, and the event is then dispatched
 * normally.
 */
package cn.i4.mobile.commonsdk.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.R

import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.ext.util.dp2px

class LetterView(private val mContext: Context, attrs: AttributeSet?):LinearLayout(mContext, attrs) {
    private var mListener: CharacterClickListener? = null
    /**
     * Cached on the first touch, and the same height is used for every cell.
     */
    private var itemHeight = 0 //当前index高度

    init {
        orientation = VERTICAL
        initData()
    }

    private fun initData() {
        for (i in 'A'.code until 'Z'.code + 1) {
            addView(buildTextLayout(i.toChar().toString()))
        }
        addView(buildTextLayout("#"))
    }

    /**
     * 构建TextView
     */
    private fun buildTextLayout(character: String): TextView {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val textView = TextView(mContext)
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        textView.isClickable = true
        textView.text = character
        textView.textSize = 10f
        textView.setPadding(0, dp2px(2), 0, dp2px(2))
        textView.setTextColor(ColorUtils.getColor(R.color.public_color_B8C0D4))
        return textView
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (itemHeight == 0) {
                itemHeight = this.getChildAt(0).height
            }
            //根据条目的位置来确认当前点击的item
            val currentItem: Int = it.y.toInt() / itemHeight
            if (mListener != null && currentItem in 0..childCount) {
                val view: View? = getChildAt(currentItem)
                // An index equal to childCount yields no child, so the type check skips it.
                if (view is TextView) {
                    mListener?.clickCharacter(view.text.toString())
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 监听对外开放
     */
    fun setCharacterListener(listener: CharacterClickListener?) {
        this.mListener = listener
    }

    interface CharacterClickListener {
        fun clickCharacter(character: String?)
    }

    companion object {
        @BindingAdapter("setCharacterClickListener")
        @JvmStatic
        fun setCharacterClickListener(letterView: LetterView, listener: CharacterClickListener?) {
            // A null listener leaves any previous listener in place.
            listener?.let {
                letterView.setCharacterListener(it)
            }
        }
    }
}
