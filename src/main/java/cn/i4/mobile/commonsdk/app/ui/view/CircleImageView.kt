/*
 * Draws an assigned bitmap scaled into the view's bounds with rounded corners. init reads the
 * corner radius and the square flag from attributes and prepares the paint, the MULTIPLY blend
 * mode and a software layer. onDraw builds a white rounded-rectangle mask the size of the view,
 * paints it, then paints the bitmap over it with MULTIPLY so only pixels inside the mask keep the
 * image. Nothing is drawn until setImageBitmap has supplied a bitmap.
 */
package cn.i4.mobile.commonsdk.app.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.i4.mobile.commonsdk.R

class CircleImageView : View {
    //图形
    private var bitmap: Bitmap? = null
    /**
     * Corner radius in pixels, truncated from the attribute dimension, so 8.6px becomes 8; zero
     * gives square corners.
     */
    private var circleShape: Int = 0
    private var isScale: Boolean = false
    private lateinit var paint: Paint
    private lateinit var bitmapRect: Rect
    private var mDstB: Bitmap? = null
    private lateinit var prPorterDuffXfermode: PorterDuffXfermode
    private lateinit var paintFlagsDrawFilter: PaintFlagsDrawFilter

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the scale flag is set, the height is replaced by the measured width so the view is
        // square.
        if (isScale) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0)
        //圆角半径
        circleShape =
            typedArray.getDimension(R.styleable.CircleImageView_circle_radius, 0f).toInt()
        // 是否等比拉伸
        isScale = typedArray.getBoolean(R.styleable.CircleImageView_circle_scale, false)
        typedArray.recycle()
        //画笔
        paint = Paint().apply {
            //指定为空心效果
            style = Paint.Style.STROKE
        }
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.isAntiAlias = true

        //图片区域
        bitmapRect = Rect()
        //设置混合模式
        prPorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

        paintFlagsDrawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        // A software layer renders the view into its own offscreen bitmap, so the blend mixes the
        // image only with the mask drawn in that bitmap.
        try {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //设置图片
    fun setImageBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    //绘制目标图
    private fun makeDst(w: Int, h: Int): Bitmap {
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bm)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = Color.parseColor("#ffffffff")
        // Under MULTIPLY, white keeps the image colours because each channel is multiplied by full
        // intensity; the transparent corners outside the rounded rectangle multiply alpha by zero
        // and cut the image away.
        c.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), circleShape.toFloat(), circleShape.toFloat(), p)
        return bm
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = this.bitmap ?: return
        // The mask is built once, from the size at the first draw, and reused on later draws.
        if (mDstB == null) {
            mDstB = makeDst(width, height)
        }
        bitmapRect.set(0, 0, width, height)
        canvas.save()

        //设置抗锯齿
        canvas.drawFilter = paintFlagsDrawFilter
        //绘制目标图
        canvas.drawBitmap(mDstB!!, 0f, 0f, paint)
        //设置混合模式
        paint.xfermode = prPorterDuffXfermode
        //绘制图形
        canvas.drawBitmap(bitmap, null, bitmapRect, paint)
        // The mode is reset so that the mask on the next draw is painted plainly rather than
        // blended.
        paint.xfermode = null

        canvas.restore()
    }
}
