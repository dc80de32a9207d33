package cn.i4.mobile.widget2.ui.dialog

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class Widget2ViewPagerAdapter(
    private var titles: Array<String>,
    private var enableDestroyItem: Boolean = true,
) : PagerAdapter() {
    override fun getCount(): Int = titles.size
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    /** The container's children, taken before destroyItem removes any. */
    private var pages: List<View>? = null

    /**
     * Pages are the container's existing children and are not created here. Page position must
     * equal child index before any page is removed; a removed page is added back.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        (pages ?: List(container.childCount) { container.getChildAt(it) }.also { pages = it })[position]
            .also { if (it.parent == null) container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // When this is false, off-screen pages stay attached; when true, instantiateItem finds a
        // removed page by its position in pages, not by the shifted child index.
        if (enableDestroyItem) container.removeView(any as View)
    }

    /**
     * The same array sets both the titles and the page count.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
