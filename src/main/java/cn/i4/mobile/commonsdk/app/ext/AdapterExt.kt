/*
 * Adds a page-change listener to a ViewPager that reports only the selected page index to the
 * callback; scroll and state events are ignored, and each call adds another listener.
 */
package cn.i4.mobile.commonsdk.app.ext

import androidx.viewpager.widget.ViewPager

/**
 * 监听 ViewPager
 * result 返回滑动到的位置
 */
fun ViewPager.setViewPagerScroll(result:  (position:Int) -> Unit ) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            result(position)
        }
    })
}
