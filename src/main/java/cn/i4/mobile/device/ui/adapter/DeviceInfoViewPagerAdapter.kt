/*
 * Serves each DeviceTab's fragment to a ViewPager in list order. Only the visible page is resumed.
 */
package cn.i4.mobile.device.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.i4.mobile.device.data.bean.DeviceTab

/**
 * <pre>
 *     @desc : 设备详情-子Fragment适配器
 * </pre>
 */
class DeviceInfoViewPagerAdapter(
    fm: FragmentManager,
    val data: List<DeviceTab>
) :
    FragmentPagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment yet for that
     * position.
     */
    override fun getItem(position: Int): Fragment {
        return data[position].childFragment
    }

    override fun getCount(): Int {
        return data.size
    }
}
