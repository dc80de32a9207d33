/*
 * Data binding adapter that, given a non-empty list of WallpaperPageBinding, wires a
 * MagicIndicator to the ViewPager with id wallpaper_view_pager found in the same view tree. It
 * sets the pager's adapter, builds one colour-changing title per page that jumps to its page when
 * tapped, and draws a short rounded line under the selected title. The indicator follows swipes,
 * and page changes post an event, only when there are at most four pages. Titles are spaced by a
 * transparent 15dp divider.
 */
package cn.i4.mobile.wallpaper.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperViewPagerAdapter

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class WallpaperTabPageBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter("initWallpaperIndicatorPage")
        fun initWallpaperIndicatorPage(
            magicIndicator: MagicIndicator,
            pageBindings: UnPeekLiveData<List<WallpaperPageBinding>>
        ) {
            // value must be non-null here, or the double-bang throws; an empty list leaves both
            // the indicator and the pager unconfigured.
            if (pageBindings.value!!.isEmpty()) {
                return
            }
            val list = pageBindings.value!!
            // The pager is looked up from the indicator's root view, so both must belong to the
            // same inflated hierarchy when this runs.
            val vp = magicIndicator.rootView.findViewById<ViewPager>(R.id.wallpaper_view_pager).apply {
                // Keeps two pages on each side of the current one alive, so with three pages all
                // of them stay attached.
                offscreenPageLimit = 2
                adapter = WallpaperViewPagerAdapter(list)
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
                            // Each title captures its own index, so tapping the third title
                            // selects page 2.
                            setOnClickListener { vp.currentItem = index }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp instead
                            // of matching the title width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                            lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                            roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                            // Different interpolators for the line's start and end edges make it
                            // stretch and then catch up while moving between titles.
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(magicIndicator.context.resources.getColor(R.color.public_color_4B6FFF))
                        }
                    }
                }
            }
            // Setting the navigator attaches it and builds its views, which is why titleContainer
            // is read only afterwards.
            magicIndicator.navigator = commonNavigator
            // With five or more pages the pager gets no listener, so swipes neither move the
            // indicator nor post wallpaper_scroll_switch; title taps still change pages.
            if (list.size <= 4) {
                magicIndicator.bind(vp)
            }
            val titleContainer = commonNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no colour set is transparent, so with SHOW_DIVIDER_MIDDLE it
            // only adds 15dp of space between titles, not before the first or after the last.
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(magicIndicator.context, 15.0)
                }
            }
        }

        /**
         * Forwards each ViewPager callback to this MagicIndicator so the selected title and line
         * follow the pager.
         */
        private fun MagicIndicator.bind(viewPager: ViewPager) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    this@bind.onPageSelected(position)
                    // After the indicator updates, passes the key wallpaper_scroll_switch and the
                    // new page index to addEventLiveData, e.g. index 1 when the second page is
                    // selected.
                    addEventLiveData("wallpaper_scroll_switch", position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    this@bind.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
