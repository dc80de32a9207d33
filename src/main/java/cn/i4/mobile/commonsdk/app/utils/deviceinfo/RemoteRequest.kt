/*
 * Builds one JSON string that describes the device for a remote-control session. getDeviceInfo
 * gathers build constants, memory and storage, network, battery, screen and per-camera data into
 * nested objects under the keys connect, basic, os, cpu, storage, network, battery, screen and
 * camera. The GPU strings are filled only by the renderer that the GLSurfaceView.setGpuInfo
 * extension installs, so that surface must exist before getDeviceInfo runs or the gpu fields stay
 * empty. The battery fields are only read here and hold whatever was last assigned to them.
 * Hardware identifiers are added only when HawkValue.privacyCheck() passes, and the serial also
 * needs READ_PHONE_STATE.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.opengl.GLSurfaceView
import android.os.Build
import androidx.core.app.ActivityCompat
import cn.i4.mobile.commonsdk.app.ext.elapsedRealtime2TimeSpan
import cn.i4.mobile.commonsdk.app.ext.int2Ip
import cn.i4.mobile.commonsdk.app.ext.toDelimiterString
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.utils.cache.system.HawkValue
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ShellUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONArray
import org.json.JSONObject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

object RemoteRequest {


    /**
     * The renderer set in setGpuInfo writes these from the GL thread once its surface is created.
     * They stay empty strings until then, and getDeviceInfo copies them into the connect, basic
     * and cpu sections.
     */
    var gpuRenderer: String = ""
    var gpuVendor: String = ""
    var gpuVersion: String = ""

    /**
     * These feed the battery section. Nothing in this object assigns them, so the defaults of 0
     * and empty strings appear unless other code sets them first.
     */
    var batteryLevel: Int = 0
    var batteryVoltage: Int = 0
    var batteryTemperature: Int = 0
    var batteryTechnology: String = ""
    var batteryStatus: String = ""
    var batteryHealth: String = ""


    /**
     * 获取手机被远程控制的全部信息
     */
    fun getDeviceInfo(): String {

        // Read once and reused for the system-bit suffix and for the kernel, architecture, OpenSSL
        // and VM fields of the os section.
        val properties = System.getProperties()
        val activityManager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val wifiManager = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val cameraManager = Utils.getApp().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Flat build and hardware keys go in first, then each section object is attached under its
        // own key, and the whole tree is serialized once at the end.
        val infoJsonObj = JSONObject()
        infoJsonObj.put("BOARD", Build.BOARD)
        infoJsonObj.put("BOOTLOADER", Build.BOOTLOADER)
        infoJsonObj.put("BRAND", Build.BRAND)
        infoJsonObj.put("DEVICE", Build.DEVICE)
        infoJsonObj.put("DISPLAY", Build.DISPLAY)
        infoJsonObj.put("FINGERPRINT", Build.FINGERPRINT)
        infoJsonObj.put("HARDWARE", Build.HARDWARE)
        infoJsonObj.put("HOST", Build.HOST)
        infoJsonObj.put("ID", Build.ID)
        infoJsonObj.put("MANUFACTURER", Build.MANUFACTURER)
        infoJsonObj.put("PRODUCT", Build.PRODUCT)
        // CNAME joins brand and model with a space, so brand A and model B1 give 'A B1', whereas
        // connect_brand below joins them with no space as 'AB1'.
        infoJsonObj.put("CNAME", Build.BRAND + " " + Build.MODEL)
        infoJsonObj.put("MODEL", Build.MODEL)
        infoJsonObj.put("SYSTEM_VERSION", Build.VERSION.RELEASE)
        infoJsonObj.put("SDK_VERSION", Build.VERSION.SDK_INT)

        infoJsonObj.put("WIFI_STATE", NetworkUtils.getWifiEnabled())
        infoJsonObj.put("ROOT_STATE", DeviceUtils.isDeviceRooted())

        // The utilcode ScreenUtils is named in full because the unqualified ScreenUtils in the
        // screen section resolves to a class in this package. A 1080 by 2400 screen gives
        // RESOLUTION '1080x2400'.
        val width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        val height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

        infoJsonObj.put("RESOLUTION", "${width}x${height}")

        // Identifier keys are added only when privacyCheck returns true. Otherwise MAC, SN, IMEI
        // and IMSI are absent from the JSON rather than empty.
        if (HawkValue.privacyCheck()) {

            infoJsonObj.put("MAC", DevicesUtils.getMac())

            // SN, IMEI and IMSI are put in that order inside one tryCatch block. If a read throws
            // and the block stops there, the keys after it are absent while the earlier ones
            // remain.
            infoJsonObj.tryCatch {
                infoJsonObj.put("SN", getSerialNumber())
                infoJsonObj.put("IMEI", PhoneUtils.getIMEI())
                infoJsonObj.put("IMSI", PhoneUtils.getIMSI())
            }

        }

        // RAM here is totalMem from StorageUtils.memoryInfo, while the connect section asks
        // ActivityManager itself for total and available memory.
        infoJsonObj.put("RAM", StorageUtils.memoryInfo.totalMem)
        infoJsonObj.put("AVAIL_ROM", StorageUtils.availableROMSize)
        infoJsonObj.put("TOTAL_ROM", StorageUtils.totalROMSize)


        /**
         * 手机详细信息
         */

        val connectJsonObj = JSONObject()
        connectJsonObj.put("connect_brand", "${Build.BRAND}${Build.MODEL}")
        connectJsonObj.put("connect_Android_version", "Android ${Build.VERSION.RELEASE} (${CpuInfo.getSystemBit(properties)})")
        connectJsonObj.put("connect_model", Build.MODEL)
        connectJsonObj.put("connect_sdk_version", "${Build.VERSION.SDK_INT}(Android ${Build.VERSION.RELEASE})")
        // SECURITY_PATCH exists only from API 23 (M), so older systems report the fixed string
        // '未知' instead.
        connectJsonObj.put(
            "connect_safety_patch_level",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Build.VERSION.SECURITY_PATCH
            } else {
                "未知"
            })
        connectJsonObj.put("connect_system_version", Build.DISPLAY)
        connectJsonObj.put("connect_cpu_model", CpuInfo.getCpuModel())
        connectJsonObj.put("connect_gpu_renderer", gpuRenderer)
        connectJsonObj.put("connect_root_state", BasisInfo.isRoot)
        connectJsonObj.put("connect_motherboard", Build.BOARD)
        // getMemoryInfo fills the passed MemoryInfo in place, and totalMem and availMem are byte
        // counts read right after.
        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        connectJsonObj.put("connect_ram_total", outInfo.totalMem)
        connectJsonObj.put("connect_ram_available", outInfo.availMem)
        // Empty strings keep these keys present for fields that this code has no source for, and
        // connect_battery_state is a fixed string that does not depend on batteryHealth.
        connectJsonObj.put("connect_ram_type", "")
        connectJsonObj.put("connect_rom_total", StorageUtils.totalROMSize)
        connectJsonObj.put("connect_rom_available", StorageUtils.availableROMSize)
        connectJsonObj.put("connect_charge_count", "")
        connectJsonObj.put("connect_battery_state", "正常")

        // This uses the same privacy gate as above, but the MAC here comes from
        // DeviceUtils.getMacAddress, and the identifiers include MEID instead of IMSI.
        if (HawkValue.privacyCheck()) {
            connectJsonObj.put("connect_mac", DeviceUtils.getMacAddress())
            connectJsonObj.tryCatch {
                connectJsonObj.put("connect_serial", getSerialNumber())
                connectJsonObj.put("connect_meid", PhoneUtils.getMEID())
                connectJsonObj.put("connect_imei", PhoneUtils.getIMEI())

            }
        }


        connectJsonObj.put("connect_baseband_version", BasisInfo.baseBandVersion)

        infoJsonObj.put("connect", connectJsonObj)


        /**
         * 基本信息
         */

        val basicJsonObj = JSONObject()
        basicJsonObj.put("basic_device_name", DevicesUtils.getPhoneName())
        basicJsonObj.put("basic_brand", Build.BRAND)
        basicJsonObj.put("basic_model", Build.MODEL)
        basicJsonObj.put("basic_manufacturer", Build.MANUFACTURER)
        basicJsonObj.put("basic_motherboard", Build.BOARD)
        basicJsonObj.put("basic_cpu_model", CpuInfo.getCpuModel())
        basicJsonObj.put("basic_gpu_renderer", gpuRenderer)
        basicJsonObj.put("basic_baseband_version", BasisInfo.baseBandVersion)

        infoJsonObj.put("basic", basicJsonObj)

        /**
         * 系统信息
         */

        val osJsonObj = JSONObject()
        // Unlike connect_Android_version, this string appends '位' after the parenthesized bit
        // value.
        val androidVersion = "Android ${Build.VERSION.RELEASE} (${CpuInfo.getSystemBit(properties)})位"
        val sdkVersion = "${Build.VERSION.SDK_INT}(Android ${Build.VERSION.RELEASE})"
        val patch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Build.VERSION.SECURITY_PATCH
        } else {
            "未知"
        }
        // Model and display id are joined with no separator.
        val systemVersion = "${Build.MODEL}${Build.DISPLAY}"
        val deviceId = DeviceUtils.getAndroidID()
        osJsonObj.put("os_android_version", androidVersion)
        osJsonObj.put("os_sdk_version", sdkVersion)
        osJsonObj.put("os_safety_patch_level", patch)
        osJsonObj.put("os_system_version", systemVersion)
        osJsonObj.put("os_device_id", deviceId)
        osJsonObj.put("os_root_state", BasisInfo.isRoot)
        osJsonObj.put("os_kernel", "${properties.getProperty("os.name")}${properties.getProperty("os.version")}")
        osJsonObj.put("os_kernel_architecture", properties.getProperty("os.arch"))
        osJsonObj.put("os_opengl_es", "OpenGL ${BasisInfo.openGLVersion}")
        // Runs getenforce without root. An empty success message is reported as 'Enforcing', and
        // any other output is passed through as it is.
        val successMsg = ShellUtils.execCmd("getenforce", false).successMsg
        osJsonObj.put("os_selinux", if (successMsg == "") "Enforcing" else successMsg)
        osJsonObj.put("os_openssl_version", properties.getProperty("android.openssl.version"))
        osJsonObj.put("os_java_vm", "ART ${properties.getProperty("java.vm.version")}")
        osJsonObj.put("os_java_runtime", "Android Runtime ${properties.getProperty("java.specification.version")}")
        // Runtime.maxMemory is the heap limit of this app's VM, formatted here with precision
        // argument 0.
        val maxMemory = Runtime.getRuntime().maxMemory()
        osJsonObj.put("os_jvm_stack_size", FileOpenUtils.byte2FitMemorySize(maxMemory, 0))

        osJsonObj.put("os_start_time", elapsedRealtime2TimeSpan())

        infoJsonObj.put("os", osJsonObj)


        /**
         * cpu和gpu
         */
        val cpuJsonObj = JSONObject()
        cpuJsonObj.put("cpu_model", CpuInfo.getCpuModel())
        cpuJsonObj.put("cpu_core_number", CpuInfo.getCpuCoresNumber())
        // CpuInfo.getCpuMinOrMaxFreq is called with true for the value labelled max and false for
        // min, and the two are joined max first, so 2840 and 300 give '2840MHz - 300MHz'.
        val maxFreq = "${CpuInfo.getCpuMinOrMaxFreq(true)}MHz"
        val minFreq = "${CpuInfo.getCpuMinOrMaxFreq(false)}MHz"
        cpuJsonObj.put("cpu_frequency", "$maxFreq - $minFreq")
        cpuJsonObj.put("cpu_craft", "")
        cpuJsonObj.put("cpu_market_time", "")
        cpuJsonObj.put("cpu_temperature", ThermalInfoUtil.getCpuTemp())
        cpuJsonObj.put("cpu_support_abi", Build.SUPPORTED_ABIS.toDelimiterString(","))
        cpuJsonObj.put("cpu_architecture", "")
        cpuJsonObj.put("gpu_renderer", gpuRenderer)
        cpuJsonObj.put("gpu_vendor", gpuVendor)
        cpuJsonObj.put("gpu_version", gpuVersion)

        infoJsonObj.put("cpu", cpuJsonObj)

        /**
         * 内置存储
         */
        val storageJsonObj = JSONObject()
        storageJsonObj.put("storage_type_ddr", "")
        storageJsonObj.put("storage_aisle", "")
        storageJsonObj.put("storage_frequency", "")
        // Both values are 'used/total' strings built by getRAMSize and getROMSize below.
        storageJsonObj.put("storage_ram", getRAMSize())
        storageJsonObj.put("storage_rom", getROMSize())

        infoJsonObj.put("storage", storageJsonObj)

        /**
         * 手机网络
         */
        val networkJsonObj = JSONObject()

        // 0: 未连接, 1: 移动网络, 2: WiFi
        when (NetworkInfo.getNetworkConnectState()) {
            // Any state other than 0, 1 or 2 matches no branch, which leaves the network object
            // empty but still attached.
            0 -> {
                networkJsonObj.put("network_type", "未连接")
            }

            1 -> {
                networkJsonObj.put("network_type", "移动网络")
                networkJsonObj.put("network_operator", PhoneUtils.getSimOperatorByMnc())
                networkJsonObj.put("network_sim_multiple", "支持")
                // The signal-type and IPv6 keys are written from callbacks, so they appear only if
                // those callbacks run before the final toString.
                NetworkInfo.getNetworkCellType {
                    networkJsonObj.put("network_signal_type", it)
                }
                val activeNetworkInfo =
                    (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo
                // Falls back to an empty APN when there is no active network or it carries no
                // extra info.
                val apn = activeNetworkInfo?.extraInfo ?: ""
                networkJsonObj.put("network_apn", apn)
                networkJsonObj.put("network_ipaddr", NetworkInfo.getIPAddress())
                NetworkInfo.getLocalHostIpv6 { ipv6: String, interfaceName: String ->
                    networkJsonObj.put("network_ipaddr_v6", ipv6)
                    networkJsonObj.put("network_interface_name", interfaceName)
                }
            }

            2 -> {
                networkJsonObj.put("network_type", "WiFi")
                networkJsonObj.put("network_ssid", NetworkUtils.getSSID())
                // If the MAC lookup returns empty, the BSSID of the connected access point is
                // reported instead.
                var macAddress = DeviceUtils.getMacAddress(null)
                if (macAddress.isEmpty()) {
                    macAddress = wifiManager.connectionInfo.bssid
                }
                networkJsonObj.put("network_mac", macAddress)

                // DhcpInfo holds IPv4 addresses as packed ints, and int2Ip turns them into text
                // for the mask and both DNS servers.
                val dhcpInfo = wifiManager.dhcpInfo
                networkJsonObj.put("network_subnet_mask", dhcpInfo.netmask.int2Ip())
                networkJsonObj.put("network_dns1", dhcpInfo.dns1.int2Ip())
                networkJsonObj.put("network_dns2", dhcpInfo.dns2.int2Ip())
                NetworkInfo.getLocalHostIpv6 { ipv6: String, _: String ->
                    networkJsonObj.put("network_ipv6", ipv6)
                }
                networkJsonObj.put("network_wifi_conn", "支持")
                val frequency = wifiManager.connectionInfo.frequency
                // Frequency is in MHz and 4901..5899 covers the 5 GHz band, so 5180 gives true and
                // 2437 gives false.
                networkJsonObj.put("network_5g", frequency in 4901..5899)
                networkJsonObj.put("network_connect_speed", "${wifiManager.connectionInfo.linkSpeed}Mbps")

                networkJsonObj.put("network_frequency", "$frequency mHz")
            }
        }

        infoJsonObj.put("network", networkJsonObj)

        /**
         * 电池
         */
        val batteryJsonObj = JSONObject()
        // Capacity comes from BatteryInfo, and the other values come from this object's battery
        // fields.
        batteryJsonObj.put("battery_capacity", "${BatteryInfo.batteryCapacity}mAh")
        batteryJsonObj.put("battery_healthy_state", batteryHealth)
        batteryJsonObj.put("battery_level", batteryLevel)
        batteryJsonObj.put("battery_type", batteryTechnology)
        batteryJsonObj.put("battery_temperature", batteryTemperature)
        batteryJsonObj.put("battery_voltage", batteryVoltage)
        batteryJsonObj.put("battery_charge_count", "")
        batteryJsonObj.put("battery_loss", "")

        infoJsonObj.put("battery", batteryJsonObj)

        /**
         * 屏幕
         */
        val screenJsonObj = JSONObject()

        // The unqualified ScreenUtils here is the same-package class, not the utilcode one used
        // for RESOLUTION.
        val displayMetrics = ScreenUtils.getDisplayMetrics()
        screenJsonObj.put("screen_resolution", "${displayMetrics.widthPixels} × ${displayMetrics.heightPixels}")
        screenJsonObj.put("screen_size", "${ScreenUtils.getScreenPhysicalSize()} 英寸")
        // toInt truncates the refresh rate, so 59.94 becomes '59 fps'.
        screenJsonObj.put("screen_refresh_rate", "${ScreenUtils.getDisplay().refreshRate.toInt()} fps")
        screenJsonObj.put("screen_material", "1.1.0")
        screenJsonObj.put("screen_dpi", "${displayMetrics.densityDpi} dpi")
        // The horizontal and vertical physical densities are truncated and joined with a slash, so
        // 403.4 and 401.9 give '403/401 dpi'.
        screenJsonObj.put("screen_xdpi", "${displayMetrics.xdpi.toInt()}/${displayMetrics.ydpi.toInt()} dpi")

        infoJsonObj.put("screen", screenJsonObj)

        /**
         * 摄像头
         */
        val cameraArray = JSONArray()
        // Adds one JSON object per camera id that CameraManager reports, in list order, and with
        // no cameras the array stays empty.
        val cameraIdList = cameraManager.cameraIdList
        for (cameraId in cameraIdList) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val cameraObj = JSONObject()
            cameraObj.put("camera_lsp", "")
            // Only LENS_FACING_FRONT counts as front, so back, external or an absent value all
            // report '后置'.
            cameraObj.put(
                "camera_is_front",
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    "前置"
                } else {
                    "后置"
                }
            )
            cameraObj.put(
                "camera_mega_pixel",
                CameraInfo.getMillionResolution(cameraCharacteristics)
            )

            cameraObj.put("camera_focal_length", CameraInfo.getFocalLength(cameraCharacteristics))
            cameraObj.put("camera_iso", CameraInfo.getIsoRange(cameraCharacteristics))
            cameraObj.put("camera_aperture", "F" + CameraInfo.getAperture(cameraCharacteristics))
            cameraObj.put("camera_sensor_size", CameraInfo.getSensorSize(cameraCharacteristics))
            cameraObj.put("camera_video_shake", "")
            cameraObj.put("camera_video_fps", "")
            cameraObj.put("camera_time_source", CameraInfo.getTimestampSource(cameraCharacteristics))
            // A 90 degree sensor gives '90 deg', and an absent key gives 'null deg' through string
            // templating.
            cameraObj.put(
                "camera_direction",
                "${cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)} deg"
            )
            cameraObj.put("camera_face_mode", CameraInfo.getFaceMode(cameraCharacteristics))
            cameraObj.put("camera_resolution", CameraInfo.getResolution(cameraCharacteristics))
            cameraObj.put("camera_aberration_mode", CameraInfo.getAberrationMode(cameraCharacteristics))
            cameraObj.put("camera_prevent_flicker", CameraInfo.getFlashingMode(cameraCharacteristics))
            cameraObj.put("camera_flash_mode", CameraInfo.getFlashMode(cameraCharacteristics))
            // Kotlin's toString on a nullable value yields 'null' when the key is absent. A
            // present Range prints as '[lower, upper]', such as '[-12, 12]'.
            cameraObj.put(
                "camera_compensation_range",
                cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).toString()
            )
            cameraObj.put(
                "camera_compensation_range_value",
                cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).toString()
            )
            cameraObj.put("camera_auto_focus", CameraInfo.getAutoFocus(cameraCharacteristics))
            cameraObj.put("camera_special_effects", CameraInfo.getSpecialEffects(cameraCharacteristics))
            // The comparison with == true makes an absent FLASH_INFO_AVAILABLE count as
            // unsupported.
            cameraObj.put(
                "camera_flash",
                if (cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                    "支持"
                } else {
                    "不支持"
                }
            )

            cameraArray.put(cameraObj)
        }

        infoJsonObj.put("camera", cameraArray)

        return infoJsonObj.toString()

    }

    /**
     * Returns the serial only when READ_PHONE_STATE is granted, and an empty string otherwise. The
     * lint suppressions cover the identifier read made under that runtime check.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    private fun getSerialNumber(): String {
        if (ActivityCompat.checkSelfPermission(
                Utils.getApp(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return PhoneUtils.getSerial()
        }
        return ""
    }

    /**
     * Builds 'used/total' for RAM, where used is totalMem minus availMem. With 8,000,000,000 total
     * and 3,000,000,000 available, used is 5,000,000,000, and each number is then formatted by
     * byte2FitMemorySize with precision argument 2.
     */
    private fun getRAMSize(): String {
        val activityManager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        val totalMemory = outInfo.totalMem

        val usedMemory = totalMemory - outInfo.availMem

        val usedSize = FileOpenUtils.byte2FitMemorySize(usedMemory, 2)
        val totalSize = FileOpenUtils.byte2FitMemorySize(totalMemory, 2)
        return "$usedSize/$totalSize"
    }

    /**
     * Gives internal storage the same 'used/total' form, with used taken as total minus available.
     */
    private fun getROMSize(): String {
        val availableROMSize = StorageUtils.availableROMSize
        val totalROMSize = StorageUtils.totalROMSize
        val usedSize = FileOpenUtils.byte2FitMemorySize(totalROMSize - availableROMSize, 2)
        val totalSize = FileOpenUtils.byte2FitMemorySize(totalROMSize, 2)
        return "$usedSize/$totalSize"
    }

    /**
     * A public form of the same READ_PHONE_STATE check that getSerialNumber performs.
     */
    fun isDevicePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            Utils.getApp(),
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sets up an OpenGL ES 1 context with an 8-bit RGBA config and no depth or stencil buffer.
     * GLSurfaceView needs these two calls before setRenderer and accepts setRenderer only once per
     * view, so call this on a fresh view before it is attached.
     */
    fun GLSurfaceView.setGpuInfo() {
        this.setEGLContextClientVersion(1)
        this.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        this.setRenderer(object : GLSurfaceView.Renderer {
            // Runs on the GL thread once the surface exists and copies the renderer, vendor and
            // version strings into the shared fields. The draw and resize callbacks are empty, so
            // the view never renders anything.
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                gl?.run {
                    gpuRenderer = glGetString(GL10.GL_RENDERER)
                    gpuVendor = glGetString(GL10.GL_VENDOR)
                    gpuVersion = glGetString(GL10.GL_VERSION)
                }
            }

            override fun onDrawFrame(gl: GL10?) {
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            }

        })

    }

}
