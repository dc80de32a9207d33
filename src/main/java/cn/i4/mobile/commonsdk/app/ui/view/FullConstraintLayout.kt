package cn.i4.mobile.commonsdk.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class FullConstraintLayout : ConstraintLayout {
    private var fullView: View? = null
    var onTouchListener: OnFullClickListener? = null

    var intercept: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checked only on ACTION_DOWN and only while intercept is true; nothing is consumed here.
        if (ev?.action == MotionEvent.ACTION_DOWN && intercept) {
            onTouchListener?.let {
                fullView?.let { view ->
                    val viewLeft = view.x
                    val viewRight = view.x + view.width
                    // An invisible or gone view never triggers the callback.
                    if (view.visibility == View.VISIBLE) {
                        // The callback fires when the touch lies outside the view's
                        // horizontal range; touches above or below it in its column are not
                        // reported.
                        if (ev.rawX > viewRight || ev.rawX < viewLeft) {
                            it.onRaw(ev.rawX, ev.rawY)
                        }
                    }
                }
            }
        }
        // Always passed on, so children still receive the touch after the callback.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取视图
     * @return View
     */
    fun getFullView(): View? = fullView

    /**
     * 设置全屏监听视图
     * @param fullView View
     */
    fun setFullView(fullView: View?) {
        this.fullView = fullView
    }

    /**
     * 添加监听视图
     * @param fullView View
     */
    fun addFullView(fullView: View) {
        // Same as setFullView: only one view is tracked, and a new one replaces the previous one.
        this.fullView = fullView
    }

    /**
     * 设置监听
     * @param onTouchListener OnFullClickListener
     */
    fun setOnFullClickListener(onTouchListener: OnFullClickListener) {
        this.onTouchListener = onTouchListener
    }

    interface OnFullClickListener {
        /**
         * 点击后回调
         * @param rawX Float
         * @param rawY Float
         */
        fun onRaw(rawX: Float, rawY: Float)
    }

}
