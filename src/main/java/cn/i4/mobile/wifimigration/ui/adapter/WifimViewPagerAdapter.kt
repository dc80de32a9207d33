/*
 * Pager adapter over pages that already exist as children of the container. instantiateItem
 * returns the child at the position rather than creating a page, and titles supplies both the page
 * count and the tab labels.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class WifimViewPagerAdapter(
    private var titles: Array<String>,
    private var enableDestroyItem: Boolean = true
) : PagerAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return container.getChildAt(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // When enableDestroyItem is false, pages that leave the window stay in the container, and
        // later instantiateItem calls find them again.
        if (enableDestroyItem) container.removeView(any as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
