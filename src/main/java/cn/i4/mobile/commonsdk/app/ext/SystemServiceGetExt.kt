/*
 * Offers the system-service lookups as functions. Most delegate to the properties in
 * SystemServiceExt, so each call does a fresh lookup through the Application. The camera manager
 * and the light and proximity sensors are looked up here directly, and the sensor getters return
 * null when the device has no such sensor.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.Utils

/**
 * 系统服务的取值函数（与 SystemServiceExt 的属性同源）
 */
fun getActivityManager(): ActivityManager = activityManager

fun getAudioManager(): AudioManager = audioManager

fun getCameraManager(): CameraManager =
    Utils.getApp().getSystemService(Context.CAMERA_SERVICE) as CameraManager

fun getPackageManager(): PackageManager = packageManager

fun getSensorManager(): SensorManager = sensorManager

fun getSensorAccelerometer(): Sensor? = sensorAccelerometer

/** 光线传感器，没有时为 null */
fun getSensorLight(): Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)

/** 距离传感器，没有时为 null */
fun getSensorProximity(): Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

fun getWifiManager(): WifiManager = wifiManager
