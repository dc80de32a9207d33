/*
 * Scans the sysfs thermal zone directory, reading each zone's type file and temp file. Readings
 * are normalized to degrees Celsius, and only those between 10 and 100 are kept as DeviceTempInfo
 * entries with a formatted label. getCpuTemp reads zone 0 alone and returns a formatted string, or
 * "" on failure. Both functions use a single nullable BufferedReader that is closed before each
 * reopen and on every exit path. In getThermalInfo, each later read depends on the name left by
 * earlier zones.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import cn.i4.mobile.commonsdk.app.utils.Logger

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.math.BigDecimal

object ThermalInfoUtil {

    fun getThermalInfo():List<DeviceTempInfo>{
        val deviceArray = ArrayList<DeviceTempInfo>()
        // This reader is shared by every type and temp read in the loop. Closing it before each
        // reassignment keeps at most one file open at a time.
        var br: BufferedReader? = null
        try {
            val dirFile = File("/sys/devices/virtual/thermal/")
            val thermalfile = dirFile.listFiles()
            // listFiles returns null when the directory is missing or unreadable. Either that or
            // an empty listing returns an empty list.
            if(thermalfile == null || thermalfile.isEmpty()){
                return deviceArray
            }
            if (thermalfile.isEmpty()) {
               return deviceArray
            }else{
                val names = dirFile.list()
                Logger.d("getThermalInfo >>>  ${names?.size}")
            }

            var thermalTypefileNum = 0
            // 类型读取失败时沿用上一次读到的名称
            var name = ""
            // The entry itself is only counted. Paths are built from the counter, so a directory
            // with 12 entries probes thermal_zone0 through thermal_zone11, and any zone whose file
            // is missing is skipped by the exists checks.
            for (thermalfile12 in thermalfile) {
                val type = "/sys/devices/virtual/thermal/thermal_zone" + thermalTypefileNum + "/type"
                val thermalFileNum: Int = thermalTypefileNum
                thermalTypefileNum++

                val thermalTypefile = File(type)
                if (thermalTypefile.exists()) {
                    try {
                        //获取传感器类型
                        br?.close()
                        br = BufferedReader(FileReader(type))
                        // A null readLine keeps the previous zone's name, so a temp reading can be
                        // paired with a type read earlier.
                        name = br.readLine()?:name
                    } catch (e: Exception) {
                        Logger.d("getThermalInfo >>>  $e")
                    }
                }

                val thermalName = "/sys/devices/virtual/thermal/thermal_zone" + thermalFileNum + "/temp"
                val tempFile = File(thermalName)
                if (tempFile.exists()) {
                    //获取温度
                    val temp = try {
                        br?.close()
                        br = BufferedReader(FileReader(thermalName))
                        br.readLine()?.toDoubleOrNull()
                    } catch (e: Exception) {
                        Logger.d("getThermalInfo >>>  $e")
                        null
                    }
                    // Readings are skipped until some zone's type name has been read.
                    if((temp!=null)&&(name!="")){
                        val tp = Math.abs(temp)
                        // Absolute values below 1000 are taken as degrees already, and larger ones
                        // as millidegrees. For example, 45000 becomes 45.0, and 38 stays 38.
                        val degrees = if (tp<1000) tp else tp/1000
                        // Bounds are exclusive. A raw 105000 (105.0) and a raw 8 are both dropped.
                        if(degrees>10 && degrees<100){
                            // Half-up rounding, so 36.75 becomes "36.8".
                            val tempStr = BigDecimal(degrees).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                            // The name is compared ignoring case. A zone typed "battery" at 45.0
                            // gets the over-temperature suffix, while the same reading from
                            // another zone gets the plain label.
                            val tempLabel = if(degrees >= 40 && name.equals("Battery",true)) "${tempStr}℃(温度过高)" else "${tempStr}℃"
                            deviceArray.add(DeviceTempInfo(degrees,name,tempLabel))

                        }
                    }
                }
            }
            br?.close()
            return deviceArray
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Logger.d("getThermalInfo >>>  $e")
            br?.close()
            return deviceArray
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("getThermalInfo >>>  $e")
            br?.close()
            return deviceArray
        } catch (th: Throwable) {
            br?.close()
            throw th
        }
    }
    /**
     * 获取CPU温度
     * @return String
     */
    @Throws(IOException::class)
    fun getCpuTemp():String{
        var temp = ""
        var br: BufferedReader? = null
        try {
            val thermal = "/sys/devices/virtual/thermal/thermal_zone0/temp"
            val tempFile = File("/sys/devices/virtual/thermal/thermal_zone0/temp")
            if (tempFile.exists()) {
                //获取温度
                br = BufferedReader(FileReader(thermal))
                val tp = br.readLine()
                if(tp!=null){
                    // The reading is always treated as millidegrees and formatted with the default
                    // locale. For example, "42500" becomes "42.5 ℃". A non-numeric line throws,
                    // which is caught below, leaving "".
                    temp = String.format("%.1f",tp.toDouble()/1000)+" ℃"
                }
            }
        }catch (e:Exception){
            Logger.d("getThermalInfo >>>  $e")
        }
        br?.close()
        return  temp
    }
}
