/*
 * Paints a tiled strip of thumbnails, rotated 20 degrees counterclockwise, that slides left by
 * speed pixels each frame while the view is visible. At construction it builds a placeholder strip
 * from six cropped copies of one mipmap, and the binding adapter later supplies up to six file
 * paths that BitmapUtils decodes and merges the same way. Decoding runs in GlobalScope coroutines,
 * and each finished bitmap is swapped into fillBitmap only inside post, on the UI thread that also
 * reads it in onDraw. onVisibilityChanged sets isAnim, and while isAnim is true each onDraw
 * schedules the next frame.
 */
package cn.i4.mobile.slimming.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.utils.BitmapUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 文 件 名: ScrollingImageView
 */
class ScrollingImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Speed is the number of pixels moved per frame. Its sign only selects the mirrored layout in
     * onDraw, because startX always decreases by the absolute value.
     */
    var speed = 0f
        set(value) {
            field = value
            // The frame loop restarts only while animating; before the view is visible, a new
            // value just waits for the next draw.
            if (isAnim) postInvalidateOnAnimation()
        }

    private var startX = 0f
    private var rect: Rect? = null
    private var isAnim = false

    private val imagePaths = mutableListOf<String>()
    internal var fillBitmap: Bitmap? = null

    init {
        init()
    }

    /**
     * 初始化参数并加载占位图
     */

    fun init() {
        speed = 2f
        rect = Rect()
        startX = -200F
        if (fillBitmap == null) {
            // Only the decoding runs off the UI thread. The list holds up to six placeholder
            // crops, and fewer if any decode returns null.
            GlobalScope.launch {
                val list = mutableListOf<Bitmap>()
                repeat(6) {
                    val resourcesBitmap = BitmapUtils.getCropResources(
                        resources,
                        R.mipmap.ic_image_place,
                        dp2px(120),
                        dp2px(120)
                    )
                    if (resourcesBitmap != null) list.add(resourcesBitmap)
                }
                val placeholder = BitmapUtils.getCanvasPositionBitmap(list)
                post {
                    // Images bound in the meantime take precedence over the placeholder.
                    if (fillBitmap == null) fillBitmap = placeholder else placeholder?.recycle()
                    //重新绘制
                    postInvalidateOnAnimation()
                }
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes are taken as given, so the view fills whatever size its parent offers.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * 可见性有了改变
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            if (!isAnim) isAnim = true

            // This starts the onDraw frame loop. When the view is hidden, clearing isAnim makes
            // the next onDraw stop re-posting.
            postInvalidateOnAnimation()
        } else {
            if (isAnim) {
                isAnim = false
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) return
        super.onDraw(canvas)
        //平铺绘制bitmap
        if (fillBitmap != null) {
            canvas.getClipBounds(rect)
            canvas.rotate(-20F)
            var x = startX
            // Tiles are drawn until x reaches 1.5 times the clip width. For example, with width
            // 1000, bitmap width 400 and startX -200, tiles land at -200, 200, 600, 1000 and 1400,
            // and then x = 1800 ends the loop.
            while (x < (rect!!.width() * 3 shr 1)) {
                try {
                    val bw = fillBitmap!!.width
                    var xPos = x
                    // A negative speed mirrors each tile across the clip width. With width 1000
                    // and bw 400, the tile at x = -200 is drawn at 800.
                    if (speed < 0) xPos = rect!!.width() - bw - x
                    fillBitmap?.let { canvas.drawBitmap(it, xPos.toFloat(), 0f, null) }
                    x += bw
                } catch (e: Throwable) {
                    e.printStackTrace()
                    break
                }
            }

            if (isAnim && speed != 0f) {
                // With speed 2, the strip shifts 2px left on each frame.
                startX -= Math.abs(speed)
                //重新绘制
                postInvalidateOnAnimation()
            }
        }
    }


    fun setImagePathList(paths: MutableList<String>) {
        imagePaths.clear()
        // A copy of the paths is kept here, while the decoding below iterates over the caller's
        // list.
        imagePaths.addAll(paths)
        GlobalScope.launch() {
            val list = mutableListOf<Bitmap>()
            paths.forEach {
                val filePathBitmap =
                    BitmapUtils.getCropFilePath(it, dp2px(120), dp2px(120))
                if (filePathBitmap != null) list.add(filePathBitmap)
            }
            val newBitmap = BitmapUtils.getCanvasPositionBitmap(list)
            post {
                // The new bitmap is published before the old one is recycled, so onDraw on the
                // same thread never reaches a recycled fillBitmap.
                val fillBitmapRecycle = fillBitmap;
                fillBitmap = newBitmap
                fillBitmapRecycle?.recycle()
                //重新绘制
                postInvalidateOnAnimation()
            }
        }

    }


    companion object {
        @BindingAdapter("notifyImagePath")
        @JvmStatic
        fun notifyImagePath(scrollingImageView: ScrollingImageView, paths: MutableList<ImageChild>) {
            // An empty list is ignored and the current strip stays. Otherwise only the first six
            // children are used, so 10 children give indices 0 to 5.
            if (paths.size > 0) {
                val imagePathList = mutableListOf<String>()
                repeat(paths.size) {
                    if (it < 6) imagePathList.add(paths[it].filePath)
                }
                scrollingImageView.setImagePathList(imagePathList)
            }
        }
    }

}
