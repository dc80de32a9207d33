/*
 * Queries the system SensorManager for sensors of every type and serializes each one into a JSON
 * array string. A separate lookup turns a numeric sensor type into a Chinese display name, with a
 * fallback string supplied by the caller. The two functions share no state, so a caller can pass
 * the sensorType values from the JSON into type2SensorName.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import com.blankj.utilcode.util.Utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SensorUtils {

    /**
     * 获取全部Sensor
     * @return String
     */
    @Throws(JSONException::class)
    fun getSensorList(): String {
        val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //获取全部类型的传感器
        val deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        // Each sensor becomes one object with four keys. A device reporting no sensors yields
        // "[]".
        val jsonArray = JSONArray()
        for (item in deviceSensors) {
            val sensorObject = JSONObject()
            sensorObject.put("sensorType", item.type)
            sensorObject.put("sensorName", item.name)
            sensorObject.put("sensorVendor", item.vendor)
            // power is the float current draw in milliamperes that Android reports for the sensor.
            sensorObject.put("sensorPower", item.power)
            jsonArray.put(sensorObject)
        }
        return jsonArray.toString()
    }

    /**
     * sensor type to name
     * @param type Int
     * @param spare String
     * @return String
     */
    fun type2SensorName(type: Int, spare:String):String{
        // Types not listed, such as 22 through 27 or anything above 30, return spare unchanged.
        return when(type){
            1 -> "加速度传感器"
            2 -> "磁力传感器"
            3 -> "方向传感器"
            4 -> "陀螺仪传感器"
            5 -> "光线感应传感器"
            6 -> "压力传感器"
            7 -> "温度传感器"
            8 -> "距离传感器"
            9 -> "重力传感器"
            10 -> "线性加速度传感器"
            11 -> "旋转矢量传感器"
            12 -> "湿度传感器"
            13 -> "环境温度传感器"
            14 -> "未校准磁力传感器"
            15 -> "游戏旋转矢量传感器"
            16 -> "未校准陀螺仪传感器"
            17 -> "特殊动作触发传感器"
            18 -> "步行检测传感器"
            19 -> "计步传感器"
            20 -> "地磁旋转矢量传感器"
            21 -> "心率传感器"
            28 -> "姿势传感器"
            29 -> "静止检测传感器"
            30 -> "运动检测传感器"
            else -> spare
        }
    }
}
