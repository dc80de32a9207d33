package cn.i4.mobile.wifimigration.utils.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Wi-Fi 热点: opens the phone's local-only hotspot and reports its name and password, which the
 * sender shows in its QR code for a receiver that cannot use Wi-Fi P2P.
 */
class WifiApUtil private constructor() {

    /** 热点开启的结果: error is set (and ssid/password null) when it could not be opened. */
    interface Callbak {
        fun onConnected(error: String?, ssid: String?, password: String?)
    }

    companion object {
        private val sInstance: WifiApUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiApUtil() }

        @JvmStatic
        fun getsInstance(): WifiApUtil = sInstance
    }

    private val wifiManager: WifiManager
        get() = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private var reservation: WifiManager.LocalOnlyHotspotReservation? = null

    /**
     * 开启热点
     */
    fun openAp(callbak: Callbak) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callbak.onConnected("hotspot needs Android 8.0", null, null)
            return
        }
        closeAp()
        try {
            wifiManager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                    this@WifiApUtil.reservation = reservation
                    @Suppress("DEPRECATION")
                    val config = reservation.wifiConfiguration
                    callbak.onConnected(null, config?.SSID?.trim('"'), config?.preSharedKey?.trim('"'))
                }

                override fun onStopped() {
                    reservation = null
                }

                override fun onFailed(reason: Int) {
                    LogUtils.e("WifiApUtil", "开启热点失败reason==$reason")
                    callbak.onConnected("reason $reason", null, null)
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            // No location permission, or another hotspot is already on.
            callbak.onConnected(e.toString(), null, null)
        }
    }

    /**
     * 热点是否开着: ours, or one the user turned on in the system settings
     */
    fun isApOpen(): Boolean = reservation != null || runCatching {
        wifiManager.javaClass.getMethod("isWifiApEnabled").invoke(wifiManager) as Boolean
    }.getOrDefault(false)

    /**
     * 关闭热点
     */
    fun closeAp() {
        reservation?.close()
        reservation = null
    }
}
