/*
 * Derives dp sizes from the screen width, which is measured once on first use, and adds a value
 * setter for MutableState.
 */
package cn.i4.mobile.compose.ext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

val screenWidth: Dp by lazy {
    Dp( SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat() )
}

/**
 * Splits the width left after a margin on each side into count parts, so a 360dp screen with the
 * defaults gives (360 - 30) / 3 = 110dp.
 */
fun fixed( count: Int = 3, vertical: Dp = 15.dp ): Dp {
    return (screenWidth - vertical * 2).div(count)
}

/**
 * Assigns [t] as the new value of this state.
 */
fun <T> MutableState<T>.notify( t: T ) {
    this.value = t
}
