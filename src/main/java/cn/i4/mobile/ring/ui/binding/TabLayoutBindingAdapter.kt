/*
 * Fills a MagicIndicator tab bar, and the ViewPager found beside it, from one list of
 * RingtoneBinding items. initIndicatorPage reads the list once. It gives the pager an adapter that
 * adds and removes each item's childView as a page. It gives the indicator a CommonNavigator whose
 * titles and underline come from the same list. A title click moves the pager, and the private
 * bind extension sends pager scrolls back to the indicator and posts each selected position on an
 * event key. Both adapters hold the list read at call time, so a changed LiveData value shows only
 * after another call.
 */
package cn.i4.mobile.ring.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.paging.RingtoneBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The ring tabs: one page per RingtoneBinding in the pager R.id.view_pager, one title per page in
 * the indicator, as wallpaper's WallpaperTabPageBindingAdapter does for the wallpaper tabs.
 */
class TabLayoutBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter("initIndicatorPage")
        fun initIndicatorPage(
            magicIndicator: MagicIndicator,
            ringBinding: UnPeekLiveData<List<RingtoneBinding>>?
        ) {
            // The binding passes the LiveData before the view model is set; an empty list leaves
            // the pager and indicator untouched.
            if (ringBinding?.value.isNullOrEmpty()) {
                return
            }
            // The check above proved value non-null and non-empty, so these assertions hold. This
            // list is the one object both adapters below keep and read.
            val list = ringBinding!!.value!!
            // The pager is looked up from the indicator's root view, so the same hierarchy must
            // hold a ViewPager with id view_pager, or setting offscreenPageLimit on the null
            // result throws. The adapter set here replaces any earlier one on each call.
            val vp = magicIndicator.rootView.findViewById<ViewPager>(R.id.view_pager).apply {
                offscreenPageLimit = 2
                adapter = object : PagerAdapter() {
                    override fun getCount(): Int = list.size

                    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

                    // Each page is the item's own childView. It must be non-null and must have no
                    // parent when added, since addView throws for a child that is already
                    // attached; destroyItem's removal keeps this true when a page is built again.
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        list[position].childView!!.apply {
                            container.addView(this)
                            // This return sits inside an inline apply block, so it returns the
                            // view from instantiateItem itself. The same view then serves as the
                            // page key that isViewFromObject compares by identity.
                            return this
                        }
                    }

                    // Removal only detaches the view. It stays in its RingtoneBinding, so
                    // instantiateItem can add the same object back later.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(obj as View)
                    }

                    override fun getPageTitle(position: Int): CharSequence = list[position].titleText
                }
            }
            val commonNavigator = CommonNavigator(magicIndicator.context).apply {
                scrollPivotX = 0.65f
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = list.size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ColorFlipPagerTitleView(context).apply {
                            text = list[index].titleText
                            textSize = 14f
                            normalColor = magicIndicator.context.resources.getColor(R.color.public_color_A9AFBB)
                            selectedColor = magicIndicator.context.resources.getColor(R.color.public_color_1A2F51)
                            // Each title holds its own index. Clicking title 2 sets currentItem to
                            // 2, which also reaches onPageSelected in bind's listener when that
                            // listener was added.
                            setOnClickListener { vp.currentItem = index }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                            // With MODE_EXACTLY the underline keeps this fixed width rather than
                            // the title's width. On a density-3.0 screen, 16 dp is about 48 px and
                            // the 3 dp height about 9 px.
                            lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                            roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(magicIndicator.context.resources.getColor(R.color.public_color_4B6FFF))
                        }
                    }
                }
            }
            // titleContainer is read only after this line, because the navigator builds its title
            // layout when it is attached to the indicator.
            magicIndicator.navigator = commonNavigator
            // The first call (hottest, latest, topics) binds the pager once; later calls with the
            // category pages reuse that listener.
            if (list.size <= 4) {
                // Only lists of at most 4 pages add a pager listener here, so with 5 or more pages
                // this call leaves swipes unlinked to the indicator and posts nothing. Each call
                // that does add one adds another listener, so two such calls would post every
                // selection twice.
                magicIndicator.bind(vp)
            }
            val titleContainer = commonNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no colour set draws nothing. Its width, overridden to 15 dp,
            // makes it a fixed transparent gap, and SHOW_DIVIDER_MIDDLE puts it only between
            // titles: 3 titles get 2 gaps.
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(magicIndicator.context, 15.0)
                }
            }
        }

        /**
         * Forwards the pager callbacks to the indicator, and posts the selected page on
         * "ring_bus_template_scroll" so RingFragment loads that page.
         */
        private fun MagicIndicator.bind(viewPager: ViewPager) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    this@bind.onPageSelected(position)
                    // Receivers of this key get the zero-based page index, so selecting the third
                    // page posts 2.
                    addEventLiveData("ring_bus_template_scroll", position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    this@bind.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
