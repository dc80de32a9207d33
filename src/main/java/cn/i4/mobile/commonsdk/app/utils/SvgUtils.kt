/*
 * Tints a vector drawable resource with a color resource and shows it in an ImageView.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.blankj.utilcode.util.Utils

class SvgUtils {

    companion object {

        //修改图片颜色
        @JvmStatic
        fun changeSvgColor(
            imageView: ImageView,
            drawable: Int,
            color: Int
        ) {
            // If the resource can't be loaded as a vector, create returns null and the ImageView
            // is left unchanged.
            val vectorDrawable: VectorDrawableCompat =
                VectorDrawableCompat.create(
                    Utils.getApp().resources,
                    drawable,
                    Utils.getApp().theme
                )
                    ?: return
            // color is a color resource id resolved through the view's resources, not an ARGB
            // value.
            vectorDrawable.setTint(imageView.resources.getColor(color))
            imageView.setImageDrawable(vectorDrawable)
        }
    }
}
