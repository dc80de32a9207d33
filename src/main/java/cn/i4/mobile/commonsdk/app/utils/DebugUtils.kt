package cn.i4.mobile.commonsdk.app.utils

import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * 调试相关判断
 */
object DebugUtils {

    /** 当前是否为 debug 包（看 Application 的 debuggable 标记） */
    fun isDebug(): Boolean =
        (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** 应用是否在前台 */
    fun isAppForeground(): Boolean = AppUtils.isAppForeground()

    /** 字符串是否为整数 */
    fun isInteger(str: String): Boolean = str.toIntOrNull() != null
}
