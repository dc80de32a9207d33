/*
 * Shows the device overview with a CPU core list, bound to the shared activity-scoped view model,
 * which loads the overview data when the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentOverviewBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceOverviewCpuInfoAdapter

/**
 * 概览信息显示界面
 *
 * @Class: DeviceOverviewFragment
 */
class DeviceOverviewFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentOverviewBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_overview
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // The same CPU core adapter type is used for the core list in DeviceCpuFragment.
        mDatabind.cpuInfoAdapter = DeviceOverviewCpuInfoAdapter()
        // Unlike its sibling fragments, this one loads its data through getPhoneDeviceInfo rather
        // than a notify method.
        mViewModel.getPhoneDeviceInfo()
    }
}
