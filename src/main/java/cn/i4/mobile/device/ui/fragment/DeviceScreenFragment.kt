/*
 * Shows screen information in one list, bound to the shared activity-scoped view model, which is
 * asked to load the data when the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentScreenBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 屏幕信息显示界面
 *
 * @Class: DeviceScreenFragment
 */
class DeviceScreenFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentScreenBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_screen
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // The list uses the adapter's default constructor, unlike the lists built with false
        // elsewhere.
        mDatabind.deviceInfoAdapter1 = DeviceTemplateAdapter()
        // The load runs after the binding is set, so the bound list can show what it produces.
        mViewModel.notifyPhoneScreenInfo()
    }
}
