package cn.i4.mobile.virtualapp.data.models

import android.graphics.drawable.Drawable

/**
 * 分身应用的名称与图标
 */
class PackageAppData(var name: String? = null, var icon: Drawable? = null)
