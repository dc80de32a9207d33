/*
 * Glide transformation that crops the source around its centre to the target's aspect ratio and
 * paints the crop into a rounded rectangle. Any chosen corners can be left square. transform sizes
 * the crop, scales the radius, shifts a clamped shader to the crop and draws into a pooled bitmap.
 * equals, hashCode and updateDiskCacheKey describe the settings so Glide can match cached results.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

/**
 * 圆角
 *
 * @property radius 圆角半径(px)
 * @property leftTop 是否显示左上角圆角
 * @property rightTop 是否显示右上角圆角
 * @property leftBottom 是否显示左下角圆角
 * @property rightBottom 是否显示右下角圆角
 */
class RoundedCornersTransform constructor(context: Context?, var radius: Float, var leftTop: Boolean = true, var rightTop: Boolean = true, var leftBottom: Boolean = true, var rightBottom: Boolean = true) : Transformation<Bitmap> {
  /**
   * The context must be non-null. The pool supplies the output bitmap, and the returned resource
   * is tied back to it.
   */
  private val mBitmapPool: BitmapPool = Glide.get(context!!).bitmapPool
  private val id: String = javaClass.name
  private val idBytes: ByteArray = id.toByteArray()

  override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
    val source: Bitmap = resource.get()

    var ouputWidth: Int
    var ouputHeight: Int
    // The crop keeps the outWidth:outHeight ratio inside the source. For example, source 1000x800
    // with out 300x200 gives height 200/300*1000 = 666, which fits, so width stays 1000.
    if (outWidth > outHeight) {
      ouputHeight = (outHeight / outWidth.toFloat() * source.width).toInt()
      if (ouputHeight > source.height) {
        ouputHeight = source.height
        // A wide, short source overflows: 1000x500 with out 300x200 gives 666 > 500, so height is
        // capped at 500 and width becomes 1.5*500 = 750.
        ouputWidth = (outWidth / outHeight.toFloat() * source.height).toInt()
      } else {
        ouputWidth = source.width
      }
    } else if (outWidth < outHeight) {
      ouputWidth = (outWidth / outHeight.toFloat() * source.height).toInt()
      if (ouputWidth > source.width) {
        ouputWidth = source.width
        ouputHeight = (outHeight / outWidth.toFloat() * source.width).toInt()
      } else {
        ouputHeight = source.height
      }
    } else {
      //宽高相等，直接显示
      ouputHeight = minOf(source.width, source.height)
      ouputWidth = ouputHeight
    }
    // 如果压缩生成的X，Y轴小于原有图片的宽或者高，那么需要重新计算圆角尺寸
    val computeRadius = radius * ouputHeight / outHeight
    val bitmap = mBitmapPool[ouputWidth, ouputHeight, Bitmap.Config.ARGB_8888]
    val canvas = Canvas(bitmap)
    val paint = Paint()
    //关联画笔绘制的原图bitmap
    val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    //计算中心位置,进行偏移
    val offsetX = (source.width - ouputWidth) / 2
    // The offsets centre the crop. A 1000x800 source with a 1000x666 crop moves the shader up by
    // (800-666)/2 = 67 pixels.
    val offsetY = (source.height - ouputHeight) / 2
    if (offsetX != 0 || offsetY != 0) {
      val matrix = Matrix()
      matrix.setTranslate(-offsetX.toFloat(), -offsetY.toFloat())
      shader.setLocalMatrix(matrix)
    }
    paint.shader = shader
    paint.isAntiAlias = true
    // The rect covers the whole bitmap. Each corner flagged false is then overdrawn with a
    // computeRadius square of the same shader, which replaces that arc with a square corner.
    val rectF = RectF(0f, 0f, (canvas.width).toFloat(), canvas.height.toFloat())
    canvas.drawRoundRect(rectF, computeRadius, computeRadius, paint)
    if (!leftTop) { //左上角直角
      canvas.drawRect(0f, 0f, computeRadius, computeRadius, paint)
    }
    if (!rightTop) { //右上角
      canvas.drawRect(canvas.width - computeRadius, 0f, (canvas.width).toFloat(), computeRadius, paint)
    }
    if (!leftBottom) { //左下角
      canvas.drawRect(0f, canvas.height - computeRadius, computeRadius, (canvas.height).toFloat(), paint)
    }
    if (!rightBottom) { //右下角
      canvas.drawRect(canvas.width - computeRadius, canvas.height - computeRadius, (canvas.width).toFloat(), (canvas.height).toFloat(), paint)
    }
    return BitmapResource.obtain(bitmap, mBitmapPool)!!
  }

  /**
   * Equality compares all five settings, the same ones used in the disk key. hashCode uses only
   * the class name, so every instance shares one hash and equals decides.
   */
  override fun equals(other: Any?): Boolean {
    return other is RoundedCornersTransform && other.radius == radius && other.leftTop == leftTop &&
        other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  /**
   * The key joins the class name with the settings, so radius 20 with all corners rounded adds
   * "20.0,true,true,true,true".
   */
  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(idBytes)
    messageDigest.update("$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray())
  }
}
