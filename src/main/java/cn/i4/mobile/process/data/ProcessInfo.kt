/*
 * Describes one app entry with icon, names, first letter and selection/group flags; system status
 * is looked up afresh on every read.
 */
package cn.i4.mobile.process.data

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils

data class ProcessInfo(
    var appIcon: Drawable? = null,
    var packageName: String = "",
    var appName: String = "",
    var select: Boolean = false,
    var group: Boolean = false,
    var firstLetter: String = "",
) {
    /**
     * 是否系统应用: 按包名查已安装应用的标志, 查不到时为 false
     */
    val isSystem: Boolean
        get() = try {
            // Bitwise AND isolates the system flag; any nonzero result marks it a system app.
            Utils.getApp().packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: Exception) {
            false
        }
}
