/*
 * Wraps the Android Wi-Fi P2P system service in one shared instance so callers can create or
 * remove a group, discover peers and connect to a device. initialize must run first: it builds the
 * Channel on the main looper, and every later call passes that channel, which is null until then.
 * Caller-supplied listeners receive results, while removeGroup only logs its outcomes.
 */
package cn.i4.mobile.wifimigration.utils.wifi

import android.content.Context
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class WifiP2pUtils {
    private var channel: WifiP2pManager.Channel? = null

    /**
     * Fetched lazily without locking; null when the device offers no P2P service, so every call
     * below is skipped.
     */
    val wifiP2pManager: WifiP2pManager? by lazy(LazyThreadSafetyMode.NONE) {
        Utils.getApp().getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
    }

    fun initialize(): WifiP2pManager.Channel? {
        // Reuses an existing channel, so repeated calls return the same one; the callback only
        // logs a lost channel.
        if (channel == null)
            channel = wifiP2pManager?.initialize(
                Utils.getApp(), Utils.getApp().mainLooper
            ) {
                LogUtils.e("WifiP2pUtils", "channel断开了")
            }

        return channel
    }

    fun createGroup(listener: WifiP2pManager.ActionListener) {
        wifiP2pManager?.createGroup(channel, listener)
    }

    /**
     * Both requests are asynchronous and issued back to back, so removal does not wait for the
     * cancel to finish.
     */
    fun removeGroup() {
        wifiP2pManager?.cancelConnect(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                LogUtils.e("取消连接成功")
            }

            override fun onFailure(reason: Int) {
                LogUtils.e("取消连接失败==$reason")
            }
        })
        wifiP2pManager?.removeGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                LogUtils.e("断开群组成功")
            }

            override fun onFailure(reason: Int) {
                LogUtils.e("断开群组失败==$reason")
            }
        })
    }

    fun discoverPeers(listener: WifiP2pManager.ActionListener) {
        wifiP2pManager?.discoverPeers(channel, listener)
    }

    fun stopPeerDiscovery() {
        wifiP2pManager?.stopPeerDiscovery(
            channel,
            null
        )
    }

    fun connect(mWifiP2pDevice: WifiP2pDevice, listener: WifiP2pManager.ActionListener) {
        val config = WifiP2pConfig()
        config.deviceAddress = mWifiP2pDevice.deviceAddress
        // Push-button WPS, so no PIN is exchanged.
        config.wps.setup = WpsInfo.PBC
        wifiP2pManager?.connect(channel, config, listener)
    }

    companion object {
        /**
         * One instance, created on first access, even across threads.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiP2pUtils()
        }
    }


}
