/*
 * Keeps the home screen's tool entries as lazily built lists of HomeToolsBean, each holding a
 * title, icon, route path and description read from resources. toolsUsedData starts with three
 * entries and is the only list the two methods change. They add or remove the virtual-positioning
 * entry by matching its route path. toolsData holds eight fixed entries. Both lists are mutable
 * and handed out directly, so any caller shares the same instance.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import com.blankj.utilcode.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {

    /**
     * Built once on first read, with strings resolved at that moment. The add and remove methods
     * mutate this same list, so when the virtual entry is added it always lands after these three.
     */
    val toolsUsedData: MutableList<HomeToolsBean> by lazy {
        val toolsUsed = mutableListOf<HomeToolsBean>()
        toolsUsed.add(HomeToolsBean(StringUtils.getString(R.string.public_scan_connection), R.mipmap.public_home_tool_scan, "ScanCode", StringUtils.getString(R.string.public_scan_connection_info)))
        toolsUsed.add(HomeToolsBean(StringUtils.getString(R.string.public_screencast), R.mipmap.public_home_tool_cast, "/screencast/ScreencastActivity", StringUtils.getString(R.string.public_screencast_info)))
        toolsUsed.add(HomeToolsBean(StringUtils.getString(R.string.public_data_migration), R.mipmap.public_home_tool_migrate, "/wifimigration/WifiMigrationActivity", StringUtils.getString(R.string.public_data_migration_info)))
        toolsUsed
    }

    /**
     * Eight entries, kept in the listed order; nothing in this class changes the list after it is
     * created.
     */
    val toolsData: MutableList<HomeToolsBean> by lazy {
        mutableListOf(
            HomeToolsBean(
                StringUtils.getString(R.string.public_mobile_phone_slimming),
                R.mipmap.public_home_tool_slimming,
                "/slimming/SlimmingNewHomeActivity",
                StringUtils.getString(R.string.public_mobile_phone_slimming_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_phone_acceleration),
                R.mipmap.public_home_tool_speed,
                "/kill/ProcessClearActivity",
                StringUtils.getString(R.string.public_phone_acceleration_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_device_info),
                R.mipmap.public_home_tool_device,
                "/device/DeviceMainActivity",
                StringUtils.getString(R.string.public_device_info_description)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_desktop_clock),
                R.mipmap.public_home_tool_clock,
                "/flipclock/FlipClockMainActivity",
                StringUtils.getString(R.string.public_desktop_clock_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_widget),
                R.mipmap.public_home_tool_widget,
                "/widget2/Widget2MainActivity",
                StringUtils.getString(R.string.public_widget_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_speed),
                R.mipmap.public_home_tool_netword_test,
                "/speed/SpeedMainActivity",
                StringUtils.getString(R.string.public_speed_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_hardware),
                R.mipmap.public_home_tool_hardware,
                "/hardware/HardwareMainActivity",
                StringUtils.getString(R.string.public_hardware_info)
            ),
            HomeToolsBean(
                StringUtils.getString(R.string.public_unzip),
                R.mipmap.public_home_tool_compress,
                "/unzip/UnzipChooseActivity",
                StringUtils.getString(R.string.public_unzip_info)
            ),
        )
    }

    /**
     * One shared object; addVirtualLocation appends this instance itself, not a new bean. The
     * trailing true is passed only here, while every other entry relies on the constructor's
     * default for that argument.
     */
    private val virtualTools: HomeToolsBean by lazy {
        HomeToolsBean(
            StringUtils.getString(R.string.public_virtual_positioning),
            R.mipmap.public_home_tool_4,
            "/Vapp/VAppHomeActivity",
            StringUtils.getString(R.string.public_virtual_positioning_info),
            true
        )
    }

    /**
     * Appends the virtual entry only when no entry already has its route path, so repeated calls
     * keep a single copy. For example, the three defaults become four on the first call, and a
     * second call finds the match and leaves four.
     */
    fun addVirtualLocation() {
        var isMissing = true
        toolsUsedData.forEach {
            if (it.routePath == "/Vapp/VAppHomeActivity") {
                isMissing = false
                // return@forEach only ends this element's lambda; the loop still visits the rest,
                // and isMissing stays false once any match is seen.
                return@forEach
            }
        }
        if (isMissing) toolsUsedData.add(virtualTools)
    }

    /**
     * When no entry matches, index stays -1 and the list is left unchanged, so calling this
     * without a prior add does nothing.
     */
    fun removeVirtualLocation() {
        // Only the first matching entry is removed
        var index = -1
        // The return does not stop the scan, so the index == -1 check is what keeps later matches
        // from overwriting the first.
        toolsUsedData.forEachIndexed { i, homeToolsBean ->
            if (index == -1 && homeToolsBean.routePath == "/Vapp/VAppHomeActivity") {
                index = i
                return@forEachIndexed
            }
        }
        // removeAt shifts every later entry one position left.
        if (index != -1) toolsUsedData.removeAt(index)
    }
}
