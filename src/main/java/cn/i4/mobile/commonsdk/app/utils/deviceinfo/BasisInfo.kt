/*
 * Reads basic device facts: the baseband version through a reflected system-property lookup, the
 * kernel version from /proc/version (read either as a file or through a cat subprocess), a root
 * guess from whether su binaries exist, and the OpenGL ES version from the ActivityManager
 * configuration. Each member works on its own, so they share no state and can be called in any
 * order. The reflection, file and root checks catch their exceptions and log them.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.app.ActivityManager
import android.content.Context
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader

object BasisInfo {

    // 获得基带版本
    val baseBandVersion: String
        get() = getSystemPropertyByReflect("gsm.version.baseband", "no message")

    /**
     * Loads android.os.SystemProperties by reflection and calls its static get(key, default);
     * passing the class as the receiver works because reflection ignores the receiver for static
     * methods. If any step throws, the result is the empty string, not defaultValue, so callers
     * see "" instead of "no message".
     */
    private fun getSystemPropertyByReflect(key: String, defaultValue: String): String {
        var result = ""
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val getMethod = clz.getMethod("get", String::class.java, String::class.java)
            result = getMethod.invoke(clz, key, defaultValue) as String
        } catch (e: java.lang.Exception) {
            Logger.d("deviceInfo >>> $e")
        }
        return result
    }

    /**
     *   获取内核版本信息
     */
    fun getKernelVersion(): String {
        // Only the first line of /proc/version is read, and it is cut at the first '('. For
        // example, "Linux version 4.14.1 (build@host) ..." becomes "Linux version 4.14.1 ",
        // keeping the trailing space.
        return try {
            val bufReader = BufferedReader(FileReader("/proc/version"))
            val versionline = bufReader.readLine()
            bufReader.close()
            Logger.d("readLine >>>> $versionline")
            versionline.substring(0, versionline.indexOf("("))
        } catch (e: IOException) {
            Logger.d("获取Liunx内核版本 ： $e")
            ""
        }
    }

    /**
     * Joins every output line of the subprocess, then takes the word after "version ". The +8
     * skips that 8-character marker, and the next indexOf(" ") cuts at the following space, so
     * "Linux version 4.14.1 (x)" yields "4.14.1". The value is only logged and is not returned.
     */
    fun getLinuxKernalInfo() {
        var proc: Process? = null
        try {
            proc = Runtime.getRuntime().exec("cat /proc/version")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val `is` = proc!!.inputStream
        val isr = InputStreamReader(`is`)
        val br = BufferedReader(isr, 8192)
        var versionInfo = ""
        var line: String? = ""
        try {
            line = br.readLine()
            while (line != null) {
                versionInfo += line
                line = br.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Sits in finally so that the subprocess is ended even when reading its output fails.
            proc.destroy()
        }
        var linuxVersion = ""
        if (versionInfo != "") {
            Logger.d("Linux----$versionInfo")
            linuxVersion =
                versionInfo.substring(versionInfo.indexOf("version ") + 8, versionInfo.length)
            linuxVersion =
                linuxVersion.substring(0, linuxVersion.indexOf(" "))
            Logger.d("----Linux Kernal is : $linuxVersion")
        }
    }

    /**
     * 判断设备是否ROOT
     */
    val isRoot: Boolean
        get() {
            // Only the two listed su paths are checked, and either one existing counts as rooted.
            // An exception from the check leaves the result false.
            var root = false
            try {
                if (File("/system/bin/su").exists() || File("/system/xbin/su").exists()) {
                    root = true
                }
            } catch (e: Exception) {
                Logger.d("设备获取ROOT失败 $e")
            }
            return root
        }

    /**
     * 获取open gl版本
     */
    val openGLVersion: String
        get() {
            val activityManager =
                Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val deviceConfigurationInfo = activityManager.deviceConfigurationInfo
            // 高16位为主版本号，低16位为次版本号
            return if (deviceConfigurationInfo.reqGlEsVersion == 0x00010001) "1.1" else (if (deviceConfigurationInfo.reqGlEsVersion == 0x00020000) "2.0" else {
                // The two common values are matched directly above. Any other value is written as
                // hex, and that hex text is read back as a decimal number, so 0x00030002 becomes
                // "30002", then 30002 / 10000 = 3 and 30002 % 10000 = 2, which gives "3.2".
                val hex = Integer.toHexString(
                    Integer.parseInt(
                        deviceConfigurationInfo.reqGlEsVersion.toString()
                    )
                )
                (Integer.parseInt(hex) / 10000).toString() + "." + Integer.parseInt(hex) % 10000
            })
        }

}
