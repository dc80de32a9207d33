/*
 * Describes the entries of the location welcome screen. The list holds one entry, and its title
 * and description are read from string resources on first access and then reused.
 */
package cn.i4.mobile.virtualapp.data.models

import androidx.annotation.DrawableRes

import cn.i4.mobile.virtualapp.R

import com.blankj.utilcode.util.StringUtils

/**
 * 虚拟定位欢迎页的功能项
 */
class VirtualHomeItem(@DrawableRes var icon: Int, var title: String, var des: String)

/**
 * 欢迎页展示的功能列表
 */
val virtualHomeItem: List<VirtualHomeItem> by lazy {
    listOf(
        VirtualHomeItem(
            R.drawable.vapp_svg_global_location,
            StringUtils.getString(R.string.vapp_splash_global_title),
            StringUtils.getString(R.string.vapp_splash_global_des)
        )
    )
}
