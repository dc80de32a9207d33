/*
 * Draws a spinning ring made of two opposite 140° sweep-gradient arcs. While the view is attached,
 * a background thread calls postInvalidate about every 10 ms. Each onDraw re-reads the view size,
 * moves the origin to the centre, rotates the canvas by currentAngle and then advances that angle
 * by 2°, so the rotation speed depends on how often frames are drawn.
 */
package cn.i4.mobile.hardware.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import cn.i4.mobile.hardware.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.min

/**
 * Des:硬件检测进度view
 */
class HarTestProgress : View {

    /**
     * Size used when the parent does not give an exact dimension.
     */
    private val DEFAULT_MIN_WIDTH = 400
    private var width = 0f
    private var height = 0f
    /**
     * Half of the smaller side, recomputed at the start of every onDraw.
     */
    private var raduis = 0f
    /**
     * Rotation in degrees used for the current frame.
     */
    private var currentAngle = 0f
    // 需要去绘制的圆弧颜色组（扫描渐变）
    private val doughnutColors = intArrayOf(
        ColorUtils.getColor(R.color.public_color_331888FB),
        ColorUtils.getColor(R.color.public_color_FF08BFD4),
        ColorUtils.getColor(R.color.public_color_331888FB)
    )

    private val paint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )


    override fun onDraw(canvas: Canvas) {
        // 重设尺寸
        resetParams()
        // 绘制底色的圆环
        canvas.translate(width / 2, height / 2)
        canvas.rotate(currentAngle, 0f, 0f)
        // Once the angle reaches 360 it drops by 360 instead of advancing; for example, 358 → 360
        // → 0 → 2.
        currentAngle = if (currentAngle >= 360) currentAngle - 360 else currentAngle + 2

        drawOuterRing(canvas)

        // 绘制进度条
        drawScaleProgressBar(canvas)
    }

    /**
     * 绘制圆环外围的圆圈
     *
     * @param canvas
     */
    private fun drawOuterRing(canvas: Canvas) {
        // Stroke width of 2 dp converted to pixels.
        val arcWidth = SizeUtils.dp2px(2.0f).toFloat()
        val radius = raduis

        val rectF = RectF(
            -radius, -radius, radius,
            radius
        )
        // 圆弧的宽度要在这里设置才有效
        rectF.inset(arcWidth / 2, arcWidth / 2)

        //画右边
        initPaint()
        paint.strokeWidth = arcWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // With null positions, the three colours are spread evenly around the full circle about
        // the origin.
        val sweepGradient = SweepGradient(0f, 0f, doughnutColors, null)
        paint.setShader(sweepGradient)
        canvas.drawArc(rectF, 0f, 140f, false, paint)

        //画左边
        initPaint()
        paint.strokeWidth = arcWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        val sweepGradient1 = SweepGradient(0f, 0f, doughnutColors, null)
        paint.setShader(sweepGradient1)
        // A further 180° turn places the second arc opposite the first, leaving two 40° gaps; the
        // gradient turns with the canvas, so both arcs get the same colour sweep.
        canvas.rotate(180f)
        canvas.drawArc(rectF, 0f, 140f, false, paint)
    }

    /**
     * 绘制进度条
     *
     * @param canvas
     */
    private fun drawScaleProgressBar(canvas: Canvas) {
        initPaint()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        // Resetting clears the previous arc's shader and stroke settings before new ones are
        // applied.
        paint.reset()
        paint.isAntiAlias = true
    }


    /**
     * 重设尺寸，当尺寸改变时，需要重设尺寸
     */
    private fun resetParams() {
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        raduis = min(width, height) / 2
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量宽和高
        val width = measureView(widthMeasureSpec)
        val height = measureView(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }


    /**
     * @param measureSpec 可由父视图供给其的规格说明
     * @return 当前视图宽/高
     */
    private fun measureView(measureSpec: Int): Int {
        // EXACTLY takes the parent's size, AT_MOST takes the smaller of 400 and the limit, and
        // UNSPECIFIED keeps 400.
        var result = DEFAULT_MIN_WIDTH
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {
            result = size
        } else if (mode == MeasureSpec.AT_MOST) {
            result = DEFAULT_MIN_WIDTH.coerceAtMost(size)
        }
        return result
    }

    /**
     * Started on attach and interrupted on detach. An interrupt ends the loop at the next sleep;
     * until then it requests a redraw about every 10 ms.
     */
    private var thread: Thread? = null

    private fun newSpinThread() = object : Thread() {
        override fun run() {
            while (true) {
                try {
                    sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    break
                }
                // postInvalidate is used because this runs off the UI thread.
                this@HarTestProgress.postInvalidate()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        thread?.interrupt()
        thread = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any earlier thread is interrupted first, so repeated attaches leave only one spinning
        // thread.
        thread?.interrupt()
        thread = newSpinThread().also { it.start() }
    }
}
