/*
 * Draws a ring split into coloured arcs, one per Percentage entry, each sized by its share of a
 * total. The binding adapter sums the entry sizes and passes them to notify. notify runs
 * iteratorDel with a zero-size predicate, stores the list and redraws. onMeasure forces a square
 * based on the width and builds the arc rectangle. onDraw walks the list clockwise from the three
 * o'clock position, leaving a fixed gap after each arc.
 */
package cn.i4.mobile.commonsdk.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.iteratorDel

import com.blankj.utilcode.util.SizeUtils

class PercentageView : View {
    private lateinit var mPaint:Paint
    private var rectF:RectF? = null
    private var data:List<Percentage>?= null
    private var total:Long = 0
    /**
     * Ring thickness in pixels; the one-argument constructor skips attributes and keeps the 8dp
     * default.
     */
    private var strokeWidth = SizeUtils.dp2px(8f).toFloat()
    private var widthSize:Int = 0
    private var heightSize:Int = 0
    /**
     * Degrees of gap left after each arc.
     */
    private var separateAngle = 3 // 分隔角度

    constructor(context: Context) : super(context) {
        initPaint()
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr:Int):super(context, attributeSet, defStyleAttr){
        initData(attributeSet)
        initPaint()
    }
    constructor(context: Context, attributeSet: AttributeSet):this(context, attributeSet, 0)

    fun notify(total:Long, data:MutableList<Percentage>){
        data.iteratorDel {
            it.size == 0L
        }
        this.data = data
        this.total = total
        invalidate()
    }

    data class Percentage(val size: Long, val color:Int) // 数据

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthSize = measuredWidth - paddingLeft - paddingRight
        /**
         * The height size is taken from the width too, which matches the square dimension set
         * below.
         */
        heightSize = measuredWidth - paddingTop - paddingBottom
        //宽高均取宽度
        setMeasuredDimension(measuredWidth, measuredWidth)
        initRectF()
    }

    private fun initData(attributeSet: AttributeSet){
        val typed = context.obtainStyledAttributes(attributeSet, R.styleable.RingPercentageView)
        strokeWidth = typed.getDimension(R.styleable.RingPercentageView_percentage_circle_size, SizeUtils.dp2px(8f).toFloat())
        typed.recycle()
    }

    private fun initPaint(){
        mPaint = Paint().apply {
            isAntiAlias = true //抗锯齿
        }
        mPaint.style = Paint.Style.STROKE //空心
        mPaint.strokeWidth = strokeWidth
    }

    private fun initRectF(){
        // Inset by half the stroke, so the stroke, which is centred on the arc path, stays inside
        // the view.
        rectF = RectF(strokeWidth / 2, strokeWidth / 2, widthSize - strokeWidth / 2, heightSize - strokeWidth / 2)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        data?.let {
            // A single entry is drawn as a full circle with no gap.
            if (it.size == 1) {
                mPaint.color = it[0].color
                canvas?.drawArc(rectF!!, 0f, 360f, false, mPaint)
                return
            }
            var startAngle = 0f
            for (data in it){
                // 按占比计算扫过的角度
                val sweepAngle = data.size.toFloat() / total * (360 - it.size * separateAngle)
                mPaint.color = data.color
                canvas?.drawArc(rectF!!, startAngle, sweepAngle, false, mPaint)
                startAngle = startAngle + sweepAngle + separateAngle

            }
        }
    }

    companion object {
        @BindingAdapter("percentageProgress")
        @JvmStatic
        fun percentageProgress(percentageView: PercentageView, data:MutableList<Percentage>) {
            // An empty list is ignored, so the previous data stays on screen.
            if (data.isNotEmpty()) {
                var total = 0L
                data.forEach {
                    total += it.size
                }
                percentageView.notify(total, data)
            }
        }
    }
}
