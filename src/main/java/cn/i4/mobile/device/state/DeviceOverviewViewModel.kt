/*
 * Collects hardware, system, network, storage, battery, screen, camera, sensor and installed-app
 * details and exposes them to the device screens as observable holders. Each holder starts with an
 * empty model or list, and each notify method fills it. Most fillers check whether their list is
 * empty first, so a second call either does nothing or only refreshes fields in place. Several
 * lists are read later by position, so the order of add calls is part of the contract between
 * filling and updating. Work that can be slow goes through launch with success and error
 * callbacks. The overview model is shared state: its CPU, GPU, RAM, ROM and battery fields feed
 * the other screens.
 */
package cn.i4.mobile.device.state

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.os.Build

import androidx.core.app.ActivityCompat

import cn.i4.mobile.commonsdk.app.ext.elapsedRealtime2TimeSpan
import cn.i4.mobile.commonsdk.app.ext.getCameraManager
import cn.i4.mobile.commonsdk.app.ext.getWifiManager
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.int2Ip
import cn.i4.mobile.commonsdk.app.ext.toDelimiterString
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BasisInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.CameraInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.CpuInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DateTimeInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.ScreenUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.SensorUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.ThermalInfoUtil
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppGroup
import cn.i4.mobile.device.data.bean.DeviceBasisInfo
import cn.i4.mobile.device.data.bean.DeviceBatteryInfo
import cn.i4.mobile.device.data.bean.DeviceCameraInfo
import cn.i4.mobile.device.data.bean.DeviceNetworkInfo
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo
import cn.i4.mobile.device.data.bean.DeviceSensorInfo
import cn.i4.mobile.device.data.bean.DeviceStorageInfo
import cn.i4.mobile.device.data.bean.DeviceStoragePercentage
import cn.i4.mobile.device.data.bean.DeviceTab
import cn.i4.mobile.device.data.bean.DeviceTemplate
import cn.i4.mobile.device.ui.fragment.DeviceAppFragment
import cn.i4.mobile.device.ui.fragment.DeviceBasisFragment
import cn.i4.mobile.device.ui.fragment.DeviceBatteryFragment
import cn.i4.mobile.device.ui.fragment.DeviceCameraFragment
import cn.i4.mobile.device.ui.fragment.DeviceCpuFragment
import cn.i4.mobile.device.ui.fragment.DeviceNetworkFragment
import cn.i4.mobile.device.ui.fragment.DeviceOverviewFragment
import cn.i4.mobile.device.ui.fragment.DeviceScreenFragment
import cn.i4.mobile.device.ui.fragment.DeviceSensorFragment
import cn.i4.mobile.device.ui.fragment.DeviceStorageFragment
import cn.i4.mobile.device.ui.fragment.DeviceSystemFragment
import cn.i4.mobile.device.ui.fragment.DeviceTempFragment
import cn.i4.mobile.device.ui.view.RingPercentageView
import cn.i4.mobile.device.utils.InstallAppUtils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ShellUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

class DeviceOverviewViewModel : BaseViewModel() {

    /**
     * Shared overview model. CPU model, GPU strings, memory totals and battery readings stored
     * here are read by the basis, CPU, storage and battery fillers, so those fillers show whatever
     * values are present when they run.
     */
    val deviceOverviewInfo: UnPeekLiveData<DeviceOverviewInfo> =
        UnPeekLiveData<DeviceOverviewInfo>().apply {
            value = DeviceOverviewInfo()
        }

    /**
     * Holds two row lists. notifyPhoneBasisInfo fills them once, and notifyReadPermission and
     * notifyGpuInfo later overwrite single rows by position.
     */
    val deviceBasisInfo: UnPeekLiveData<DeviceBasisInfo> = UnPeekLiveData<DeviceBasisInfo>().apply {
        value = DeviceBasisInfo()
    }

    // 系统信息
    val deviceSystemInfo: UnPeekLiveData<MutableList<DeviceTemplate>> =
        UnPeekLiveData<MutableList<DeviceTemplate>>().apply {
            value = ArrayList()
        }

    // CPU 信息
    val deviceCpuInfo: UnPeekLiveData<MutableList<DeviceTemplate>> =
        UnPeekLiveData<MutableList<DeviceTemplate>>().apply {
            value = ArrayList()
        }

    /**
     * Network state plus its Wi-Fi and mobile row lists. Unlike most holders, these lists are
     * cleared and rebuilt on every notifyPhoneNetworkInfo call.
     */
    val deviceNetworkInfo: UnPeekLiveData<DeviceNetworkInfo> =
        UnPeekLiveData<DeviceNetworkInfo>().apply {
            value = DeviceNetworkInfo()
        }

    /**
     * Storage model. storageInfo holds the text rows, and storageOccupyInfo holds the per-category
     * sizes drawn on the ring view.
     */
    val deviceStorageInfo: UnPeekLiveData<DeviceStorageInfo> =
        UnPeekLiveData<DeviceStorageInfo>().apply {
            value = DeviceStorageInfo()
        }

    /**
     * Battery model. Its batteryInfoList row positions are relied on by notifyBatteryInfo, which
     * patches rows by index.
     */
    val deviceBatteryInfo: UnPeekLiveData<DeviceBatteryInfo> =
        UnPeekLiveData<DeviceBatteryInfo>().apply {
            value = DeviceBatteryInfo()
        }

    // 屏幕
    val deviceScreenInfo: UnPeekLiveData<MutableList<DeviceTemplate>> =
        UnPeekLiveData<MutableList<DeviceTemplate>>().apply {
            value = ArrayList()
        }

    /**
     * Camera list plus a shared detail row list, which is rewritten for whichever camera is
     * selected.
     */
    val deviceCameraInfo: UnPeekLiveData<DeviceCameraInfo> =
        UnPeekLiveData<DeviceCameraInfo>().apply {
            value = DeviceCameraInfo()
        }

    /**
     * Replaced wholesale by notifyPhoneTempInfo through postValue, unlike the other holders, which
     * are mutated in place.
     */
    val deviceTempInfo: UnPeekLiveData<List<DeviceTempInfo>> =
        UnPeekLiveData<List<DeviceTempInfo>>().apply {
            value = ArrayList()
        }

    val deviceSensorInfo: UnPeekLiveData<MutableList<DeviceSensorInfo>> =
        UnPeekLiveData<MutableList<DeviceSensorInfo>>().apply {
            value = ArrayList()
        }

    /**
     * Private cache of installed-app groups. It is filled once by notifyInstallAppInfo and then
     * copied into appAdapterData whenever the list needs publishing.
     */
    private val deviceAppInfo: UnPeekLiveData<MutableList<DeviceAppGroup>> =
        UnPeekLiveData<MutableList<DeviceAppGroup>>().apply {
            value = ArrayList()
        }

    /**
     * What the app list adapter observes. It is reassigned from deviceAppInfo after loading and
     * after an uninstall.
     */
    var appAdapterData: UnPeekLiveData<List<BaseNode>> =
        UnPeekLiveData<List<BaseNode>>().apply {
            value = ArrayList()
        }

    /**
     * Tabs in display order; each tab's index is its position in the pager.
     */
    val tabInfo: UnPeekLiveData<MutableList<DeviceTab>> =
        UnPeekLiveData<MutableList<DeviceTab>>().apply {
            value = ArrayList()
        }

    /**
     * Builds the tab list in a fixed order: overview, device, system, CPU, network, storage,
     * battery, screen and camera, then an optional temperature tab, then sensor and application.
     * Entries are appended to the existing list, and observers are notified once at the end.
     */
    fun notifyTabTitle() {
        // The thermal readings are only used to decide whether a temperature tab is shown.
        val thermalInfo = ThermalInfoUtil.getThermalInfo()

        // Tab Title
        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_overview),
                DeviceOverviewFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_device),
                DeviceBasisFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_system),
                DeviceSystemFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_cpu),
                DeviceCpuFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_network),
                DeviceNetworkFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_storage),
                DeviceStorageFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_battery),
                DeviceBatteryFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_screen),
                DeviceScreenFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_camera),
                DeviceCameraFragment()
            )
        )

        // The temperature tab exists only when at least one thermal reading is returned. Without
        // it, the sensor and application tabs move up one position, so 11 tabs are built instead
        // of 12.
        if (thermalInfo.size > 0) {
            tabInfo.value!!.add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_temperature),
                    DeviceTempFragment()
                )
            )
        }

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_sensor),
                DeviceSensorFragment()
            )
        )

        tabInfo.value!!.add(
            DeviceTab(
                StringUtils.getString(R.string.device_title_application),
                DeviceAppFragment()
            )
        )

        // Assigning the same list back publishes it to observers, because the adds above changed
        // the list in place without notifying anyone.
        tabInfo.value = tabInfo.value
    }

    /**
     * Takes a memory snapshot from ActivityManager on the calling thread, then fills the overview
     * model inside launch. The success and error callbacks are the empty ones.
     */
    fun getPhoneDeviceInfo() {
        val activityManager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        // When the overview value is null nothing is launched; it starts out non-null from the
        // initializer.
        deviceOverviewInfo.value?.let {
            launch(
                {
                    // The overview object and the memory snapshot are handed to
                    // PhoneDeviceInfoFiller, and the resulting object is invoked inside the
                    // launched block.
                    PhoneDeviceInfoFiller(it, outInfo)()
                },
                EmptyUnitCallback,
                EmptyThrowableCallback
            )
        }
    }

    /**
     * Fills both basis lists, each only when it is still empty, so repeated calls do not duplicate
     * rows. Labels come from two string arrays, and each row's position must line up with its
     * label index because later updates address rows by index.
     */
    fun notifyPhoneBasisInfo(context: Context) {
        val deviceBasisInfo = deviceBasisInfo.value!!
        val array1 = StringUtils.getStringArray(R.array.device_basis_1)
        val array2 = StringUtils.getStringArray(R.array.device_basis_2)

        if (deviceBasisInfo.deviceInfoList1.size == 0) {
            deviceBasisInfo.deviceInfoList1.add(DeviceTemplate(array1[0], Build.DEVICE))
            deviceBasisInfo.deviceInfoList1.add(DeviceTemplate(array1[1], Build.BRAND))
            deviceBasisInfo.deviceInfoList1.add(DeviceTemplate(array1[2], Build.MODEL))
            deviceBasisInfo.deviceInfoList1.add(DeviceTemplate(array1[3], Build.MANUFACTURER))
            deviceBasisInfo.deviceInfoList1.add(DeviceTemplate(array1[4], Build.BOARD))
            // The CPU model and GPU renderer are read from the overview model at this moment. The
            // GPU row at index 6 is overwritten later by notifyGpuInfo if the GL values arrive
            // after this call.
            deviceBasisInfo.deviceInfoList1.add(
                DeviceTemplate(array1[5], deviceOverviewInfo.value!!.cpuModel)
            )
            deviceBasisInfo.deviceInfoList1.add(
                DeviceTemplate(array1[6], deviceOverviewInfo.value!!.gpuRenderer)
            )
            deviceBasisInfo.deviceInfoList1.add(
                DeviceTemplate(
                    array1[7],
                    BasisInfo.baseBandVersion
                )
            )
        }
        if (deviceBasisInfo.deviceInfoList2.size == 0) {
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[0],
                    DeviceUtils.getAndroidID()
                )
            )

            // MEID and serial are read only when READ_PHONE_STATE is granted; otherwise the row is
            // kept with an empty value. notifyReadPermission refreshes these rows once the
            // permission changes.
            var meId = ""
            if (isReadPhonePermission(context)) meId = PhoneUtils.getMEID()
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[1],
                    meId
                )
            )

            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[2],
                    ""
                )
            )
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[3],
                    BasisInfo.baseBandVersion
                )
            )

            var serial = ""
            if (isReadPhonePermission(context)) serial = PhoneUtils.getSerial()
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[4],
                    serial
                )
            )

            // Placeholder row at position 5, added before the list is handed to the cell-type
            // lookup through BasisCellTypeSetter.
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[5],
                    ""
                )
            )
            NetworkInfo.getNetworkCellType(BasisCellTypeSetter(deviceBasisInfo.deviceInfoList2))

            // When the operator lookup returns an empty string, the literal text "null" is shown
            // instead.
            val operator = PhoneUtils.getSimOperatorByMnc()
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[6],
                    if ("" == operator) "null" else operator
                )
            )

            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[7],
                    NetworkInfo.getNetworkTypeName()
                )
            )
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[8],
                    DevicesUtils.getMac()
                )
            )
            deviceBasisInfo.deviceInfoList2.add(
                DeviceTemplate(
                    array2[9],
                    NetworkInfo.getBtAddressByReflection()
                )
            )
        }
    }

    /**
     * Re-reads the permission-gated rows after a permission result. Index 1 is MEID, index 2 is
     * cleared, and index 4 is serial, matching the add order in notifyPhoneBasisInfo. The size
     * check skips this when the list has not been built yet.
     */
    fun notifyReadPermission(context: Context) {
        deviceBasisInfo.value!!.apply {
            if (deviceInfoList2.size > 0) {
                deviceInfoList2[1].info =
                    if (isReadPhonePermission(context)) PhoneUtils.getMEID() else ""
                deviceInfoList2[2].info = ""
                deviceInfoList2[4].info = if (isReadPhonePermission(context)) PhoneUtils.getSerial() else ""
            }
        }
    }

    /**
     * Builds the system rows once, in label-array order from index 0 to 20. Later calls leave the
     * list unchanged.
     */
    fun notifyPhoneSystemInfo() {
        val array = StringUtils.getStringArray(R.array.device_system)
        deviceSystemInfo.value!!.let {
            if (it.size == 0) {
                val systemProperties = System.getProperties()
                // 系统版本
                val androidVersionCode = Build.VERSION.RELEASE
                val androidSystemBit = CpuInfo.getSystemBit(systemProperties)
                // For example, RELEASE "11" with a system bit value of 64 yields "Android 11
                // (64位)".
                val androidVersion =
                    "Android $androidVersionCode ($androidSystemBit" + "位)"
                it.add(DeviceTemplate(array[0], androidVersion))
                // SDK level followed by release, for example "30(Android 11)".
                it.add(
                    DeviceTemplate(
                        array[1], "${Build.VERSION.SDK_INT}(Android ${Build.VERSION.RELEASE})"
                    )
                )
                // SECURITY_PATCH exists only from API 23 (M); older devices get an empty value so
                // the row positions stay aligned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    it.add(DeviceTemplate(array[2], Build.VERSION.SECURITY_PATCH))
                } else {
                    it.add(DeviceTemplate(array[2], ""))
                }
                it.add(DeviceTemplate(array[3], DeviceUtils.getAndroidID()))
                it.add(DeviceTemplate(array[4], Build.DISPLAY))
                it.add(DeviceTemplate(array[5], Build.ID))
                it.add(DeviceTemplate(array[6], BasisInfo.baseBandVersion))
                it.add(DeviceTemplate(array[7], Build.HOST))
                it.add(DeviceTemplate(array[8], Build.FINGERPRINT))
                // Root state is shown as 是 (yes) or 否 (no).
                it.add(DeviceTemplate(array[9], if (BasisInfo.isRoot) "是" else "否"))

                // Kernel text concatenates os.name and os.version with no separator, so "Linux"
                // and "4.14.1" become "Linux4.14.1".
                val osName = systemProperties.getProperty("os.name")
                val osVersion = systemProperties.getProperty("os.version")
                // 内核
                it.add(DeviceTemplate(array[10], osName + osVersion))
                val runTime = "ART " + systemProperties.getProperty("java.vm.version")
                it.add(DeviceTemplate(array[11], runTime))
                val androidRuntimeVersion =
                    "Android Runtime " + systemProperties.getProperty("java.specification.version")
                it.add(DeviceTemplate(array[12], androidRuntimeVersion))
                // maxMemory is the per-app heap limit of this process, formatted with zero
                // decimals.
                val memory = Runtime.getRuntime().maxMemory()
                val androidApplicationMemory = FileOpenUtils.byte2FitMemorySize(memory, 0)
                it.add(DeviceTemplate(array[13], androidApplicationMemory))
                val architecture = systemProperties.getProperty("os.arch")
                it.add(DeviceTemplate(array[14], architecture))
                val gl = "OpenGL " + BasisInfo.openGLVersion
                it.add(DeviceTemplate(array[15], gl))
                // Runs getenforce without root. When the command produces no output, the row shows
                // "Enforcing".
                val selinux =
                    ShellUtils.execCmd("getenforce", false).successMsg
                it.add(DeviceTemplate(array[16], if ("" == selinux) "Enforcing" else selinux))
                val openSSLVersion =
                    systemProperties.getProperty("android.openssl.version")
                it.add(DeviceTemplate(array[17], openSSLVersion))
                // Language and country joined by a hyphen, for example "zh-CN".
                val locale = Locale.getDefault()
                val androidCAS = locale.language + "-" + locale.country
                it.add(DeviceTemplate(array[18], androidCAS))
                val androidTimeZone = DateTimeInfo.getTimeZone()
                it.add(DeviceTemplate(array[19], androidTimeZone))
                val androidStartTime = elapsedRealtime2TimeSpan()
                it.add(DeviceTemplate(array[20], androidStartTime))

            }
        }
    }

    /**
     * Builds the CPU and GPU rows once. The GPU values are copied from the overview model as they
     * stand now; notifyGpuInfo does not update this list afterwards.
     */
    fun notifyPhoneCpuInfo() {
        val array = StringUtils.getStringArray(R.array.device_cpu)
        deviceCpuInfo.value!!.let {
            if (it.size == 0) {
                it.add(DeviceTemplate(array[0], deviceOverviewInfo.value!!.cpuModel))
                // Supported ABIs from Build, passed through toDelimiterString with a comma.
                val cpuInstruction = Build.SUPPORTED_ABIS.toDelimiterString(",")
                it.add(
                    DeviceTemplate(
                        array[1],
                        cpuInstruction
                    )
                )

                // The output of this getprop call is not stored anywhere.
                ShellUtils.execCmd(
                    "getprop dalvik.vm.isa.arm.variant",
                    false
                )
                it.add(DeviceTemplate(array[5], ""))
                it.add(DeviceTemplate(array[6], deviceOverviewInfo.value!!.gpuRenderer))
                it.add(DeviceTemplate(array[7], deviceOverviewInfo.value!!.gpuVendor))
                it.add(DeviceTemplate(array[8], deviceOverviewInfo.value!!.gpuVersion))
            }
        }
    }

    /**
     * Rebuilds the network model on each call from the connection state passed in. Both row lists
     * are cleared first, so their lengths vary with the state.
     */
    fun notifyPhoneNetworkInfo(networkConnectState: Int) {
        val wifiArray = StringUtils.getStringArray(R.array.device_nw_wifi)
        val mobileArray = StringUtils.getStringArray(R.array.device_nw_mobile)
        deviceNetworkInfo.value?.let {

            it.state = networkConnectState

            // 1 为移动网络, 2 为 WiFi
            it.name =
                when (it.state) {
                    // State 1 shows the SIM operator, state 2 shows the Wi-Fi SSID, and any other
                    // value shows 未连接 (not connected).
                    1 -> PhoneUtils.getSimOperatorByMnc()
                    2 -> NetworkUtils.getSSID()
                    else -> "未连接"
                }

            // Signal details are requested for the current state through FreqWaveSetter, which
            // receives the network model.
            NetworkInfo.getMobileNetworkSignal(it.state, FreqWaveSetter(it))

            // wifi
            it.wifiInfo.clear()
            it.wifiInfo.add(
                DeviceTemplate(
                    wifiArray[0],
                    if (it.state == 2) "已连接" else "未连接"
                )
            )
            // The detailed Wi-Fi rows are added only when Wi-Fi is the active connection;
            // otherwise just the status row and the support row are present.
            if (it.state == 2) {
                val macAddress = DeviceUtils.getMacAddress(null)
                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[1],
                        if (macAddress.isEmpty()) getWifiManager().connectionInfo.bssid else macAddress
                    )
                )

                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[2],
                        NetworkInfo.getIPAddress()
                    )
                )

                // DHCP integers for netmask and DNS are converted to dotted addresses through
                // int2Ip.
                val dhcpInfo = getWifiManager().dhcpInfo
                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[3],
                        dhcpInfo.netmask.int2Ip()
                    )
                )

                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[4],
                        dhcpInfo.dns1.int2Ip()
                    )
                )
                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[5],
                        dhcpInfo.dns2.int2Ip()
                    )
                )
                // Placeholder at wifiArray[6], added before the list is handed to the IPv6 lookup
                // through Ipv6Setter.
                it.wifiInfo.add(DeviceTemplate(wifiArray[6], ""))
                NetworkInfo.getLocalHostIpv6(Ipv6Setter(it.wifiInfo))
                it.wifiInfo.add(DeviceTemplate(wifiArray[7], "支持"))

                val frequency = getWifiManager().connectionInfo.frequency
                // Frequencies from 4901 to 5899 MHz count as 5 GHz. For example, 5180 gives 是
                // (yes) and 2437 gives 否 (no).
                val is5GHz = frequency in 4901..5899
                it.wifiInfo.add(
                    DeviceTemplate(
                        wifiArray[8],
                        if (is5GHz) "是" else "否"
                    )
                )
                val networkSpeed = getWifiManager().connectionInfo.linkSpeed
                it.wifiInfo.add(DeviceTemplate(wifiArray[9], "${networkSpeed}Mbps"))
                it.wifiInfo.add(DeviceTemplate(wifiArray[10], "$frequency mHz"))
            } else {
                it.wifiInfo.add(DeviceTemplate(wifiArray[7], "支持"))
            }
            // Assigning the list back to its own property runs the property setter after the
            // in-place edits.
            it.wifiInfo = it.wifiInfo

            // mobile
            it.mobileInfo.clear()
            it.mobileInfo.add(
                DeviceTemplate(
                    mobileArray[0],
                    if (it.state == 1) "已连接" else "未连接"
                )
            )
            it.mobileInfo.add(DeviceTemplate(mobileArray[1], "支持"))
            // Detailed mobile rows exist only when mobile data is the active connection.
            if (it.state == 1) {
                // Placeholder at mobileArray[2], added before the cell-type lookup receives the
                // list.
                it.mobileInfo.add(DeviceTemplate(mobileArray[2], ""))
                NetworkInfo.getNetworkCellType(MobileCellTypeSetter(it.mobileInfo))

                val connectivityManager =
                    Utils.getApp()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo may be null, or may lack extra info; both cases fall back to
                // an empty string.
                val extraInfo: String = connectivityManager.activeNetworkInfo?.extraInfo ?: ""
                it.mobileInfo.add(DeviceTemplate(mobileArray[3], extraInfo))
                it.mobileInfo.add(DeviceTemplate(mobileArray[4], NetworkInfo.getIPAddress()))
                // Two placeholder rows are added before the IPv6 lookup receives the mobile list
                // through PhoneNetworkPairSetter.
                it.mobileInfo.add(DeviceTemplate(mobileArray[5], ""))
                it.mobileInfo.add(DeviceTemplate(mobileArray[6], ""))
                NetworkInfo.getLocalHostIpv6(PhoneNetworkPairSetter(it.mobileInfo))
            }
            it.mobileInfo = it.mobileInfo
        }

    }

    /**
     * On the first call, adds the RAM and ROM "used/total" rows and launches the slow per-category
     * storage scan, whose success callback updates the ring view. On later calls it only redraws
     * the ring from the data already collected.
     */
    fun notifyPhoneStorageInfo(
        deviceStorageRpv: RingPercentageView
    ) {
        val array = StringUtils.getStringArray(R.array.device_storage)
        deviceStorageInfo.value?.let {
            if (it.storageInfo.size == 0) {
                // 加载占用总空间
                it.storageInfo.add(
                    DeviceTemplate(
                        array[3],
                        "${
                            FileOpenUtils.byte2FitMemorySize(
                                (deviceOverviewInfo.value!!.ramTotalSize - deviceOverviewInfo.value!!.ramAvailSize),
                                2
                            )
                        }/${
                            FileOpenUtils.byte2FitMemorySize(
                                deviceOverviewInfo.value!!.ramTotalSize, 2
                            )
                        }"
                    )
                )

                it.storageInfo.add(
                    DeviceTemplate(
                        array[4],
                        "${
                            FileOpenUtils.byte2FitMemorySize(
                                (deviceOverviewInfo.value!!.romTotalSize - deviceOverviewInfo.value!!.romAvailSize),
                                2
                            )
                        }/${
                            FileOpenUtils.byte2FitMemorySize(
                                deviceOverviewInfo.value!!.romTotalSize, 2
                            )
                        }"
                    )
                )


                launch(
                    {
                        // PhoneStorageInfoFiller receives both the storage model and this view
                        // model.
                        PhoneStorageInfoFiller(it, this)()
                    },
                    StorageRingUpdater(it, deviceStorageRpv, this),
                    StorageErrorLogger
                )
            } else {
                // 当再次回到界面的时候再次加载占用的空间
                deviceStorageRpv.notify(
                    deviceOverviewInfo.value!!.romTotalSize - deviceOverviewInfo.value!!.romAvailSize,
                    it.storageOccupyInfo
                )
            }
        }
    }

    /**
     * Records one category's size for the ring. A size of zero or less is dropped, so only
     * categories with some usage appear.
     */
    fun addDeviceStoragePercentage(index: Int, size: Long) {
        deviceStorageInfo.value!!.storageOccupyInfo.apply {
            if (size > 0) {
                add(DeviceStoragePercentage(index, size))
            }
        }
    }

    /**
     * Builds the battery rows once. The list positions differ from the label indices: positions 0
     * to 7 hold labels 0, 1, 4, 5, 6, 7, 8 and 9. notifyBatteryInfo updates these rows by list
     * position.
     */
    fun notifyPhoneBatteryInfo() {
        val array = StringUtils.getStringArray(R.array.device_battery)
        deviceBatteryInfo.value?.let {
            if (it.batteryInfoList.size == 0) {

                // Runtime estimates are computed first from the stored level, so the model is
                // complete when the rows are shown.
                notifyAvailableInfo(it.level)

                it.batteryInfoList.add(DeviceTemplate(array[0], "${BatteryInfo.batteryCapacity}mAh"))
                it.batteryInfoList.add(DeviceTemplate(array[1], it.batteryHealth))
                it.batteryInfoList.add(DeviceTemplate(array[4], it.batteryLevel))
                it.batteryInfoList.add(DeviceTemplate(array[5], it.batteryStatus))
                it.batteryInfoList.add(DeviceTemplate(array[6], "电池"))
                it.batteryInfoList.add(DeviceTemplate(array[7], it.batteryTechnology))
                // The temperature row uses the first colour resource when the overview temperature
                // is 40 or higher, and the second one otherwise.
                it.batteryInfoList.add(DeviceTemplate(array[8], it.batteryTemperature,    if (deviceOverviewInfo.value!!.batteryTemperature >= 40) R.color.public_color_FF4A8E else R.color.public_color_60D4A1))
                it.batteryInfoList.add(DeviceTemplate(array[9], it.batteryVoltage))
            }
        }
    }

    /**
     * Builds the screen rows once. The labels at array indices 3 and 4 are handled unevenly: index
     * 3 gets a fixed text and index 4 is skipped.
     */
    fun notifyPhoneScreenInfo() {
        val array = StringUtils.getStringArray(R.array.device_screen)
        deviceScreenInfo.value?.let {
            if (it.size == 0) {
                val displayMetrics = ScreenUtils.getDisplayMetrics()
                it.add(DeviceTemplate(array[0], "${displayMetrics.widthPixels} × ${displayMetrics.heightPixels}"))
                // Physical size, with the unit 英寸 (inches).
                it.add(DeviceTemplate(array[1], "${ScreenUtils.getScreenPhysicalSize()} 英寸"))
                // The display refresh rate is truncated to an integer, so 59.94 shows as "59 fps".
                it.add(
                    DeviceTemplate(
                        array[2],
                        "${ScreenUtils.getDisplay().refreshRate.toInt()} fps"
                    )
                )
                it.add(DeviceTemplate(array[3], "1.1.0"))

                it.add(DeviceTemplate(array[5], "${displayMetrics.densityDpi} dpi"))
                // The horizontal and vertical DPI are each truncated to integers and joined with a
                // slash.
                it.add(DeviceTemplate(array[6], "${displayMetrics.xdpi.toInt()}/${displayMetrics.ydpi.toInt()} dpi"))
            }
        }
    }

    /**
     * Index of the camera currently marked as selected, so notifyCameraDetail can clear its flag
     * when the selection moves.
     */
    private var lastCameraSelect = 0

    /**
     * Reads every camera ID from Camera2 once and stores its characteristics as display strings.
     * Each call then selects the camera at index 0 and shows its details.
     */
    fun notifyPhoneCameraInfo() {
        deviceCameraInfo.value?.let {
            if (it.cameraList.size == 0) {
                val cameraManager = getCameraManager()

                // 前置后置
                for (id in cameraManager.cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(id)

                    val camera = DeviceCameraInfo.Camera()

                    camera.id = id

                    // 分辨率
                    camera.resolution = CameraInfo.getResolution(characteristics)
                    // 像素
                    camera.megaPixel = CameraInfo.getMillionResolution(characteristics)
                    // 焦距
                    camera.focalLength = CameraInfo.getFocalLength(characteristics)

                    // Any facing other than LENS_FACING_FRONT, including external lenses or a
                    // missing value, is treated as back-facing.
                    var facing = CameraCharacteristics.LENS_FACING_BACK
                    characteristics.get(CameraCharacteristics.LENS_FACING).apply {
                        if (this != null && this == CameraCharacteristics.LENS_FACING_FRONT) {
                            facing = CameraCharacteristics.LENS_FACING_FRONT
                        }
                    }
                    camera.isFront = facing == CameraCharacteristics.LENS_FACING_FRONT

                    // 像差模式
                    camera.aberrationMode = CameraInfo.getAberrationMode(characteristics)
                    // 防闪相位
                    camera.preventFlicker = CameraInfo.getFlashingMode(characteristics)
                    // 闪光模式
                    camera.flashMode = CameraInfo.getFlashMode(characteristics)
                    // 补偿范围
                    camera.compensationRange =
                        "${characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)}"
                    // 补偿范围值
                    camera.compensationRangeValue =
                        "${characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)}"
                    // 自动对焦模式
                    camera.autoFocus = CameraInfo.getAutoFocus(characteristics)
                    // 附加效果
                    camera.specialEffects = CameraInfo.getSpecialEffects(characteristics)
                    // 闪光灯
                    camera.flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                        .let { if (it != null && it) "支持" else "不支持" }
                    // 光圈
                    camera.aperture = CameraInfo.getAperture(characteristics)
                    // 传感器大小
                    camera.sensorSize = CameraInfo.getSensorSize(characteristics)
                    // 时间戳来源
                    camera.timeSource = CameraInfo.getTimestampSource(characteristics)
                    // 图像传感器方向
                    camera.direction =
                        "${characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)}" + " deg"
                    // 人脸模式
                    camera.faceMode = CameraInfo.getFaceMode(characteristics)

                    it.cameraList.add(camera)
                }
            }

            // Resets the selection to the first camera on every call.
            notifyCameraDetail(0)
        }
    }

    /**
     * Moves the selection flag from the previous camera to pos and shows its details. pos must be
     * a valid index into cameraList. The detail rows are created on first use and afterwards
     * overwritten in place, so observers keep the same row objects.
     */
    fun notifyCameraDetail(pos: Int) {
        val array = StringUtils.getStringArray(R.array.device_camera)
        val camera = deviceCameraInfo.value!!.cameraList[pos]

        // Clears the old flag before setting the new one, so when pos equals the previous index
        // the flag still ends up true.
        deviceCameraInfo.value!!.cameraList[lastCameraSelect].select = false
        camera.select = true
        lastCameraSelect = pos

        deviceCameraInfo.value!!.apply {
            if (cameraDetail.size == 0) {
                cameraDetail.add(DeviceTemplate(array[0], camera.aberrationMode))
                cameraDetail.add(DeviceTemplate(array[1], camera.preventFlicker))
                cameraDetail.add(DeviceTemplate(array[2], camera.flashMode))
                cameraDetail.add(DeviceTemplate(array[3], camera.compensationRange))
                cameraDetail.add(DeviceTemplate(array[4], camera.compensationRangeValue))
                cameraDetail.add(DeviceTemplate(array[5], camera.autoFocus))
                cameraDetail.add(DeviceTemplate(array[6], camera.specialEffects))
                cameraDetail.add(DeviceTemplate(array[7], camera.flash))
                cameraDetail.add(
                    DeviceTemplate(
                        array[8],
                        if (camera.isFront) "前置" else "后置"
                    )
                )
                cameraDetail.add(DeviceTemplate(array[9], camera.aperture))
                cameraDetail.add(DeviceTemplate(array[10], camera.focalLength))
                cameraDetail.add(DeviceTemplate(array[11], camera.sensorSize))
                cameraDetail.add(DeviceTemplate(array[12], camera.resolution))
                cameraDetail.add(DeviceTemplate(array[13], camera.timeSource))
                cameraDetail.add(DeviceTemplate(array[14], camera.direction))
                cameraDetail.add(DeviceTemplate(array[15], camera.faceMode))
            } else {
                cameraDetail[0].info = camera.aberrationMode
                cameraDetail[1].info = camera.preventFlicker
                cameraDetail[2].info = camera.flashMode
                cameraDetail[3].info = camera.compensationRange
                cameraDetail[4].info = camera.compensationRangeValue
                cameraDetail[5].info = camera.autoFocus
                cameraDetail[6].info = camera.specialEffects
                cameraDetail[7].info = camera.flash
                // Facing is shown as 前置 (front) or 后置 (rear).
                cameraDetail[8].info = if (camera.isFront) "前置" else "后置"
                cameraDetail[9].info = camera.aperture
                cameraDetail[10].info = camera.focalLength
                cameraDetail[11].info = camera.sensorSize
                cameraDetail[12].info = camera.resolution
                cameraDetail[13].info = camera.timeSource
                cameraDetail[14].info = camera.direction
                cameraDetail[15].info = camera.faceMode
            }
        }
    }

    fun notifyPhoneTempInfo() {
        // postValue lets this run off the main thread; observers receive the new list on the main
        // thread.
        deviceTempInfo.postValue(ThermalInfoUtil.getThermalInfo())
    }

    /**
     * Appends one entry per sensor reported by SensorManager, with its type-derived name, vendor
     * and power draw (in mA, as returned by Sensor.getPower), then republishes the list.
     */
    fun notifyPhoneSensorInfo() {
        val sensorManager =
            Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        for (sensor in sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            deviceSensorInfo.value!!.add(
                DeviceSensorInfo(
                    SensorUtils.type2SensorName(sensor.type, sensor.name),
                    sensor.vendor,
                    "${sensor.power}"
                )
            )
        }
        deviceSensorInfo.value = deviceSensorInfo.value
    }

    /**
     * App groups are loaded once and reused afterwards. DeviceAppGroup is a BaseNode, so the group
     * list is published to the adapter as it is.
     */
    fun notifyInstallAppInfo() {
        if (deviceAppInfo.value!!.size > 0) {
            appAdapterData.apply {
                value = deviceAppInfo.value!!
            }
        } else {
            // First load: InstallAppUtils fills the cached group list through
            // InstallAppGroupAdder. The success callback then publishes the cache to the adapter,
            // and failures go to InstallScanErrorLogger.
            launch({
                deviceAppInfo.value?.also {
                    InstallAppUtils.getInstallInfo(InstallAppGroupAdder(it))
                }
            }, {
                appAdapterData.apply {
                    value = deviceAppInfo.value!!
                }
            }, InstallScanErrorLogger)
        }
    }

    /**
     * Removes the given package from the first group, and only when that group is non-system and
     * has install data. The cached list is republished either way, so the adapter refreshes even
     * when nothing was removed.
     */
    fun notifyUninstallPackage(packageName: String) {
        deviceAppInfo.value?.apply {
            if (size > 0 && !this[0].isSystemApp && this[0].installData != null) {
                // 刷新安装
                this[0].installData!!.iteratorDel(PackageNameMatcher(packageName))
            }
        }


        appAdapterData.apply {
            value = deviceAppInfo.value!!
        }
    }

    // 计算续航时间
    private fun notifyAvailableInfo(level: Int) {
        deviceBatteryInfo.value?.apply {
            // 亮屏
            val screenOn = BatteryUtils.getScreenOnAvailableTime(level)
            // 熄屏
            val screenOff = BatteryUtils.getScreenOffAvailableTime(level)

            // 中间值
            val combine = (screenOn + screenOff) / 2
            this.screenOn = "${screenOn / 60}h ${screenOn % 60}m"
            this.screenOff = "${screenOff / 60}h ${screenOff % 60}m"
            this.combine = "${combine / 60}h ${combine % 60}m"
        }
    }

    /**
     * Returns a fresh list with one entry per core ID and current frequency, in the iteration
     * order of the map from CpuInfo.getCurrentCPUKHz. The overview model is not touched.
     */
    fun notifyCpuInfo(): List<DeviceOverviewInfo.DeviceCpu> {
        val cpus: MutableList<DeviceOverviewInfo.DeviceCpu> = ArrayList()
        CpuInfo.getCurrentCPUKHz().forEach { (k, v) ->
            val deviceCpu = DeviceOverviewInfo.DeviceCpu()
            deviceCpu.coreId = k
            deviceCpu.coreFreq = v
            cpus.add(deviceCpu)
        }
        return cpus
    }

    /**
     * Receives the GL strings once they are known and stores them in the overview model, then
     * patches the GPU row of the device list when that list has been built.
     */
    fun notifyGpuInfo(gpuRenderer: String, gpuVendor: String, gpuVersion: String) {
        Logger.d("gpuRenderer > $gpuRenderer , gpuVendor > $gpuVendor , gpuVersion > $gpuVersion")

        deviceOverviewInfo.value!!.apply {
            this.gpuRenderer = gpuRenderer
            this.gpuVendor = gpuVendor
            this.gpuVersion = gpuVersion
        }

        // 基本信息
        deviceBasisInfo.value!!.apply {
            if (deviceInfoList1.size >= 5)
                // Row 6 is the GPU renderer row added by notifyPhoneBasisInfo.
                deviceInfoList1[6].info = gpuRenderer
        }
    }

    /**
     * Applies a battery reading to both the overview model and the battery model. The battery rows
     * are patched by their list positions, and runtime estimates are recomputed for the new level.
     */
    fun notifyBatteryInfo(
        level: Int,
        voltage: Int,
        temperature: Int,
        technology: String,
        status: String,
        health: String
    ) {
        // 概览界面
        deviceOverviewInfo.value?.apply {
            batteryLevel = level
            // Millivolts to volts, rounded half up to one decimal, so 3876 mV becomes 3.9.
            batteryVoltage = (voltage / 1000.0f).toBigDecimal().setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            // Temperature arrives in tenths of a degree; integer division truncates, so 315
            // becomes 31.
            batteryTemperature = temperature / 10
        }

        deviceBatteryInfo.value!!.batteryInfoList.apply {
            if (this.size > 0) {
                val batteryTemperature = deviceOverviewInfo.value!!.batteryTemperature
                // Positions follow the add order in notifyPhoneBasisInfo's battery counterpart,
                // notifyPhoneBatteryInfo: 1 health, 2 level, 3 status, 5 technology, 6
                // temperature, 7 voltage. Position 0 (capacity) and position 4 (the fixed row) are
                // not refreshed.
                this[1].info = health
                this[2].info = "$level%"
                this[3].info = status
                this[5].info = technology
                this[6].changeColor = if (batteryTemperature >= 40) R.color.public_color_FF4A8E else R.color.public_color_60D4A1
                this[6].info = getBatteryTemperature(batteryTemperature)
                this[7].info = "${deviceOverviewInfo.value!!.batteryVoltage}V"
            }
        }

        notifyAvailableInfo(level)

        // 电池
        deviceBatteryInfo.value!!.apply {
            this.level = level
            this.batteryLevel = "$level%"
            this.batteryVoltage = "${deviceOverviewInfo.value!!.batteryVoltage}V"
            this.batteryTemperature =
                getBatteryTemperature(deviceOverviewInfo.value!!.batteryTemperature)
            this.batteryTechnology = technology
            this.batteryStatus = status
            this.batteryHealth = health
        }

    }

    /**
     * Formats a whole-degree value. 40 gives "40℃" and 41 gives "41℃(温度过高)" (too hot). The colour
     * choice elsewhere switches at 40 or above.
     */
    fun getBatteryTemperature(batteryTemperature: Int): String {
        return if (batteryTemperature <= 40) {
            "${batteryTemperature}℃"
        }else{
            "${batteryTemperature}℃(温度过高)"
        }
    }

    /**
     * True only when READ_PHONE_STATE is granted to the given context at the moment of the call;
     * it gates the MEID and serial reads.
     */
    private fun isReadPhonePermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

}
