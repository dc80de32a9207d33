/*
 * Callback contract for reporting whether Wi-Fi is turned on or off.
 */
package cn.i4.mobile.wifimigration.broadcast.listener

/**
 * WiFi状态监听
 */
interface WiFStateActionListener {

    fun wiFiEnabled(enabled: Boolean)

}
