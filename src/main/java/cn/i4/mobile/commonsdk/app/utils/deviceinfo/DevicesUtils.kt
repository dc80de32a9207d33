/*
 * Collects hardware, build, network and storage facts about the running Android device and
 * serializes them as a JSON string, and also derives a stable device GUID, a device display name,
 * a Wi-Fi MAC address and developer-option flags. getDeviceInfo caches the JSON from
 * getDeviceInfoToJson, which calls getMac. getMac picks one of three MAC readers by SDK level. The
 * GUID seed is kept in SPUtils so later calls reuse it.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.utils.cache.system.HawkValue
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

object DevicesUtils {
    /**
     * Empty string marks "not built yet"; once filled it holds the JSON for the rest of the
     * process.
     */
    private var deviceInfoCache = ""
    //获取设备信息 序列化一次缓存 减少资源调用
    fun getDeviceInfo():String{
        // After the first build, later calls return the same JSON, so values such as WIFI_STATE or
        // AVAIL_ROM reflect the first call only.
        if (deviceInfoCache.isEmpty()) {
            deviceInfoCache = getDeviceInfoToJson()
        }
        return deviceInfoCache
    }

    /**
     * 获取手机信息
     */
    fun getDeviceInfoToJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("BOARD", Build.BOARD)
        jsonObject.put("BOOTLOADER", Build.BOOTLOADER)
        jsonObject.put("BRAND", Build.BRAND)
        jsonObject.put("DEVICE", Build.DEVICE)
        jsonObject.put("DISPLAY", Build.DISPLAY)
        jsonObject.put("FINGERPRINT", Build.FINGERPRINT)
        jsonObject.put("HARDWARE", Build.HARDWARE)
        jsonObject.put("HOST", Build.HOST)
        jsonObject.put("ID", Build.ID)
        jsonObject.put("MANUFACTURER", Build.MANUFACTURER)
        jsonObject.put("PRODUCT", Build.PRODUCT)
        // CNAME joins brand and model with a space, e.g. BRAND "xiaomi" and MODEL "M2102" give
        // "xiaomi M2102".
        jsonObject.put("CNAME", "${Build.BRAND} ${Build.MODEL}")
        jsonObject.put("MODEL", Build.MODEL)
        jsonObject.put("SYSTEM_VERSION", Build.VERSION.RELEASE)
        jsonObject.put("SDK_VERSION", Build.VERSION.SDK_INT)
        jsonObject.put("WIFI_STATE", NetworkUtils.getWifiEnabled())
        jsonObject.put("ROOT_STATE", DeviceUtils.isDeviceRooted())
        jsonObject.put("RESOLUTION","${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}")

        // MAC, SN, IMEI and IMSI are added only when HawkValue.privacyCheck() returns true.
        // Otherwise these keys are absent from the JSON.
        if (HawkValue.privacyCheck()) {
            jsonObject.put("MAC", getMac())
            // Serial, IMEI and IMSI also need READ_PHONE_STATE granted and an SDK level of P (28)
            // or lower. If either check fails, the three keys are left out.
            if (ActivityCompat.checkSelfPermission(
                    Utils.getApp(),
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            ) {
                jsonObject.put("SN", PhoneUtils.getSerial())
                jsonObject.put(
                    "IMEI",
                    PhoneUtils.getIMEI()
                )
                jsonObject.put(
                    "IMSI",
                    PhoneUtils.getIMSI()
                )
            }
        }

        jsonObject.put(
            "RAM",
            StorageUtils.memoryInfo.totalMem
        )
        jsonObject.put(
            "AVAIL_ROM",
            StorageUtils.availableROMSize
        )
        jsonObject.put(
            "TOTAL_ROM",
            StorageUtils.totalROMSize
        )
        return jsonObject.toString()
    }

    /**
     * Chooses the reader by SDK level: below M uses WifiManager, M up to but not including N reads
     * the wlan0 sysfs file, and N or higher walks the network interfaces.
     */
    fun getMac(): String {
        val context = Utils.getApp()
        var mac: String
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacDefault(context)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacAddress()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMacFromHardware()
        } else {
            mac = "02:00:00:00:00:00"
        }
        return mac
    }

    /**
     * Android 6.0 之前（不包括6.0）
     * 必须的权限  <uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
     */
    private fun getMacDefault(context: Context): String {
        // Returned unchanged when WifiManager yields no connection info.
        var mac = "02:00:00:00:00:00"
        val wifi =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        var info: WifiInfo? = null
        try {
            info = wifi.connectionInfo
        } catch (e: Exception) {
            LogUtils.d("获取MAC错误 >>> $e")
            e.printStackTrace()
        }

        if (info == null) {
            return mac
        }
        // A non-empty address is upper-cased with an English locale, so letter case does not
        // depend on the device locale.
        mac = info.macAddress
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.uppercase(Locale.ENGLISH)
        }
        return mac
    }

    /**
     * Android 6.0（包括） - Android 7.0（不包括）
     */
    private fun getMacAddress(): String {
        var macSerial: String? = ""
        var pp: Process? = null
        var input: LineNumberReader? = null
        try {
            // Reads the address from a shell `cat` process. The stream and the process are
            // released in the finally block.
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            var ir = InputStreamReader(pp.inputStream)
            input = LineNumberReader(ir)
            var line: String
            // Only the first line of output is kept, because the loop breaks after one assignment.
            while (null != input.readLine().also { line = it }) {
                macSerial = line
                break
            }
        } catch (ex: IOException) {
            LogUtils.d("获取MAC错误 >>> $ex")
            ex.printStackTrace()
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            pp?.destroy()
        }
        // Whitespace and control characters at either end, such as the trailing newline, are
        // trimmed. If the read failed, the initial empty string is returned.
        return macSerial.toString().trim { it <= ' ' }
    }

    /**
     * 遍历循环所有的网络接口，找到接口是 wlan0
     * 必须的权限  <uses-permission android:name="android.permission.INTERNET" />
     */
    private fun getMacFromHardware(): String {
        try {
            val all =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, in any letter case, is considered. If no such
                // interface exists, the method falls through to the fallback at the end.
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                // A wlan0 interface with no hardware address yields an empty string, not the
                // fallback value.
                val macBytes = nif.hardwareAddress ?: return ""
                val mac = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two hex digits plus a colon. Six bytes give 18 characters
                    // before the trailing colon is removed.
                    mac.append(String.format("%02X:", b))
                }
                // The guard keeps deleteCharAt from getting index -1 when the address has zero
                // bytes.
                if (!TextUtils.isEmpty(mac)) {
                    mac.deleteCharAt(mac.length - 1)
                }
                return mac.toString()
            }
        } catch (e: SocketException) {
            LogUtils.d("get mac error >>> $e")
        }
        return "02:00:00:00:00:00"
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceUserName(): String {
        var deviceName: String = ""
        try {
            val myDevice = BluetoothAdapter.getDefaultAdapter()
            // Any exception here, such as a missing adapter, leaves the name empty so the settings
            // fallbacks below are tried.
            deviceName = myDevice.name
        } catch (e: Exception) {
            deviceName = ""
        }

        // The Global settings "device_name" is tried first, then "bluetooth_name". A missing
        // setting counts as empty.
        if (deviceName.isEmpty()) {
            deviceName = Settings.Global.getString(getContentResolver(), "device_name") ?: ""
        }
        if (deviceName.isEmpty()) {
            deviceName =
                Settings.Global.getString(getContentResolver(), "bluetooth_name") ?: ""
        }
        return deviceName
    }

    fun getUniqueGuid(): String {
        var deviceGuid = SPUtils.getInstance().getString("deviceGuid")
        if (deviceGuid.isNullOrEmpty()) {
            // String concatenation appends one digit per field: each length mod 10. For example, a
            // BOARD of 12 characters adds "2". The result is "38" followed by 13 digits.
            deviceGuid =
                "38" + Build.BOARD.length % 10 +
                        Build.BRAND.length % 10 +
                        Build.CPU_ABI.length % 10 +
                        Build.DEVICE.length % 10 +
                        Build.DISPLAY.length % 10 +
                        Build.HOST.length % 10 +
                        Build.ID.length % 10 +
                        Build.MANUFACTURER.length % 10 +
                        Build.MODEL.length % 10 +
                        Build.PRODUCT.length % 10 +
                        Build.TAGS.length % 10 +
                        Build.TYPE.length % 10 +
                        Build.USER.length % 10
            // The seed is persisted, so later calls reuse it even if build fields change.
            SPUtils.getInstance().put("deviceGuid", deviceGuid)
        }
        // A name-based UUID is built from the seed's UTF-8 bytes, so the same stored seed always
        // gives the same UUID string.
        return UUID.nameUUIDFromBytes(deviceGuid.toByteArray(Charsets.UTF_8)).toString()
    }

    fun isOpenDeveloperDebug():Boolean{
         // The setting defaults to 0 when absent, so a missing value counts as disabled. Any
         // positive value counts as enabled.
         return Settings.Secure.getInt(Utils.getApp().contentResolver, Settings.Global.ADB_ENABLED, 0) > 0
    }

    fun isOpenDeveloperTest():Boolean{
        return Settings.Secure.getInt(Utils.getApp().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0
    }

    // Null where the phone has no Bluetooth name set (basic_device_name is then left out).
    fun getPhoneName():String?{
        return Settings.Secure.getString(Utils.getApp().contentResolver, "bluetooth_name")
    }

}
