/*
 * Shows the phone's sensors in one list, bound to the shared activity-scoped view model, which is
 * asked to load sensor info when the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentSensorBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceSensorAdapter

/**
 * 传感器信息显示界面
 *
 * @Class: DeviceSensorFragment
 */
class DeviceSensorFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentSensorBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_sensor
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // A dedicated sensor adapter is used here instead of the shared template adapter.
        mDatabind.deviceSensorAdapter = DeviceSensorAdapter()
        // The load runs after the adapter is bound, so the bound list can show what it produces.
        mViewModel.notifyPhoneSensorInfo()
    }
}
