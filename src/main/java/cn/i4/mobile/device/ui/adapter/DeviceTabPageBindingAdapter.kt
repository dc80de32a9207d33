/*
 * Binds a MagicIndicator tab strip to the ViewPager with id device_viewpager, using the tab list
 * held in an UnPeekLiveData. When the list is non-empty, it finds the pager through the
 * indicator's root view and gives it a DeviceInfoViewPagerAdapter built from the activity's
 * fragment manager. It then builds a CommonNavigator whose titles and underline read the same
 * list. ViewPagerHelper.bind makes page swipes move the indicator, and tab clicks set the pager's
 * current item, so the two stay in step in both directions.
 */
package cn.i4.mobile.device.ui.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceTab
import com.blankj.utilcode.util.ColorUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * 设备页标签指示器与 ViewPager 的绑定适配器
 */
class DeviceTabPageBindingAdapter {
    companion object {
        /**
         * JvmStatic turns this into a static method on the class, which data binding needs in
         * order to call a BindingAdapter declared in a companion object.
         */
        @JvmStatic
        @BindingAdapter("initDeviceIndicatorPage")
        fun initDeviceIndicatorPage(
          magicIndicator: MagicIndicator,
          data: UnPeekLiveData<MutableList<DeviceTab>>
        ) {
            // Every step reads the list through !!, so the LiveData must already hold a list when
            // binding runs; an empty list leaves both views untouched.
            if (data.value!!.isNotEmpty()) {
                if (data.value!!.size == 0) {
                    return
                }
                // The pager is looked up from the indicator's root view, so both must be in the
                // same view hierarchy; the non-null cast throws if the id is not found.
                val viewPager = magicIndicator.rootView.findViewById<View>(R.id.device_viewpager) as ViewPager
                // Keeps two pages on each side of the current one alive.
                viewPager.offscreenPageLimit = 2
                // The fragment adapter is installed only when the indicator's context is an
                // AppCompatActivity; otherwise the pager keeps whatever adapter it already had.
                if (magicIndicator.context is AppCompatActivity) {
                    val adapter = DeviceInfoViewPagerAdapter(
                      (magicIndicator.context as AppCompatActivity).supportFragmentManager,
                      data.value!!
                    )
                    viewPager.adapter = adapter
                }

                val commonNavigator = CommonNavigator(magicIndicator.context)
                commonNavigator.scrollPivotX = 0.65f
                commonNavigator.leftPadding = UIUtil.dip2px(magicIndicator.context, 15.0)
                commonNavigator.rightPadding = UIUtil.dip2px(magicIndicator.context, 15.0)
                // The adapter reads data.value on each call rather than capturing the list, so the
                // count and titles follow whatever list the LiveData holds when the navigator
                // asks.
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return data.value!!.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = ColorFlipPagerTitleView(context)
                        titleView.text = data.value!![index].title
                        titleView.textSize = 14f
                        titleView.normalColor = ColorUtils.getColor(R.color.public_color_A9AFBB)
                        titleView.selectedColor = ColorUtils.getColor(R.color.public_color_1A2F51)
                        // Selecting a tab only moves the pager; the bound helper then pushes the
                        // new page back to the indicator.
                        titleView.setOnClickListener {
                            viewPager.currentItem = index
                        }
                        return titleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = LinePagerIndicator(context)
                        // MODE_EXACTLY draws the line at the fixed 16dp lineWidth, whatever the
                        // title's width.
                        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                        linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        linePagerIndicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                        linePagerIndicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                        // The start and end edges use different interpolators, so the line's edges
                        // move at different rates while swiping between tabs.
                        linePagerIndicator.startInterpolator = AccelerateInterpolator()
                        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                        linePagerIndicator.setColors(ColorUtils.getColor(R.color.public_color_4B6FFF))
                        return linePagerIndicator
                    }
                }
                magicIndicator.navigator = commonNavigator
                // Bound after the navigator is assigned, so scroll callbacks reach the navigator
                // that was just built.
                ViewPagerHelper.bind(magicIndicator, viewPager)
                val titleContainer = commonNavigator.titleContainer
                // SHOW_DIVIDER_MIDDLE draws dividers only between titles, so the outer edges keep
                // just the 15dp paddings.
                titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // 透明分隔符，仅用于在标签之间留出间距
                val spacerDrawable = object :ColorDrawable(){
                    // A horizontal LinearLayout sizes each divider by the drawable's intrinsic
                    // width, so returning 15dp here sets the gap between titles.
                    override fun getIntrinsicWidth(): Int {
                        return UIUtil.dip2px(magicIndicator.context, 15.0)
                    }
                }
                titleContainer.dividerDrawable = spacerDrawable
            }
        }
    }
}
