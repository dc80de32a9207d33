/*
 * A GridLayout that passes every touch event on as an ACTION_DOWN, so children receive each move
 * or release as a new press.
 */
package cn.i4.mobile.hardware.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.GridLayout

class MyGridLayout : GridLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )


    /**
     * 每个触摸事件都复制一份并改为按下事件后再交给父类分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The copy keeps the original coordinates and timing, and the caller's event stays
        // unchanged.
        val motionEvent = MotionEvent.obtain(ev)
        motionEvent.action = MotionEvent.ACTION_DOWN
        return super.dispatchTouchEvent(motionEvent)
    }
}
