/*
 * Sets launchSingleTop, so navigating to the destination already on top reuses it instead of
 * adding a duplicate.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

import androidx.navigation.NavOptionsBuilder

object DecompressListNavigateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
