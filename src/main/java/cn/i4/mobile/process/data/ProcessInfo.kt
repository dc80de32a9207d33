package cn.i4.mobile.process.data

import android.graphics.drawable.Drawable

/**
 * Fields are mutable yet feed equals/hashCode, so mutate outside hashed collections.
 */
data class ProcessInfo(
    var appIcon: Drawable? = null,
    var packageName: String = "",
    var appName: String = "",
    var select: Boolean = false,
    var group: Boolean = false,
    var firstLetter: String = "",
)
