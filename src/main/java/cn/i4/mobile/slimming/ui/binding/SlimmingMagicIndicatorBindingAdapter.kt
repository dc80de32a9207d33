/*
 * Builds the tab strips that sit above several slimming ViewPagers, each one driven from a layout
 * attribute. Every adapter finds its ViewPager by id through the indicator's root view, sets how
 * many pages stay alive, and gives it an AppManagerViewPagerAdapter built from a string array of
 * titles. The same title array then feeds the indicator, so tab count and page count match. The
 * app-manager strip builds its own CommonNavigator with dividers and a fixed-width line. The other
 * strips pass the pager, titles and a key to the shared setCommonNavigator extension.
 */
package cn.i4.mobile.slimming.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ext.setCommonNavigator
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.ui.adapter.AppManagerViewPagerAdapter
import com.blankj.utilcode.util.StringUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

object SlimmingMagicIndicatorBindingAdapter {

    @JvmStatic
    @BindingAdapter("initAppManagerIndicatorPage")
    fun initAppManagerIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {

        val mTitles = StringUtils.getStringArray(R.array.slimming_app_manager_array)

        // The pager is looked up from the indicator's root view, so it must be in the same
        // inflated hierarchy as the indicator, or findViewById returns null and the next line
        // fails.
        val mViewPager: ViewPager = magicIndicator.rootView.findViewById(R.id.sli_app_manager_view_pager)
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild their content.
        mViewPager.offscreenPageLimit = 2
        mViewPager.adapter =
            AppManagerViewPagerAdapter(mTitles)

        val commonNavigator = CommonNavigator(magicIndicator.context)
        // In adjust mode the titles split the indicator's width evenly instead of scrolling, so
        // the scroll pivot matters little here.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.textSize = 14.0f
                simplePagerTitleView.normalColor =
                    magicIndicator.context.resources.getColor(R.color.public_color_A9AFBB)
                simplePagerTitleView.selectedColor =
                    magicIndicator.context.resources.getColor(R.color.public_color_1A2F51)
                // Tapping a title moves the pager. The reverse path, from swipes to the strip,
                // comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp, centred under
                    // the title, rather than at the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                    // A 10dp radius is more than half the 3dp height, so both ends of the line are
                    // fully rounded.
                    roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                    // The leading edge accelerates and the trailing edge decelerates, so the line
                    // stretches and then shrinks as it moves between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(magicIndicator.context.resources.getColor(R.color.public_color_4B6FFF))
                }
            }
        }

        magicIndicator.navigator = commonNavigator
        // Runs after the navigator is assigned, so scroll and page-change events reach the
        // navigator that was just built.
        ViewPagerHelper.bind(magicIndicator, mViewPager)

        // The title container only exists once the navigator is attached
        val titleContainer = commonNavigator.titleContainer
        // Dividers go only between titles, not before the first title or after the last one.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        // A ColorDrawable with no colour draws nothing. Its only effect is its 15dp intrinsic
        // width, which acts as a gap between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(magicIndicator.context, 15.0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("initRecycleIndicatorPage")
    fun initRecycleIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {

        val mTitles = StringUtils.getStringArray(R.array.slimming_recycle)

        val mViewPager = magicIndicator.rootView.findViewById<ViewPager>(R.id.sli_recycle_view_pager)
        mViewPager.offscreenPageLimit = 3
        mViewPager.adapter =
            AppManagerViewPagerAdapter(mTitles)

        // Titles, pager and key are handed to the shared extension. Tab count follows mTitles, the
        // same array that sized the pager adapter.
        magicIndicator.setCommonNavigator(mViewPager, mTitles, "recycle_scroll")
    }

    @JvmStatic
    @BindingAdapter("initDocumentIndicatorPage")
    fun initDocumentIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {

        val mTitles = StringUtils.getStringArray(R.array.slimming_word)

        val viewPager = magicIndicator.rootView.findViewById<ViewPager>(R.id.sli_doc_viewpager)
        viewPager.offscreenPageLimit = 5
        viewPager.adapter =
            AppManagerViewPagerAdapter(mTitles)

        // Five offscreen pages are kept here, the most of any strip, before delegating in the same
        // way.
        magicIndicator.setCommonNavigator(viewPager, mTitles, "document_scroll")
    }

    @JvmStatic
    @BindingAdapter("initCompressPhotoIndicatorPage")
    fun initCompressPhotoIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {

        val mTitles = StringUtils.getStringArray(R.array.slimming_compress_photo_array)

        val viewPager = magicIndicator.rootView.findViewById<ViewPager>(R.id.sli_compress_photo_view_pager)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter =
            AppManagerViewPagerAdapter(mTitles)

        // Keeps one offscreen page, then delegates with its own key.
        magicIndicator.setCommonNavigator(viewPager, mTitles, "compress_photo_scroll")
    }

    @JvmStatic
    @BindingAdapter("initCompressVideoIndicatorPage")
    fun initCompressVideoIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {

        val mTitles = StringUtils.getStringArray(R.array.slimming_compress_photo_array)

        val viewPager = magicIndicator.rootView.findViewById<ViewPager>(R.id.sli_compress_video_view_pager)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter =
            AppManagerViewPagerAdapter(mTitles)

        // Uses the compress-photo title array and its own video pager and key.
        magicIndicator.setCommonNavigator(viewPager, mTitles, "compress_video_scroll")
    }
}
