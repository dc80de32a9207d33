/*
 * Turns battery readings into labels and numbers. Two mappers convert BatteryManager status and
 * health codes into Chinese labels, such as the codes BatteryUtils reads from the battery-changed
 * intent. batteryLevel asks the BatteryManager system service for the charge percentage, and
 * batteryCapacity reads the rated capacity from the hidden PowerProfile class by reflection. Both
 * properties fetch a fresh value on every access.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.Context
import android.os.BatteryManager
import com.blankj.utilcode.util.Utils

object BatteryInfo {

    //获取电池状态
    fun getBatteryStatus(status: Int): String {
        // Codes not listed here fall through to the "not charging" label rather than "unknown";
        // the empty initial value is always replaced by the when.
        var strStatus = ""
        strStatus = when (status) {
            BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                "未知"
            }
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                "充电中"
            }
            BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                "放电中"
            }
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                "未充电"
            }
            BatteryManager.BATTERY_STATUS_FULL -> {
                "已充满"
            }
            else -> {
                "未充电"
            }
        }
        return strStatus
    }

    //获取电池健康信息
    fun getHealthStatus(health: Int): String {
        // Codes not listed here get the same "good" label as BATTERY_HEALTH_GOOD, so an
        // unrecognised health reading is shown as healthy.
        var strHealth = ""
        strHealth = when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> {
                "良好"
            }
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                "发热"
            }
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> {
                "未知"
            }
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                "未指明的故障"
            }
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                "电压过高"
            }
            BatteryManager.BATTERY_HEALTH_DEAD -> {
                "无电"
            }
            else -> {
                "良好"
            }
        }
        return strHealth
    }

    val batteryLevel: Int
        get() = with(Utils.getApp().getSystemService(Context.BATTERY_SERVICE) as BatteryManager) {
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage of full, not
            // the rated capacity that batteryCapacity below returns.
            getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }

    val batteryCapacity: Int
        get() {
            // Starts at 0.0, so if any reflective step throws, the getter returns 0 after printing
            // the stack trace.
            var batteryCapacity: Double = 0.0
            //1、创建一个Object类型的类
            val powerProfile: Any?
            try {
                //2、反射spClass
                val spClass = Class.forName("com.android.internal.os.PowerProfile")
                //3、PowerProfile的构造方法里面需要Context
                val constructor =
                    spClass.getConstructor(Context::class.java)
                // PowerProfile is an internal framework class, so it is built through its Context
                // constructor with the application context.
                powerProfile = constructor.newInstance(Utils.getApp())
                val getBatteryCapacityMethod = spClass.getMethod("getBatteryCapacity")
                // The reflected getBatteryCapacity result is cast to Double, and the getter then
                // truncates it to Int.
                batteryCapacity = getBatteryCapacityMethod.invoke(powerProfile) as Double
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return batteryCapacity.toInt()
        }

}
