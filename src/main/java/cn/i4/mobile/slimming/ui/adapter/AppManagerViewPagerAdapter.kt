/*
 * Serves the ViewPager's existing child views as pages, one per title, and leaves them attached
 * when a page is destroyed.
 */
package cn.i4.mobile.slimming.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 页面为 ViewPager 布局中已有的子 View，按位置取出，不创建也不销毁
 */
class AppManagerViewPagerAdapter(val titles: Array<String>) : PagerAdapter() {

    override fun getCount(): Int = titles.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * The container needs at least titles.size children.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
