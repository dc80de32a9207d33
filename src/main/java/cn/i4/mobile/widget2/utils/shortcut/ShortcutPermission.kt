package cn.i4.mobile.widget2.utils.shortcut

import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.Process
import java.util.Locale

/**
 * Whether this app may put items on the home screen ("create desktop shortcut" permission).
 * check returns PERMISSION_GRANTED, PERMISSION_DENIED (-1) or PERMISSION_UNKNOWN.
 */
object ShortcutPermission {
    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1
    const val PERMISSION_UNKNOWN = 2

    /** The phone maker in lower case, e.g. "huawei" or "xiaomi". */
    val MARK: String = Build.MANUFACTURER.lowercase(Locale.ROOT)

    // MIUI keeps the shortcut permission as its own app-op.
    private const val OP_INSTALL_SHORTCUT_MIUI = 10017

    fun check(context: Context): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported) {
            return PERMISSION_DENIED
        }
        if (MARK.contains("xiaomi")) {
            return try {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
                )
                val mode = method.invoke(appOps, OP_INSTALL_SHORTCUT_MIUI, Process.myUid(), context.packageName) as Int
                if (mode == AppOpsManager.MODE_ALLOWED) PERMISSION_GRANTED else PERMISSION_DENIED
            } catch (e: Exception) {
                PERMISSION_UNKNOWN
            }
        }
        return PERMISSION_GRANTED
    }
}
