/*
 * Receives Wi-Fi P2P system broadcasts and forwards their state to one WiFiDirectActionListener. A
 * single shared instance comes from the companion. initReceiver stores the listener and takes the
 * P2P manager and channel from WifiP2pUtils, and getIntentFilter supplies the five actions to
 * register for. onReceive maps each action to listener calls, asking the manager asynchronously
 * for peers or connection info where the broadcast alone is not used. The receiver keeps its own
 * copy of the peer list between broadcasts, so the listener hears about peers only when they
 * change.
 */
package cn.i4.mobile.wifimigration.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.os.Parcelable
import cn.i4.mobile.wifimigration.broadcast.listener.WiFiDirectActionListener
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 用于接收WifiP2p广播
 */
class WifiBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set by initReceiver and cleared by deleteListener. Every callback goes through a safe call,
     * so broadcasts that arrive while it is null are logged but dropped.
     */
    private var mWiFiDirectActionListener: WiFiDirectActionListener? = null
    /**
     * Both stay null until initReceiver runs; until then the peers and connection-info requests
     * are skipped.
     */
    private var mWifiP2pManager: WifiP2pManager? = null
    private var mChannel: WifiP2pManager.Channel? = null

    companion object {
        /**
         * Created lazily once under a lock, so all callers share the same listener, manager,
         * channel and peer list.
         */
        val instance: WifiBroadcastReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiBroadcastReceiver() }
    }

    /**
     * 初始化广播
     */
    fun initReceiver(wiFiDirectActionListener: WiFiDirectActionListener) {
        this.mWiFiDirectActionListener = wiFiDirectActionListener
        // 初始化WifiP2P管理器
        mWifiP2pManager = WifiP2pUtils.instance.wifiP2pManager
        // 初始化chanel
        mChannel = WifiP2pUtils.instance.initialize()
    }


    /**
     * 删除接收处理器。必须调用此方法，否则会导致内存泄露。
     */
    fun deleteListener() {
        this.mWiFiDirectActionListener=null
    }

    /**
     * 获取广播意图过滤器
     */
    fun getIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        //设备连接状态变化,注册状态监听
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        //获取附近设备列表,注册列表变化监听
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        //设备连接状态变化,注册连接状态监听
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        //本机设备wifi信息变化
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        //监听设备搜索开始/结束变化
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)

        return intentFilter
    }


    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {

            //设备连接状态变化,注册状态监听
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                LogUtils.e(TAG, "收到广播 WIFI_P2P_STATE_CHANGED_ACTION")
                // A missing extra yields -100, which matches no state and is reported as disabled;
                // only the enabled state reports true.
                val wifiState =
                    intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -100)
                if (wifiState == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    mWiFiDirectActionListener?.wifiP2pEnabled(true)// Wi-Fi Direct mode is enabled
                } else {
                    mWiFiDirectActionListener?.wifiP2pEnabled(false)
                }
            }
            //监听设备搜索开始/结束变化
            WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION -> {
                LogUtils.e(TAG, "收到广播 WIFI_P2P_DISCOVERY_CHANGED_ACTION")
                // Any value other than started, including the 10000 fallback for a missing extra,
                // is logged as stopped; nothing is forwarded to the listener.
                val discoveryState = intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, 10000)

                when (discoveryState) {
                    WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED -> {
                        LogUtils.e(TAG, "收到广播 对等设备发现已开始")
                    }
                    else -> {
                        LogUtils.e(TAG, "收到广播 对等设备发现已停止")
                    }
                }
            }

            //获取附近设备列表,注册列表变化监听
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                LogUtils.e(TAG, "收到广播 WIFI_P2P_PEERS_CHANGED_ACTION")
                // The peer list is fetched asynchronously, and this callback runs later, after
                // onReceive has returned.
                mWifiP2pManager?.requestPeers(mChannel) {
                    var refreshedPeers = it.deviceList
                    LogUtils.e(TAG, "收到广播 设备列表refreshedPeers==$refreshedPeers")
                    // When the manager returns no devices, this falls back to the device list
                    // carried in the broadcast's own extra.
                    if (refreshedPeers == null || refreshedPeers.isEmpty()) {
                        val wifiP2pDeviceList = intent.getParcelableExtra<Parcelable>(WifiP2pManager.EXTRA_P2P_DEVICE_LIST) as? WifiP2pDeviceList
                        refreshedPeers = wifiP2pDeviceList?.deviceList

                    }
                    LogUtils.e(TAG, "收到广播 设备列表refreshedPeers==$refreshedPeers")
                    // Only a list that differs from the stored copy replaces its contents and is
                    // passed on, so repeated identical broadcasts do not notify the listener
                    // again.
                    if (refreshedPeers != peers) {
                        peers.clear()
                        peers.addAll(refreshedPeers!!)
                        mWiFiDirectActionListener?.onPeersAvailable(peers)
                    }
                }
            }


            //设备连接状态变化,注册连接状态监听
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                LogUtils.e(TAG, "收到广播 WIFI_P2P_CONNECTION_CHANGED_ACTION")
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                networkInfo?.let {
                    // The connected state requests connection info; any other state is forwarded
                    // as a disconnection.
                    if (networkInfo.isConnected) {
                        // Connection info arrives through an asynchronous callback, so the log
                        // line below is written before the listener receives it.
                        mWifiP2pManager?.requestConnectionInfo(mChannel) {
                            mWiFiDirectActionListener?.onConnectionInfoAvailable(it)
                        }
                        LogUtils.e(TAG, "已连接p2p设备")
                    } else {
                        mWiFiDirectActionListener?.onDisconnection()
                    }
                }
            }

            //本机设备wifi信息变化
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                LogUtils.e(TAG, "收到广播 WIFI_P2P_THIS_DEVICE_CHANGED_ACTION")
                // The local device is forwarded only when the extra is present.
                val wifiP2pDevice = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                wifiP2pDevice?.let { mWiFiDirectActionListener?.onSelfDeviceAvailable(wifiP2pDevice) }
            }
        }
    }

    private val TAG = "DirectBroadcastReceiver"

    /**
     * Last peer list handed to the listener. The same list object is passed each time and is
     * cleared and refilled in place when it changes.
     */
    private val peers = mutableListOf<WifiP2pDevice>()

}
