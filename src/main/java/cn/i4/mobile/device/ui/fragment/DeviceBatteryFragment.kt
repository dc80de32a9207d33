/*
 * Shows battery information in one list, bound to the shared activity-scoped view model, which is
 * asked to load it when the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentBatteryBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 电池信息显示界面
 *
 * @Class: DeviceBatteryFragment
 */
class DeviceBatteryFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentBatteryBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_battery
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // The binding slot is named cpuInfoAdapter but here holds this screen's battery list
        // adapter.
        mDatabind.cpuInfoAdapter = DeviceTemplateAdapter(false)
        // Loading runs after the binding is set, so the bound list can show whatever the view
        // model produces.
        mViewModel.notifyPhoneBatteryInfo()
    }
}
