/*
 * Shows the phone's system information: initView binds the DeviceOverviewViewModel taken from the
 * host activity and a DeviceTemplateAdapter built with false to the layout, then asks the view
 * model once to refresh its system info.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentSystemBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

class DeviceSystemFragment : BaseFragment<DeviceOverviewViewModel, DeviceFragmentSystemBinding>() {

    override fun layoutId(): Int {
        return R.layout.device_fragment_system
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Scoping to the activity shares one view model with sibling fragments of the same
        // activity.
        activity?.let {
            mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java)
        }

        mDatabind.data = mViewModel
        mDatabind.deviceSystemAdapter = DeviceTemplateAdapter(false)

        mViewModel.notifyPhoneSystemInfo()
    }
}
