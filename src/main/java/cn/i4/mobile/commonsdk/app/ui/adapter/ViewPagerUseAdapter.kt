package cn.i4.mobile.commonsdk.app.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter over the container's existing child views.
 * @property titles Array<String> page titles; its size is the page count
 */
class ViewPagerUseAdapter(
    private val titles: Array<String>,
    private val enableDestroyItem: Boolean = true
) : PagerAdapter() {
    private var pages: List<View>? = null

    override fun getCount(): Int {
        return titles.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    /**
     * Nothing is inflated here: page n is simply child n of the container, so the child order must
     * match the order of the titles.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val views = pages ?: (0 until container.childCount).map { container.getChildAt(it) }.also { pages = it }
        val view = views[position]
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    /**
     * Pass false to keep off-screen pages attached; removed pages are added back when needed again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (enableDestroyItem) {
            container.removeView(any as View)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
