/*
 * Builds MagicIndicator tab bars that follow a ViewPager. Each setup function creates a
 * CommonNavigator whose adapter makes one title view per entry, sets it as the navigator, and then
 * calls bind. bind forwards the ViewPager's scroll, selection and state callbacks to the
 * indicator, so it tracks swipes, and it can also report the selected position. Clicking a title
 * only changes viewPager.currentItem, and the indicator then updates through that same listener.
 * The text variant draws a rounded line under the selected tab, while the icon variant draws no
 * line and instead recolors and scales its icons.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 传入参数
 *
 * @param titles          tab 标签列表
 * @param eventValue       切换事件的LiveData
 * @param isAdjustMode     是否用平分
 * @param titleTextSize 字体大小
 */
fun MagicIndicator.setCommonNavigator(
    viewPager: ViewPager, titles: Array<String>,
    eventValue: String = "",
    isAdjustMode: Boolean = true,
    titleTextSize: Float = 14f,
    titleNormalColor: Int = R.color.public_color_A9AFBB,
    titleSelectedColor: Int = R.color.public_color_1A2F51,
    titleLineColor: Int = R.color.public_color_4B6FFF
) {
    val commonNavigator = CommonNavigator(context)
    // scrollPivotX is the fraction of the visible width where the selected tab is kept when the
    // tabs overflow and scroll, so 0.65 places it a little right of center.
    commonNavigator.scrollPivotX = 0.65f
    // When true, the tabs share the width evenly and do not scroll.
    commonNavigator.isAdjustMode = isAdjustMode

    // The tab count is titles.size, so index in getTitleView always falls within titles.
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.textSize = titleTextSize
            // The color parameters are color resource ids, not ARGB values, so they are resolved
            // against the view's resources here.
            simplePagerTitleView.normalColor =
                context.resources.getColor(titleNormalColor)
            simplePagerTitleView.selectedColor =
                context.resources.getColor(titleSelectedColor)
            // This only moves the pager, and the indicator follows through the page listener
            // registered in bind.
            simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY gives the line the fixed lineWidth rather than the tab's width; at
            // density 3, for example, the line is 9px high and 48px wide.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
            // With different easing on its two ends, the line stretches during a swipe and shrinks
            // back as it settles.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(context.resources.getColor(titleLineColor))
            return indicator
        }
    }
    navigator = commonNavigator
    // This runs after the navigator is set, so the forwarded page callbacks reach the new
    // navigator.
    bind(viewPager, eventValue)
    val titleContainer = commonNavigator.titleContainer // must after setNavigator
    // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, so n tabs get n-1 gaps.
    titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE // 设置tab之间的分割线
    // A ColorDrawable with no color set is transparent, and overriding the intrinsic width turns
    // the divider into an empty 15dp gap.
    titleContainer.dividerDrawable = object : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return UIUtil.dip2px(titleContainer.context, 15.0)
        }
    }
}


/**
 * iconTitles maps an icon drawable id to its title. LinkedHashMap keeps insertion order, so a key's
 * position is its tab index. Two tabs cannot share an icon, because a repeated key replaces the
 * earlier title.
 */
fun MagicIndicator.setIconTitleNavigator(
    viewPager: ViewPager,
    iconTitles: LinkedHashMap<Int, String>, eventValue: String = "",
    isAdjustMode: Boolean = true
) {
    val commonNavigator = CommonNavigator(context)
    // These paddings are raw values and, unlike the other sizes in this file, do not pass through
    // dip2px.
    commonNavigator.leftPadding = 10
    commonNavigator.rightPadding = 10
    commonNavigator.isAdjustMode = isAdjustMode

    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return iconTitles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val customLayout = LayoutInflater.from(context).inflate(R.layout.public_pager_title_layout, null)
            val titleImg = customLayout.findViewById<AppCompatImageView>(R.id.public_pager_title_layout_img)
            val titleText = customLayout.findViewById<AppCompatTextView>(R.id.public_pager_title_layout_tv)
            // elementAt walks the values in insertion order, so for {iconA→"Home", iconB→"Me"}
            // index 1 gives "Me".
            titleText.text = iconTitles.values.elementAt(index)
            commonPagerTitleView.setContentView(customLayout)
            commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // The callback's index hides the outer one and is this tab's position; when
                // selected, the drawable is shown as it is, and when deselected, it is tinted with
                // the grey color.
                override fun onSelected(index: Int, totalCount: Int) {
                    titleText.setTextColor(resources.getColor(R.color.public_color_1A2F51))
                    titleImg.setImageResource(iconTitles.keys.elementAt(index))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    titleText.setTextColor(resources.getColor(R.color.public_color_B8C0D4))
                    SvgUtils.changeSvgColor(titleImg, iconTitles.keys.elementAt(index), R.color.public_color_B8C0D4)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    // The leaving tab's icon shrinks from 1.2 to 0.9, so a leavePercent of 0.5
                    // gives 1.2 + 0.5 × -0.3 = 1.05.
                    titleImg.scaleX = 1.2f + leavePercent * (0.9f - 1.2f)
                    titleImg.scaleY = 1.2f + leavePercent * (0.9f - 1.2f)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    // This mirrors onLeave: the entering icon grows from 0.9 to 1.2, so an
                    // enterPercent of 0.5 also gives 1.05.
                    titleImg.scaleX = 0.9f + enterPercent * (1.2f - 0.9f)
                    titleImg.scaleY = 0.9f + enterPercent * (1.2f - 0.9f)
                }
            }
            commonPagerTitleView.setOnClickListener { viewPager.currentItem = index }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // With no indicator, the selection is shown only through text color, icon tint and
            // icon scale.
            return null
        }
    }
    navigator = commonNavigator
    bind(viewPager, eventValue)
}

/**
 * vp 切换联动
 */
fun MagicIndicator.bind(viewPager: ViewPager, eventValue: String = "") {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bind.onPageSelected(position)
            // With the default empty eventValue, nothing is posted; otherwise every page
            // selection, including one made by a tab click, passes the key and position to
            // addEventLiveData.
            if (eventValue.isNotEmpty()) {
                addEventLiveData(eventValue, position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bind.onPageScrollStateChanged(state)
        }
    })
}
