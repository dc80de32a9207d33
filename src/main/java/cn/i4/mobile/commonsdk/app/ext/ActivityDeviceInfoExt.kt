/*
 * Registers a battery-changed receiver on the activity and copies each update's readings into the
 * shared RemoteRequest fields, so other code reads the latest battery state from there; the
 * returned receiver stays registered until the caller unregisters it.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContextWrapper
import android.content.Intent
import android.os.BatteryManager

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.RemoteRequest

fun Activity.registerBatteryReceiver(): BroadcastReceiver {
    // The cast makes the call resolve to the ContextWrapper overload that takes a lambda.
    return (this as ContextWrapper).registerReceiverService(
        arrayOf(Intent.ACTION_BATTERY_CHANGED)
    ) { context, intent ->
        val action = intent?.action // 获得Action
        if (intent != null && Intent.ACTION_BATTERY_CHANGED == action) { // 判断Action是否是电量变化的Action
            // Missing extras read as 0, so a broadcast without them reports zero level, voltage
            // and temperature.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) // 获得当前电量
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)//电压
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)//电池温度
            val technology = intent.getExtrasString(BatteryManager.EXTRA_TECHNOLOGY)//技术
            val statusSrc = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            var status = BatteryInfo.getBatteryStatus(statusSrc)
            // A level under 20 replaces whatever status the charging state gave with the
            // low-battery label; e.g. level 15 while charging still reports low battery.
            if (level < 20) {
                status = "低电量"
            }
            val healthSrc = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val health = BatteryInfo.getHealthStatus(healthSrc) //健康

            RemoteRequest.batteryLevel = level
            RemoteRequest.batteryVoltage = voltage
            RemoteRequest.batteryTemperature = temperature
            RemoteRequest.batteryTechnology = technology
            RemoteRequest.batteryStatus = status
            RemoteRequest.batteryHealth = health
        }
    }
}
