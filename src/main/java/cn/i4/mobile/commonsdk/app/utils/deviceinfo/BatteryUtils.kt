/*
 * Reads the sticky battery-changed broadcast and pulls its level, plug, status and health values.
 * It then estimates the remaining screen-on and screen-off time from the rated capacity.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.blankj.utilcode.util.Utils

object BatteryUtils {

    /**
     * Read from BatteryInfo once, when this object is first used. If that lookup fails, the value
     * stays 0 and both time estimates are 0.
     */
    private val batteryCapacity = BatteryInfo.batteryCapacity

    private const val screenOnFrequency = 0.18//亮屏频率

    private const val screenOffFrequency = 0.86//息屏频率

    /**
     * Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * subscribing, or null if there is none.
     */
    val batteryInfoIntent: Intent?
        get() = Utils.getApp().applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    //获取电池百分比
    fun getBatteryPowerPercentage(batteryStatus: Intent): Int {
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Integer math that truncates: level 45 on scale 50 gives 45 * 100 / 50 = 90.
        return level * 100 / scale
    }

    // 是否充电
    fun getBatteryExtraPlugged(batteryStatus: Intent): Int {
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    }

    // 返回电池状态
    fun getBatteryExtraStatus(batteryStatus: Intent): Int {
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
    }

    // 返回电池健康程度
    fun getBatteryExtraHealth(batteryStatus: Intent): Int {
        // A missing health extra defaults to 100, which BatteryInfo.getHealthStatus maps to "good"
        // through its else branch.
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 100)
    }

    //亮屏可用时间
    fun getScreenOnAvailableTime(batteryPowerPercentage: Int): Int {
        // Integer division comes first. For example, capacity 4000 at 50 percent gives 4000 / 100
        // = 40, then 40 * 50 * 0.18 = 360.
        return ((batteryCapacity / 100) * batteryPowerPercentage * screenOnFrequency).toInt()
    }

    //息屏可用时间
    fun getScreenOffAvailableTime(batteryPowerPercentage: Int): Int {
        return ((batteryCapacity / 100) * batteryPowerPercentage * screenOffFrequency).toInt()
    }
}
