/*
 * Recolors and toggles parts of a shared toolbar layout. Each function looks up a child by a fixed
 * public_toolbar_* id under the receiver view, so the receiver must contain that layout, and
 * colors are passed as resource ids that are resolved through resources.getColor.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.utils.SvgUtils

fun View.setToolBarBackColor(@ColorRes color: Int) {
// 在代码处动态调用方法，改变导航栏 ImageView 的 Color 即可
    SvgUtils.changeSvgColor(findViewById<ImageView>(R.id.public_toolbar_back), R.drawable.public_svg_back_title, color)
}

fun View.setToolBarTitleColor(@ColorRes color: Int) {
    findViewById<AppCompatTextView>(R.id.public_toolbar_title).setTextColor(resources.getColor(color))
}

fun View.setToolBarEndColor(@ColorRes color: Int) {
    findViewById<AppCompatTextView>(R.id.public_toolbar_end).setTextColor(resources.getColor(color))
}

fun View.setToolBarEndVisibility(visibility: Boolean) {
    // false uses GONE rather than INVISIBLE, so the hidden end text takes no space.
    findViewById<AppCompatTextView>(R.id.public_toolbar_end).visibility = if (visibility) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setToolBarBackgroundColor(@ColorRes color: Int) {
    setBackgroundColor(resources.getColor(color))
}
