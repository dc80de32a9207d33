/*
 * Reads the default display's real metrics, system bars included, and derives the diagonal in
 * inches from pixel counts and dpi, rounded to one decimal.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.Display
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 屏幕信息工具
 */
object ScreenUtils {

    /**
     * 默认屏幕
     */
    fun getDisplay(): Display {
        // The display is fetched through the application context, so no Activity is required.
        val displayManager = Utils.getApp().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY)
    }

    /**
     * 默认屏幕的真实尺寸信息（包含状态栏和导航栏）
     */
    @Suppress("DEPRECATION")
    fun getDisplayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        getDisplay().getRealMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * 屏幕对角线的物理尺寸，单位英寸，保留一位小数，例如 6.5
     */
    fun getScreenPhysicalSize(): Double {
        val displayMetrics = getDisplayMetrics()
        val width = displayMetrics.widthPixels / displayMetrics.xdpi.toDouble()
        val height = displayMetrics.heightPixels / displayMetrics.ydpi.toDouble()
        // E.g. 1080 px at 400 xdpi is 2.7 in and 2400 px at 400 ydpi is 6.0 in; sqrt(7.29 + 36) ≈
        // 6.58, which rounds half-up to 6.6.
        return BigDecimal(sqrt(width.pow(2) + height.pow(2))).setScale(1, RoundingMode.HALF_UP).toDouble()
    }
}
