/*
 * Plain holder of one app's details.
 */
package cn.i4.mobile.virtualapp.data.models

import android.graphics.drawable.Drawable

/**
 * 应用程序信息
 */
class AppInfo {

    @JvmField
    var icon: Drawable? = null

    @JvmField
    var name: CharSequence? = null

    @JvmField
    var packageName = ""

    @JvmField
    var path = ""

    @JvmField
    var cloneMode = false

    var cloneCount = 0

    @JvmField
    var targetSdkVersion = 0

    @JvmField
    var requestedPermissions: Array<String>? = null
}
