/*
 * Data-binding adapter that turns child views written inside a ViewPager in layout XML into its
 * pages. It detaches up to pageCount children and serves them back from a PagerAdapter.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapter {

    /**
     * 以布局中写在 ViewPager 里的前 pageCount 个子 View 作为页面
     */
    @JvmStatic
    @BindingAdapter(value = ["initViewPagerAdapter"], requireAll = false)
    fun initViewPagerAdapter(viewPager: ViewPager, pageCount: Int) {
        // Runs once: the pages are taken out of the ViewPager and handed back by the adapter.
        if (viewPager.adapter != null) return
        // Takes at most as many children as exist. For example, pageCount 5 with 3 children gives
        // 3 pages, and pageCount 0 gives none.
        val pages = (0 until minOf(pageCount, viewPager.childCount)).map { viewPager.getChildAt(it) }
        // The pages are detached so that instantiateItem can re-add them; a view cannot have two
        // parents.
        pages.forEach { viewPager.removeView(it) }
        // Setting the limit to the page count keeps every page attached while swiping. It is never
        // below 1.
        viewPager.offscreenPageLimit = maxOf(1, pages.size)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // instantiateItem returns the page view itself, so an identity check is enough here.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                // A page that is still attached is not added again.
                if (page.parent == null) container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
    }
}
