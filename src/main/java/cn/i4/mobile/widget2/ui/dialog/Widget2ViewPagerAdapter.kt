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
    /**
     * Pages are the container's existing children and are not created here. Page position must
     * equal child index.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        container.getChildAt(position)

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // When this is false, off-screen pages stay attached, so child indices keep matching
        // positions.
        if (enableDestroyItem) container.removeView(any as View)
    }

    /**
     * The same array sets both the titles and the page count.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
