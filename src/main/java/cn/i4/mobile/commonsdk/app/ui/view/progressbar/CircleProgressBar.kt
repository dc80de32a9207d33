/*
 * Draws a full background ring and then a progress arc over it with round caps. Both sit on the
 * same rectangle, inset by half the stroke width.
 */
package cn.i4.mobile.commonsdk.app.ui.view.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 圆形进度条：灰色底环上画出 progress / 100 的弧
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Clamps values, so 150 becomes 100 and -5 becomes 0. invalidate() then redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val strokeWidth = SizeUtils.dp2px(3f).toFloat()
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = ColorUtils.getColor(R.color.public_color_DFE4F1)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ColorUtils.getColor(R.color.public_color_4B6FFF)
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insetting by half the stroke keeps the ring from being cut off at the view edges. A view
        // that is not square draws an ellipse.
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        // The arc starts at 12 o'clock (-90°) and sweeps clockwise. The math is done in float:
        // progress 25 sweeps 90°, and progress 33 sweeps 118.8°.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, progressPaint)
    }
}
