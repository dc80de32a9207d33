/*
 * Shows camera information as a selectable camera list plus a details list, both bound to the
 * shared activity-scoped view model. Tapping a camera passes its position to the view model, and
 * the initial load runs once the view is created.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentCameraBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceCameraAdapter
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 摄像头信息显示界面
 *
 * @Class: DeviceCameraFragment
 */
class DeviceCameraFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentCameraBinding>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_camera
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // The listener setter returns the adapter, so the chain can be assigned to the binding
        // directly; the tapped position goes to notifyCameraDetail as is.
        mDatabind.cameraInfoAdapter1 = DeviceCameraAdapter().setOnItemClickListener { _, position ->
            mViewModel.notifyCameraDetail(position)
        }
        mDatabind.cameraInfoAdapter2 = DeviceTemplateAdapter(false)
        // Runs after both adapters are bound, so both lists can show what the load produces.
        mViewModel.notifyPhoneCameraInfo()
    }
}
