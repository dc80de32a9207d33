/*
 * Builds the flip-clock settings screen with two tabs, dial and background, each backed by a
 * FlipClockSetFragment whose tag is 1 or 2. The fragments are placed in a ViewPager through
 * MyFragmentPagerAdapter, and the tab strip is then bound to that pager.
 */
package cn.i4.mobile.flipclock.ui.activity.flip

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSetActivityBinding
import cn.i4.mobile.flipclock.ui.activity.flip.fragment.FlipClockSetFragment
import cn.i4.mobile.flipclock.ui.adapter.MyFragmentPagerAdapter
import cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel

/**
 * 翻页时钟设置
 */
class FlipClockSetActivity : BaseActivity<FlipClockSetViewModel, WidgetFlipClockSetActivityBinding>() {

    override fun layoutId(): Int {
        return R.layout.widget_flip_clock_set_activity
    }

    @Point("进入桌面时钟设置页", pid = 70002.0)
    override fun initData() {
        //1.定义一个装载tabName的集合
        val titles: MutableList<String> = ArrayList()
        //2.定义一个装载fragment的集合
        val fragments: MutableList<FlipClockSetFragment> = ArrayList()
        //3.往集合里面装载数据
        titles.add(getString(R.string.widget_dial))
        titles.add(getString(R.string.widget_background))

        // Order matters: fragment i is paired with titles[i], so tag 1 (dial list) sits under the
        // dial title and tag 2 (background list) under the background title.
        fragments.add(FlipClockSetFragment(1))
        fragments.add(FlipClockSetFragment(2))

        //4.创建Adapter并且设置给ViewPager
        mDatabind.widgetFlipClockSetVp.adapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // This runs after the adapter is assigned because setupWithViewPager builds its tabs from
        // the adapter's page titles.
        mDatabind.widgetInclude.widgetFlipFl.setupWithViewPager(mDatabind.widgetFlipClockSetVp)
    }

}
