/*
 * Provides data binding adapters that attach focus and editor action listeners from layout
 * attributes. It also keeps process-wide cached marker animation state: a top bar height starting
 * at 0F and two animators starting as null.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter

object MarkerAnimBindingAdapter {
    /**
     * 监听焦点变化
     */
    @BindingAdapter(value = ["setOnFocusListener"], requireAll = false)
    @JvmStatic
    fun setOnFocusListener(view: View?, onFocusChangeListener: View.OnFocusChangeListener?) {
        // With requireAll false, either argument may be null; a null view is skipped, and a null
        // listener clears any earlier one.
        view?.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * 监听 EditText 回车事件
     */
    @BindingAdapter(value = ["setOnEditorActionListener"], requireAll = false)
    @JvmStatic
    fun setOnEditorActionListener(
        view: AppCompatEditText?,
        onEditorActionListener: TextView.OnEditorActionListener?
    ) {
        view?.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * 缓存顶部栏的高度
     */
    var marketTopHeight: Float = 0F

    /**
     * 缓存上移动画的属性动画
     */
    var tranValueAnimator: ValueAnimator? = null

    /**
     * 缓存渐变出现的属性动画
     */
    var alphaValueAnimator: ValueAnimator? = null
}
