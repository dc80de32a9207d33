/*
 * Draws a vertical battery icon: a rounded outline, a small cap centred on top, and a fill
 * rectangle whose height follows a charge level out of 100. Sizes and colours come from styleable
 * attributes in initData, then initPaint sets up one shared Paint. onMeasure records the content
 * size, builds the rectangles through initRectF and reapplies the stored level, so the geometry
 * depends on measuring; notifyLevel, called directly or from data binding, recomputes the fill and
 * redraws.
 */
package cn.i4.mobile.device.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import cn.i4.mobile.device.R
import com.blankj.utilcode.util.SizeUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

class BatteryView : View {

    // 大小
    private var widthSize = 0
    private var heightSize = 0

    // 矩形
    private lateinit var rectFStroke: RectF
    private lateinit var rectFHeader: RectF
    private lateinit var rectFLevel: RectF

    // 边框
    private var strokeWidth = SizeUtils.dp2px(2f).toFloat()
    private var strokeColor = 0

    private var headerHeight = 0f
    private var headerWidth = 0f

    private var level = 0
    private var levelPadding = 0f

    private lateinit var mPaint: Paint

    /**
     * Stores the level and moves only the top edge of the fill; left, right and bottom keep the
     * same insets as in initRectF.
     */
    fun notifyLevel(level: Int) {
        // Zero and negative levels are ignored and the previous fill stays; before the first
        // positive level that is initRectF's full-height rectangle, drawn red because level is
        // still 0.
        if (level > 0) {
            this.level = level

            // 外层框 Padding
            val framePadding = dp2px(2)
            // 实际内部能绘制的高度
            val heightCanDrawLevel = heightSize - framePadding.toFloat()
            // 边框部分高度
            val headerFrameHeight = framePadding + headerHeight

            // Fraction of the span left empty: level 75 gives (100 - 75) / 100f = 0.25, and level
            // 100 gives 0, which puts the top at headerFrameHeight, the same top initRectF uses.
            val f = (100 - level) / 100f
            // 添加 Padding 的 Top
            val levelTop =
                (heightCanDrawLevel - headerHeight - framePadding - strokeWidth) * f + headerFrameHeight
            // 额外 Left 加上的边
            val levelLeft = framePadding + strokeWidth

            // Example with heightSize 100, framePadding 4, headerHeight 6, strokeWidth 4:
            // heightCanDrawLevel is 96, the span is 96 - 6 - 4 - 4 = 82, times 0.25 is 20.5, plus
            // headerFrameHeight 10 gives a top of 30.5.
            rectFLevel = RectF(
                levelLeft,
                levelTop,
                widthSize - strokeWidth - framePadding,
                heightSize - strokeWidth - framePadding
            )
            invalidate()
        }
    }

    /**
     * The outline starts below the cap, and widthSize / 2 is integer division, so a width of 41
     * centres the cap on 20.
     */
    private fun initRectF() {
        // 主框的位置
        rectFStroke =
            RectF(strokeWidth, headerHeight, widthSize - strokeWidth, heightSize - strokeWidth)

        // 中间头部位的位置
        rectFHeader = RectF(
            widthSize / 2 - headerWidth / 2,
            0f,
            widthSize / 2 + headerWidth / 2,
            headerHeight
        )

        // 外层框 Padding
        val framePadding = dp2px(2)

        // 额外 Left 加上的边
        val levelLeft = framePadding + strokeWidth

        // The starting fill runs from just under the cap to the bottom, the same as level 100.
        rectFLevel = RectF(
            levelLeft,
            headerHeight + framePadding,
            widthSize - strokeWidth - framePadding,
            heightSize - strokeWidth - framePadding
        )

    }

    private fun initPaint() {
        mPaint = Paint().apply {
            isAntiAlias = true
        }

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        mPaint.color = strokeColor
    }

    private fun initData(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.device_BatteryView)
        strokeWidth = typedArray.getDimension(
            R.styleable.device_BatteryView_device_battery_stroke,
            SizeUtils.dp2px(2f).toFloat()
        )
        strokeColor = typedArray.getColor(
            R.styleable.device_BatteryView_device_battery_stroke_color,
            Color.parseColor("#B8C0D4")
        )
        headerHeight = typedArray.getDimension(
            R.styleable.device_BatteryView_device_battery_header_height,
            SizeUtils.dp2px(2f).toFloat()
        )
        headerWidth = typedArray.getDimension(
            R.styleable.device_BatteryView_device_battery_header_width,
            SizeUtils.dp2px(4f).toFloat()
        )
        levelPadding = typedArray.getDimension(
            R.styleable.device_BatteryView_device_battery_padding,
            SizeUtils.dp2px(2f).toFloat()
        )
        typedArray.recycle()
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

    // 记录View的大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each measure pass rebuilds the rectangles and reapplies level, so a level set earlier,
        // while the sizes were still zero, gets recomputed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 记录View的宽高
        widthSize = measuredWidth - paddingLeft - paddingRight
        heightSize = measuredHeight - paddingTop - paddingBottom

        // 初始化矩形
        initRectF()

        // 通知一次
        notifyLevel(level)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            mPaint.style = Paint.Style.STROKE
            mPaint.color = strokeColor
            it.drawRoundRect(rectFStroke, strokeWidth, strokeWidth, mPaint)

            mPaint.style = Paint.Style.FILL
            it.drawRoundRect(rectFHeader, dp2px(1).toFloat(), dp2px(1).toFloat(), mPaint)

            // Below 20 the fill is red, otherwise the other colour; the outline and the cap both
            // use strokeColor.
            mPaint.color = if ( level < 20) {
                Color.RED
            } else {
                Color.parseColor("#1EC10C")
            }
            it.drawRect(rectFLevel, mPaint)
        }
    }


    /**
     * Exposes notifyLevel to layout data binding as the notifyLevel attribute and forwards to the
     * instance method.
     */
    companion object {

        @JvmStatic
        @BindingAdapter("notifyLevel")
        fun notifyLevel(batteryView: BatteryView, level: Int) {

            batteryView.notifyLevel(level)
        }
    }

}
