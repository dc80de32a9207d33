/*
 * Draws a square progress ring: two thin rings inset 1dp and 10dp, whose color changes once
 * success is set, and a 3dp arc over the inner ring that sweeps clockwise from 3 o'clock in
 * proportion to progress. The companion binding adapters write the private fields and invalidate,
 * and onDraw then resets the shared Paint's color and width for each of the three arcs in turn.
 */
package cn.i4.mobile.slimming.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import cn.i4.mobile.slimming.R

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 文 件 名: CompressProgressView
 */
class CompressProgressView : View {

    private var widthSize = 0
    private var heightSize = 0
    /**
     * The inner ring and the progress arc are inset this far from the view edge: 10dp, converted
     * to pixels once at construction.
     */
    private val second = dp2px(10).toFloat()
    private val dp1 = dp2px(1).toFloat()
    /**
     * This is the fraction of a full turn used as the sweep: 0.25 gives 0.25 * 360 = 90 degrees.
     */
    private var progress = 0F
    private var success = false
    private lateinit var mPaint: Paint

    constructor(context: Context) : super(context) {
        initPaint()
    }
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initPaint()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The drawable size leaves out padding, and the height is taken from the width to match
        // the square size set below.
        widthSize = measuredWidth - paddingLeft - paddingRight
        heightSize = measuredWidth - paddingTop - paddingBottom

        // The view is forced square, with the measured width as its side, whatever height the
        // parent offered.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true//抗锯齿
        mPaint.style = Paint.Style.STROKE//画笔样式 描边
        mPaint.color = Color.parseColor("#EBEEF5")
        // 设置画笔宽度
        mPaint.strokeWidth = dp2px(1).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The color and width are set again on every frame because the progress step below
            // leaves the shared Paint in its accent color at 3dp.
            mPaint.color = Color.parseColor(if (success) "#8AA0FC" else "#EBEEF5")
            mPaint.strokeWidth = dp2px(1).toFloat()
            it.drawArc(
                dp1,
                dp1,
                widthSize - dp1,
                heightSize - dp1,
                0F,
                360F,
                false,
                mPaint
            )

            it.drawArc(
                second,
                second,
                widthSize - second,
                heightSize - second,
                0F,
                360F,
                false,
                mPaint
            )

            //换颜色画笔 绘制进度
            mPaint.color = context.resources.getColor(R.color.public_color_4B6FFF)
            mPaint.strokeWidth = dp2px(3).toFloat()

            // The bounds match the inner ring, so the progress arc traces over it.
            it.drawArc(
                second,
                second,
                widthSize - second,
                heightSize - second,
                0F,
                progress * 360,
                false,
                mPaint
            )
        }
    }

    companion object {
        @BindingAdapter("notifyCompressProgress")
        @JvmStatic
        fun notifyCompressProgress(progressView: CompressProgressView, progress: Float) {
            // Zero or negative values are ignored, so the arc keeps its last progress rather than
            // resetting.
            if (progress > 0) {
                progressView.progress = progress
                progressView.invalidate()
            }
        }

        @BindingAdapter("notifyCompressProgress2")
        @JvmStatic
        fun notifyCompressProgress2(progressView: CompressProgressView, progress: Int) {
            if (progress > 0) {
                // This takes a percentage: 50 becomes 0.5, which is drawn as a 180 degree sweep.
                progressView.progress = progress / 100f
                progressView.invalidate()
            }
        }

        @BindingAdapter("notifyCompressSuccess")
        @JvmStatic
        fun notifyCompressSuccess(progressView: CompressProgressView, success: Boolean) {
            progressView.success = success
            progressView.invalidate()
        }
    }
}
