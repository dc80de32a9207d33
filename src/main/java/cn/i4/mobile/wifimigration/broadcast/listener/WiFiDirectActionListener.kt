/*
 * Callback contract for Wi-Fi Direct events: whether P2P is enabled, this device's details, the
 * discovered peers, connection info and disconnection. Because it extends
 * WifiP2pManager.ChannelListener, implementers also receive onChannelDisconnected.
 */
package cn.i4.mobile.wifimigration.broadcast.listener

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager

/**
 * WiFiDirect监听
 */
interface WiFiDirectActionListener : WifiP2pManager.ChannelListener{

    fun wifiP2pEnabled(enabled: Boolean)

    fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice)

    fun onPeersAvailable(wifiP2pDeviceList: MutableList<WifiP2pDevice>)

    fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo)

    fun onDisconnection()

}
