/*
 * Pages a fixed list of fragments, giving the list size as the page count and the fragment at that
 * index for each position.
 */
package cn.i4.mobile.flipclock.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 多个Fragment管理器
 */

class MyFragmentPagerAdapter(
    fragmentManager: FragmentManager, private val mFragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * With no titles, every page title is null. A titles list shorter than the fragment list
     * throws for the later positions.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }
}
