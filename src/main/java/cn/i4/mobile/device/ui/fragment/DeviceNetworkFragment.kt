/*
 * Shows network information and refreshes it when the connection changes. initView reads the
 * current connection state, hands it to the shared view model, then registers a receiver for
 * ethernet, connectivity and Wi-Fi broadcasts. Each broadcast re-reads the state and reloads only
 * when it differs from the state stored in deviceNetworkInfo. onDestroy disposes
 * NetworkInfo.wifiRssiDispose and unregisters the receiver.
 */
package cn.i4.mobile.device.ui.fragment

import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceFragmentNetworkBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter

/**
 * 网络信息显示界面
 *
 * @Class: DeviceNetworkFragment
 */
class DeviceNetworkFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentNetworkBinding>() {

    /**
     * Kept so onDestroy can unregister the same receiver instance that initView registered.
     */
    private var networkObserver: BroadcastReceiver? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_network
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        mDatabind.deviceInfoAdapter1 = DeviceTemplateAdapter()
        mDatabind.deviceInfoAdapter2 = DeviceTemplateAdapter()
        // This first read sets the baseline state that the receiver compares against.
        val networkState = NetworkInfo.getNetworkConnectState()
        mViewModel.notifyPhoneNetworkInfo(networkState)

        // 监听网络变化切换对应的UI
        activity?.let {
            // The two ethernet actions are literal strings, while the other three come from
            // platform constants.
            networkObserver = it.registerReceiverService(
                arrayOf(
                    "android.net.ethernet.ETHERNET_STATE_CHANGED",
                    "android.net.ethernet.STATE_CHANGE",
                    ConnectivityManager.CONNECTIVITY_ACTION,
                    WifiManager.WIFI_STATE_CHANGED_ACTION,
                    WifiManager.NETWORK_STATE_CHANGED_ACTION,
                )
            ) { _, _ ->
                val state = NetworkInfo.getNetworkConnectState()
                // Repeated broadcasts that report the same state cause no reload; the !! relies on
                // notifyPhoneNetworkInfo having already filled deviceNetworkInfo.
                if (state != mViewModel.deviceNetworkInfo.value!!.state) {
                    mViewModel.notifyPhoneNetworkInfo(state)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscription that NetworkInfo keeps in its wifiRssiDispose field.
        RxUtils.disConnect(NetworkInfo.wifiRssiDispose)
        activity?.unregisterReceiver(networkObserver)
    }
}
