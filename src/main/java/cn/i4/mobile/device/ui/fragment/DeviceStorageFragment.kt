/*
 * Shows storage information as a template list plus a storage list, bound to the shared
 * activity-scoped view model. Along with the load request, the view model also receives the
 * deviceStorageRpv view.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentStorageBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceStorageAdapter
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 存储信息显示界面
 *
 * @Class: DeviceStorageFragment
 */
class DeviceStorageFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentStorageBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_storage
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        mDatabind.deviceInfoAdapter1 = DeviceTemplateAdapter(false)
        // The second list uses the storage-specific adapter, while the first uses the template
        // adapter built with false.
        mDatabind.deviceInfoAdapter2 = DeviceStorageAdapter()
        // The deviceStorageRpv view object itself is passed, so the view model can act on it
        // directly instead of only through the bound data.
        mViewModel.notifyPhoneStorageInfo(mDatabind.deviceStorageRpv)
    }
}
