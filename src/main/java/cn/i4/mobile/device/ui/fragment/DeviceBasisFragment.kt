/*
 * Shows basic phone information in two lists, filled by the shared activity-scoped view model when
 * the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentBasisBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 基础信息显示界面
 *
 * @Class: DeviceBasisFragment
 */
class DeviceBasisFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentBasisBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_basis
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        mDatabind.deviceInfoAdapter1 = DeviceTemplateAdapter()
        // The second list gets the adapter built with false, the first the default one.
        mDatabind.deviceInfoAdapter2 = DeviceTemplateAdapter(false)
        // notifyPhoneBasisInfo needs a Context, so the load is skipped while the fragment has
        // none.
        context?.let {
            mViewModel.notifyPhoneBasisInfo(it)
        }
    }
}
