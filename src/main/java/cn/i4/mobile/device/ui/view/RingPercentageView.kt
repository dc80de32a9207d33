/*
 * Draws a ring split into coloured arcs, one per DeviceStoragePercentage entry, each sized by its
 * share of a total. notify stores the total and the entries and asks for a redraw; onMeasure
 * records the content size and builds the arc bounds; onDraw walks the entries clockwise from
 * angle 0, leaving a fixed gap after each arc. Nothing is drawn until notify has supplied data.
 */
package cn.i4.mobile.device.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceStoragePercentage
import com.blankj.utilcode.util.SizeUtils

class RingPercentageView : View {

    // 大小
    private var widthSize = 0
    private var heightSize = 0

    // 外环宽度
    private var strokeWidth = SizeUtils.dp2px(8f).toFloat()

    // 外框矩形宽高
    private lateinit var rectF: RectF

    private var total = 0L

    private var data: List<DeviceStoragePercentage>? = null

    // 不同段之间的间隙
    private var separateAngle = 3


    private lateinit var mPaint: Paint


    fun notify(total: Long, data: List<DeviceStoragePercentage>) {
        this.data = data
        this.total = total

        invalidate()
    }

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initData(attributeSet)
        initPaint()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 记录View的宽高
        widthSize = measuredWidth - paddingLeft - paddingRight
        heightSize = measuredWidth - paddingTop - paddingBottom

        // 强制高度为宽度
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)

        initRectF()
    }

    private fun initData(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.device_RingPercentageView
        )

        strokeWidth = typedArray.getDimension(
            R.styleable.device_RingPercentageView_device_percentage_circle_size,
            SizeUtils.dp2px(8f).toFloat()
        )
        typedArray.recycle()
    }

    private fun initPaint() {
        mPaint = Paint().apply {
            isAntiAlias = true
        }

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
    }


    private fun initRectF() {
        // Insetting by the full stroke width leaves the stroke, which is centred on the oval's
        // edge, half a stroke width inside the content area.
        rectF = RectF(strokeWidth, strokeWidth, widthSize - strokeWidth, heightSize - strokeWidth)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        data?.let { deviceStorages ->
            // 存在数据, 进行绘制
            val noUseSeparateAngle = deviceStorages.size * separateAngle
            var startAngle = 0f


            // Example with total 100 and sizes 50, 30 and 20: sweeps of 175.5, 105.3 and 70.2
            // degrees start at 0, 178.5 and 286.8, ending at 357 and leaving the last 3-degree gap
            // before 0. If the sizes sum to less than total, the rest of the ring stays empty.
            deviceStorages.forEach {
                // 当前数据所占使用的角度
                val currentDataCurrentAngle =
                    (it.size.toFloat() / total.toFloat()) * (360 - noUseSeparateAngle)

                // 画笔配置
                mPaint.color = it.getColor()

                // 进行绘制
                canvas?.drawArc(rectF, startAngle, currentDataCurrentAngle, false, mPaint)

                // 增加上一轮位置
                startAngle += currentDataCurrentAngle + separateAngle
            }
        }
    }
}
