/*
 * Checks whether a pinned launcher shortcut already exists for a package and shows a short toast
 * when one does.
 */
package cn.i4.mobile.virtualapp.utils

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import com.blankj.utilcode.util.ToastUtils

object ShortcutUtils {
    @JvmStatic
    fun isExistShortcut(mContext: Context, packageName: String): Boolean {
        // Below Android O pinned shortcuts cannot be queried, so the result is always false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pinnedShortcuts = mContext.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
            for (pinnedShortcut in pinnedShortcuts) {
                val id = pinnedShortcut.id
                // The text before the first "@" is compared: "com.x@1" matches "com.x", and an ID
                // with no "@" is compared whole.
                val idParts = id.split("@").toTypedArray()
                if (packageName == idParts[0]) {
                    ToastUtils.showShort("分身已存在")
                    return true
                }
            }
        }
        return false
    }
}
