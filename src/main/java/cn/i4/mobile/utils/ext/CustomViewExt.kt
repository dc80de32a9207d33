/*
 * Sets up a ViewPager2 as a four-page pager whose fragments come from navigation route strings,
 * then returns the same pager so calls can chain.
 */
package cn.i4.mobile.utils.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.i4.mobile.commonsdk.app.ext.navigation

/**
 * 初始化MainViewpager 的 扩展函数 函数
 */
fun ViewPager2.initMain(activity: FragmentActivity): ViewPager2 {

    isUserInputEnabled = true
    // With four pages, a limit of 4 keeps every other page alive, so swiping never recreates a
    // fragment.
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            // Position 0, and any position outside 1 to 3, falls to the home route.
            return when (position) {
                1 -> navigation("/ring/RingFragment") as Fragment
                2 -> navigation("/wallpaper/WallpaperFragment") as Fragment
                3 -> navigation("/my/MyFragment") as Fragment
                else -> navigation("/home/HomeFragment") as Fragment
            }
        }
    }
    return this
}
