/*
 * Serves search result pages from a fixed list of beans: each index gives one page's fragment and
 * tab title. Only the page on screen is resumed; the others stay started.
 */
package cn.i4.mobile.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.i4.mobile.home.data.bean.HomeSearchViewPagerBean

/**
 * 描述：搜索结果ViewPager适配器，每页是一个结果类型的Fragment
 */
class HomeSearchViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val data: List<HomeSearchViewPagerBean>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the bean's own fragment instance; an index past the list end throws.
     */
    override fun getItem(position: Int): Fragment = data[position].fragment

    override fun getCount(): Int = data.size

    override fun getPageTitle(position: Int): CharSequence = data[position].title
}
