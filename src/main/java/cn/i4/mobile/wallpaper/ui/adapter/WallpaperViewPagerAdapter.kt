/*
 * Feeds a ViewPager with views that already exist in the given WallpaperPageBinding list, one page
 * per entry, each titled with its titleText. Each page view serves as its own key, so no views are
 * created here.
 */
package cn.i4.mobile.wallpaper.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding

class WallpaperViewPagerAdapter(
    private var bindings: List<WallpaperPageBinding>,
    private var enableDestroyItem: Boolean = true
) : PagerAdapter() {
    override fun getCount(): Int = bindings.size

    /**
     * Pages match by identity, because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * Adds the stored childView to the pager and returns it; a null childView throws here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        bindings[position].childView!!.apply {
            container.addView(this)
            return this
        }
    }

    /**
     * When enableDestroyItem is false, views leaving the offscreen range stay attached to the
     * container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (enableDestroyItem) {
            container.removeView(obj as View)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        bindings[position].titleText
}
