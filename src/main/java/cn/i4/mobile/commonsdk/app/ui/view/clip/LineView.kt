/*
 * Paints a row of vertical bars with rounded corners across the view, each 1dp wide and spaced
 * every 2dp, filling the full height in one fixed color. onMeasure caches the measured size, and
 * onDraw lays the bars out from it.
 */
package cn.i4.mobile.commonsdk.app.ui.view.clip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.i4.mobile.commonsdk.app.utils.Logger
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.px2dp

class LineView: View {

    lateinit var mPaint: Paint
    private var widthValue = 0
    private var heightValue = 0

    constructor(context: Context): super(context) {
        initView(null)
    }
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttrs: Int): super(context, attributeSet, defStyleAttrs) {
        initView(attributeSet)
    }

    private fun initView(attributeSet: AttributeSet?){
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#8FA5FD")
        mPaint.strokeWidth = dp2px(1).toFloat()
        // With FILL the bar size comes from the rectangle, not the stroke width.
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthValue = measuredWidth
        heightValue = measuredHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var rectF = RectF()
        rectF.top = 0f
        // Every bar spans the view's full measured height.
        rectF.bottom = 1f * heightValue
        // If px2dp gives 50 for a 100px width at density 2, i runs from 0 to 25, making 26 bars
        // whose lefts step by 4px from 0 to 100.
        for (i in 0..px2dp(widthValue) / 2){
            //绘制矩形（可设置圆角）
            rectF.left = dp2px(2) * 1f * i
            rectF.right = dp2px(2) * 1f * i + dp2px(1)
            Logger.d("left >> ${i * 2.0f}")
            // A 1dp corner radius on a 1dp-wide bar rounds both ends fully.
            canvas?.drawRoundRect(rectF, dp2px(1).toFloat(), dp2px(1).toFloat(), mPaint)
        }
    }
}
