/*
 * Shows CPU information and keeps its temperature row current. initView binds two adapters, loads
 * the CPU info, then starts a one-second timer that writes the latest temperature into the third
 * row of deviceCpuInfo. The timer's Disposable is kept in cpuDisposable and released before
 * restarting and in onDestroy.
 */
package cn.i4.mobile.device.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.ThermalInfoUtil
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentCpuBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceOverviewCpuInfoAdapter
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * CPU信息显示界面
 *
 * @Class: DeviceCpuFragment
 */
class DeviceCpuFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentCpuBinding>() {
    /**
     * Holds the temperature timer so it can be stopped; null until initView first subscribes.
     */
    var cpuDisposable: Disposable? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_cpu
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        mDatabind.cpuCoreAdapter = DeviceOverviewCpuInfoAdapter()
        mDatabind.cpuInfoAdapter = DeviceTemplateAdapter(false)
        mViewModel.notifyPhoneCpuInfo()

        // 定时刷新cpu温度
        RxUtils.disConnect(cpuDisposable)
        // Observable.interval emits on RxJava's computation scheduler by default, so the callback
        // runs off the main thread.
        cpuDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe(
                {
                    // The !! throws if the LiveData has no value yet; an exception thrown in this
                    // callback is routed to the error handler below, which ends the timer.
                    val list = mViewModel.deviceCpuInfo.value!!
                    if (list.size > 0) {
                        // Index 2 is treated as the temperature row; the row is changed in place
                        // rather than posting a new list to the LiveData.
                        list[2].info = ThermalInfoUtil.getCpuTemp()
                    }
                },
                {
                    // After any error the subscription is finished, so the temperature stops
                    // refreshing once this logs.
                    Logger.d("get cpu temp error $it")
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer together with the fragment.
        RxUtils.disConnect(cpuDisposable)
    }
}
