/*
 * Extension helpers for Android views: switching a view between shown and removed from layout,
 * writing margins or size back through the view's existing layout params, testing whether a raw
 * screen point falls inside a view, and registering ViewPager page callbacks as separate lambdas.
 * The margin and size helpers share the same parent-based cast of layoutParams and then assign the
 * params back to the view. No function keeps state between calls.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.BarUtils

//显示或隐藏view
fun View.isShow(isShow: Boolean) {

    if (isShow) {
        visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        visibility = View.GONE
    }

}

/**
 * Any side not passed defaults to 0 and overwrites the existing margin rather than keeping it.
 */
fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    var p: ViewGroup.MarginLayoutParams
    when {
        // The branch is chosen by the parent's class, which gives layoutParams its type.
        // layoutParams must be non-null and of the cast type, or the cast throws.
        parent is ConstraintLayout -> p = this.layoutParams as ConstraintLayout.LayoutParams
        parent is LinearLayout -> p = this.layoutParams as LinearLayout.LayoutParams
        parent is LinearLayoutCompat -> p = this.layoutParams as LinearLayoutCompat.LayoutParams
        parent is RelativeLayout -> p = this.layoutParams as RelativeLayout.LayoutParams
        parent is FrameLayout -> p = this.layoutParams as FrameLayout.LayoutParams
        else -> {
            p = this.layoutParams as ViewGroup.MarginLayoutParams
        }
    }
    p.setMargins(left, top, right, bottom)
    // Assigning layoutParams back, rather than only changing p, is what makes the view lay out
    // again with the new margins.
    this.layoutParams = p
}

/**
 * Unlike setMargins, null keeps the current value, so only the dimensions passed are written;
 * setWidthHeight(height = 40) changes the height alone.
 */
fun View.setWidthHeight(width: Int? = null, height: Int? = null) {
    // As in setMargins, layoutParams must be a MarginLayoutParams; a plain ViewGroup.LayoutParams
    // throws here even though only width and height are set.
    var p: ViewGroup.MarginLayoutParams
    when {
        parent is ConstraintLayout -> p = this.layoutParams as ConstraintLayout.LayoutParams
        parent is LinearLayout -> p = this.layoutParams as LinearLayout.LayoutParams
        parent is LinearLayoutCompat -> p = this.layoutParams as LinearLayoutCompat.LayoutParams
        parent is RelativeLayout -> p = this.layoutParams as RelativeLayout.LayoutParams
        parent is FrameLayout -> p = this.layoutParams as FrameLayout.LayoutParams
        else -> {
            p = this.layoutParams as ViewGroup.MarginLayoutParams
        }
    }
    width?.run { p.width = this }
    height?.run { p.height = this }
    this.layoutParams = p
}

/**
 * 判断点是否在view中
 */
fun View.isInView(rawX: Float, rawY: Float): Boolean {
    val statusBarHeight = BarUtils.getStatusBarHeight()

    Logger.d("dispatchTouchEvent x ：$rawX , left ：$left , right ：$right ")
    Logger.d("dispatchTouchEvent y ：$rawY , top ：${top - statusBarHeight} , bottom ：${bottom - statusBarHeight} ")
    // Bounds are exclusive and on the screen, as rawX and rawY are. With the view at x 10 and 100
    // wide, x 10 is outside and x 50 is inside. statusBarHeight only changes the logged values.
    val location = IntArray(2).also { getLocationOnScreen(it) }
    return rawX > location[0] && rawX < location[0] + width && rawY > location[1] && rawY < location[1] + height
}

fun ViewPager.addOnPageChange(
    onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ ->
    },//翻页事件
    onPageSelected: (position: Int) -> Unit = {},//页面选中事件
    onPageScrollStateChanged: (state: Int) -> Unit = {}//滑动监听事件
) {

    // The listener is added rather than set, so each call stacks another one, and any callback not
    // passed is a no-op.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }


    })

}
