/*
 * Lets the image be dragged by a mainly vertical gesture, following the finger through
 * translation, and springs it back on release. The listener hears every drag step with onTrash
 * false, then one final call on release or cancel. onTrash is true only for an ACTION_UP within
 * TRASH_RADIUS of the TRASH_X/TRASH_Y point. A gesture that never starts a drag triggers no
 * callback.
 */
package cn.i4.mobile.slimming.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 预览图片：可拖动，松手时若落在垃圾桶图标附近则回调删除，否则回到原位
 */
class ScrollImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 拖动回调；onTrash 为 true 表示图片被拖到了垃圾桶上
     */
    fun interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, onTrash: Boolean)
    }

    var onScrollChangedListener: OnScrollChangedListener? = null

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are relative to the screen, so they stay stable while the view
                // itself is translated under the finger.
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // 竖直方向为主时才拖动，横向滑动交给 ViewPager
                if (!dragging && abs(dy) > TOUCH_SLOP && abs(dy) > abs(dx)) {
                    // Example: moving from (100,100) to (110,140) gives dy 40, which exceeds both
                    // 16 and dx 10, so dragging starts and stays on for the rest of the gesture,
                    // even if the finger then turns sideways.
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    translationX = dx
                    translationY = dy
                    onScrollChangedListener?.onScrollChanged(dx.toInt(), dy.toInt(), 0, false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // ACTION_CANCEL never counts as a drop. Example with the trash centre at
                    // (540,1800): a release at (600,1700) is hypot(60,-100), about 117 px away,
                    // under 150, so onTrash is true.
                    val onTrash = event.actionMasked == MotionEvent.ACTION_UP &&
                            hypot(event.rawX - TRASH_X, event.rawY - TRASH_Y) < TRASH_RADIUS
                    onScrollChangedListener?.onScrollChanged(
                        translationX.toInt(), translationY.toInt(), 0, onTrash
                    )
                    // Springs back over 200 ms whether or not the image was dropped on the trash;
                    // removing the image is left to the listener.
                    animate().translationX(0f).translationY(0f).setDuration(200).start()
                    parent?.requestDisallowInterceptTouchEvent(false)
                    dragging = false
                }
            }
        }
        return true
    }

    companion object {
        private const val TOUCH_SLOP = 16
        private const val TRASH_RADIUS = 150f

        /**
         * 垃圾桶图标中心点坐标
         */
        @JvmField
        var TRASH_X = 0

        /**
         * Both default to 0 and are compared with raw screen coordinates, so they have to be set
         * in screen pixels before a drop can land on the trash.
         */
        @JvmField
        var TRASH_Y = 0
    }
}
