/*
 * Shows phone temperature readings and keeps them current by polling. initView binds the
 * activity-scoped DeviceOverviewViewModel and a DeviceTempAdapter to the layout, then starts an
 * RxJava interval that calls notifyPhoneTempInfo every second. The subscription is kept in
 * tempDisposable and handed to RxUtils.disConnect before a new one starts and again in onDestroy.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentTempBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTempAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DeviceTempFragment : BaseFragment<DeviceOverviewViewModel, DeviceFragmentTempBinding>() {

    override fun layoutId(): Int {
        return R.layout.device_fragment_temp
    }

    private var tempDisposable: Disposable? = null

    override fun initView(savedInstanceState: Bundle?) {

        activity?.let {
            mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java)
        }

        mDatabind.data = mViewModel

        mDatabind.deviceTempAdapter = DeviceTempAdapter()

        RxUtils.disConnect(tempDisposable)
        // The first tick fires after one second, and RxJava's interval emits on the computation
        // scheduler by default, so notifyPhoneTempInfo is called off the main thread.
        tempDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe({
                mViewModel.notifyPhoneTempInfo()
            }, {
                Logger.d("获取温控文件失败 >>>> $it")
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        RxUtils.disConnect(tempDisposable)
    }
}
