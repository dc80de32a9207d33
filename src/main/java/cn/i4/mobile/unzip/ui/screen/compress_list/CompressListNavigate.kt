/*
 * Navigation option that sets launchSingleTop, so navigating to a destination already on top
 * reuses it.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import androidx.navigation.NavOptionsBuilder

// 导航选项：以 singleTop 方式启动
private object CompressListNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
