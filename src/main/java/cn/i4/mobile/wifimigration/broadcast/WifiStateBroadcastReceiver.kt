/*
 * Listens for system Wi-Fi on/off broadcasts and reports the settled states to the listener given
 * at construction. Callers register it with getIntentFilter, which holds only the Wi-Fi state
 * action.
 */
package cn.i4.mobile.wifimigration.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import cn.i4.mobile.wifimigration.broadcast.listener.WiFStateActionListener
import com.blankj.utilcode.util.LogUtils

class WifiStateBroadcastReceiver(val wiFStateActionListener: WiFStateActionListener): BroadcastReceiver() {

    fun getIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        return intentFilter
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and other actions are ignored; Kotlin's nullable equals returns false for a
        // null action.
        if (intent!=null&&intent.action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)){
            val wifiState = intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            // Only DISABLED and ENABLED reach the listener. The transitional states and UNKNOWN,
            // which is also the default for a missing extra, are only logged.
            when(wifiState){
                WifiManager.WIFI_STATE_DISABLED ->{
                    LogUtils.e("wifi状态","wifi关闭")
                    wiFStateActionListener.wiFiEnabled(false)}
                WifiManager.WIFI_STATE_DISABLING ->{
                    LogUtils.e("wifi状态","wifi关闭中")
                }
                WifiManager.WIFI_STATE_ENABLED ->{
                    LogUtils.e("wifi状态","wifi开启")
                    wiFStateActionListener.wiFiEnabled(true)}
                WifiManager.WIFI_STATE_ENABLING -> {
                    LogUtils.e("wifi状态","wifi开启中")
                }
                WifiManager.WIFI_STATE_UNKNOWN -> {
                    LogUtils.e("wifi状态","wifi未知状态")
                }
            }
        }
    }
}
