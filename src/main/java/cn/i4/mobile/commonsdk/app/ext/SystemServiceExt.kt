package cn.i4.mobile.commonsdk.app.ext

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.Utils

/**
 * 系统服务（取自 Application）
 */
val activityManager: ActivityManager
    get() = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val audioManager: AudioManager
    get() = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager

val clipboardManager: ClipboardManager
    get() = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

val packageManager: PackageManager
    get() = Utils.getApp().packageManager

val sensorManager: SensorManager
    get() = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager

/** 加速度传感器，没有时为 null */
val sensorAccelerometer: Sensor?
    get() = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

val wifiManager: WifiManager
    get() = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

val locationManager: LocationManager
    get() = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager

/**
 * 当前是否有可用网络
 */
fun isNetwork(): Boolean {
    val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When the active network yields no capabilities, the function returns false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // NET_CAPABILITY_INTERNET means the network is meant to reach the internet; it does not mean
    // that access was verified.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * 整数形式的 IPv4 地址（低字节在前，同 DhcpInfo）转成点分形式
 */
fun Int.int2Ip(): String =
    "${this and 0xFF}.${this shr 8 and 0xFF}.${this shr 16 and 0xFF}.${this shr 24 and 0xFF}"
