/*
 * Reports the device's network state to callers: the connection kind, IP addresses, the network
 * type name, the cell type, the signal strength and a Bluetooth address. Most methods read
 * ConnectivityManager, WifiManager or TelephonyManager from the app context once and return a
 * value directly. Results that need listeners or polling arrive through a callback instead.
 * getNetworkConnectState yields the 0/1/2 state that getNetworkSignal and getMobileNetworkSignal
 * take as input. The mobile branches of those two delegate to getMobileDbmInt and getMobileDbm.
 * The object's one mutable field keeps the polling subscription of getMobileNetworkSignal between
 * calls.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4

import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.TimeUnit

object NetworkInfo {
    /**
     * Holds the one-second polling subscription started by getMobileNetworkSignal. It is handed to
     * RxUtils.disConnect at the start of every call, before a new subscription is stored here, and
     * it stays set until the next call replaces it.
     */
    var wifiRssiDispose: Disposable? = null

    /**
     * 返回 ip 地址
     *
     */
    fun getIPAddress(): String {
        // Returns an empty string when there is no active network, when it is not connected, or
        // when its type is neither mobile nor Wi-Fi.
        val info =
            (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo

        if (info != null && info.isConnected) {
            when {
                info.type == ConnectivityManager.TYPE_MOBILE -> {//当前使用2G/3G/4G网络
                    try {
                        //Enumeration枚举对象
                        val en = NetworkInterface.getNetworkInterfaces()
                        while (en.hasMoreElements()) {
                            val addresses = en.nextElement().inetAddresses
                            while (addresses.hasMoreElements()) {
                                val address = addresses.nextElement()
                                if (!address.isLoopbackAddress) {
                                    if (address is Inet4Address) {
                                        return address.getHostAddress()
                                    }
                                }
                            }
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                }
                info.type == ConnectivityManager.TYPE_WIFI -> {//当前使用无线网络
                    val wifiManager =
                        Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // On Wi-Fi, the address comes from WifiInfo as a packed int and is formatted
                    // by intIP2StringIP rather than read from the interfaces.
                    val wifiInfo = wifiManager.connectionInfo
                    return intIP2StringIP(wifiInfo.ipAddress)
                }
            }
        } else {
            Logger.d("无网络连接")
        }
        return ""
    }

    /**
     * 当前连接wifi 所用的手机信号
     * CDMA
     * GSM
     */
    fun getNetworkCellType(result: (cellType: String) -> Unit = {}) {
        // PhoneStateListener needs a Looper on the calling thread; the phone's HTTP server threads
        // (the PC's /deviceinfo) have none, so there it is made on the main thread.
        if (android.os.Looper.myLooper() == null) {
            android.os.Handler(android.os.Looper.getMainLooper()).post { getNetworkCellType(result) }
            return
        }
        // The listener is registered only when this check returns false. Otherwise the method ends
        // without ever calling result.
        if (!PermissionI4.get().checkSelfPermission(
                Utils.getApp(),
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // Any location that is neither GSM nor CDMA, including null, is reported as "其他".
            val listener = object : PhoneStateListener() {
                // The location may be null (no cell, or the first report of a new listener).
                override fun onCellLocationChanged(location: CellLocation?) {
                    super.onCellLocationChanged(location)
                    val type = when (location) {
                        is GsmCellLocation -> {
                            "GSM"
                        }
                        is CdmaCellLocation -> {
                            "CDMA"
                        }
                        else -> {
                            "其他"
                        }
                    }
                    result.invoke(type)
                    // One report is enough, so the listener is removed after it.
                    (Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .listen(this, PhoneStateListener.LISTEN_NONE)
                }
            }

            val telephonyManager =
                Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The second listen call for the same listener uses a different event mask.
            // TelephonyManager keeps one mask per listener, so after this call the listener is
            // subscribed to cell-location events.
            telephonyManager.listen(
                listener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
            )
            telephonyManager.listen(
                listener,
                PhoneStateListener.LISTEN_CELL_LOCATION
            )// 注册监听者, 监听改变手机连接状态
            // The current location is pushed straight into the listener so a callback can happen
            // without waiting for a change. That call also unregisters the listener, so a later
            // change is not reported through it.
            if (telephonyManager.cellLocation != null) {
                listener.onCellLocationChanged(telephonyManager.cellLocation)
            }
        }
    }

    /**
     * 其它方法获取蓝牙地址 -->通过反射
     */
    fun getBtAddressByReflection(): String {
        // Stays empty unless every reflective step succeeds, so callers get "" when the adapter,
        // the field or the method is missing, or when any step throws.
        var result = ""
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var bluetoothService: Field? = null
        tryCatchError({
            // Reads the adapter's private "mService" field and calls its no-argument getAddress
            // method. It relies on those internal names existing at runtime.
            bluetoothService = BluetoothAdapter::class.java.getDeclaredField("mService")
            var bluetoothManagerService: Any?
            bluetoothService?.let {
                it.isAccessible = true
                bluetoothManagerService = it.get(bluetoothAdapter)
                if (bluetoothManagerService != null) {
                    val getAddressMethod: Method? = bluetoothManagerService!!.javaClass.getMethod("getAddress")
                    getAddressMethod?.let {
                        val addr = getAddressMethod.invoke(bluetoothManagerService)
                        addr?.let {
                            result = it.toString()
                        }
                    }
                }
            }

        }, {
            // Failures from the first block arrive here and are only logged, so the method still
            // returns the empty result.
            Logger.d("获取蓝牙地址失败 >>>$it")
        })

        return result
    }

    //当前网络连接状态
    fun getNetworkConnectState(): Int {
        // Encodes the connection as 0 for none, 1 for mobile and 2 for Wi-Fi. Connected networks
        // of any other type, such as Ethernet, also yield 0.
        var result = 0
        val ctx = Utils.getApp()

        val info =
            (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
        if (info != null && info.isConnected) {
            when {
                info.type == ConnectivityManager.TYPE_WIFI -> {//当前使用无线网络
                    result = 2
                }
                info.type == ConnectivityManager.TYPE_MOBILE -> {//当前使用2G/3G/4G网络
                    result = 1
                }
            }
        }
        return result
    }

    /**
     * 获取当前连接 wifi 或者移动网络信号
     */
    fun getNetworkSignal(state: Int, result: (rssi: Int, level: Int) -> Unit) {
        // State 0 returns without invoking result, so callers must not wait for a callback when
        // there is no connection.
        if (state == 0) {
            return
        }
        val wifiManager =
            Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (state == 1) {
            //2G/3G/4G网络
            getMobileDbmInt { rssi, level ->
                result.invoke(rssi, level)
            }
        } else {
            //wifi
            val rssi = wifiManager.connectionInfo.rssi
            // calculateSignalLevel with 4 levels gives 0..3, and the +1 shifts it to 1..4. A
            // reading in the lowest bucket is therefore reported as 1.
            val level = WifiManager.calculateSignalLevel(rssi, 4)
            result.invoke(rssi, level + 1)
        }
    }

    /**
     * 获取当前连接 wifi 或者移动网络信号
     */
    fun getMobileNetworkSignal(state: Int, result: (signal: String) -> Unit) {
        // The previous poll is handed to RxUtils.disConnect before anything else, so a call with
        // state 0 only stops polling.
        RxUtils.disConnect(wifiRssiDispose)
        if (state == 0) {
            return
        }
        val wifiManager =
            Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Observable.interval emits on RxJava's computation scheduler by default, so result runs
        // off the main thread every second. The first tick comes one second after subscribing.
        wifiRssiDispose =
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribe {
                    // The state is captured once when polling starts. If the connection changes
                    // from Wi-Fi to mobile, the poll keeps its original branch until this method
                    // is called again.
                    if (state == 1) {
                        //2G/3G/4G网络
                        getMobileDbm {
                            result.invoke(it)
                        }
                    } else {
                        //wifi
                        val res = wifiManager.connectionInfo.rssi.toString() + "dBm,99%"
                        result.invoke(res)
                    }
                }
    }

    /**
     * 移动网络　信号强度
     */
    fun getMobileDbmInt(result: (rssi: Int, level: Int) -> Unit) {
        // dbm starts at -1 and stays -1 unless some cell reports a positive asu. That is the value
        // callers receive when there are no cells or no usable readings.
        var dbm: Int = -1
        var mobileDbm: Int = -1
        var asu: Int = -1
        // level is overwritten by every recognised cell and never reset. The reported level comes
        // from the last recognised cell in the list, even when the dbm comes from an earlier one.
        var level = 0
        val telephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val cellInfoList = telephonyManager.allCellInfo
        if (cellInfoList != null) {
            for (cellInfo in cellInfoList) {
                when (cellInfo) {
                    is CellInfoGsm -> {// 如果是GSM制式
                        Logger.d("移动网络 >>>> GSM制式")
                        val gsm = cellInfo.cellSignalStrength
                        mobileDbm = gsm.dbm
                        asu = gsm.asuLevel
                        level = gsm.level
                    }
                    is CellInfoCdma -> {// 如果是Cdma制式
                        Logger.d("移动网络 >>>> Cdma制式")
                        val cdma = cellInfo.cellSignalStrength
                        mobileDbm = cdma.dbm
                        asu = cdma.asuLevel
                        level = cdma.level
                    }
                    is CellInfoWcdma -> {// 如果是Wcdma制式
                        Logger.d("移动网络 >>>> Wcdma制式")
                        val wcdma = cellInfo.cellSignalStrength
                        mobileDbm = wcdma.dbm
                        asu = wcdma.asuLevel
                        level = wcdma.level
                    }
                    is CellInfoLte -> {// 如果是Lte制式
                        Logger.d("移动网络 >>>> Lte制式")
                        val lte = cellInfo.cellSignalStrength
                        // An LTE cell with level 0 keeps the dBm and asu left over from the
                        // previous cell. Its level of 0 still replaces the current level.
                        level = lte.level
                        if (level > 0) {
                            mobileDbm = lte.dbm
                            asu = lte.asuLevel
                        }
                    }
                }
                Logger.d("移动网络 >>>> ${mobileDbm}dBm,$asu asu")
                // Only a positive asu lets the current dBm be accepted. Because the loop does not
                // break, the last qualifying cell wins. For example, a GSM cell at -85 dBm with
                // asu 14, followed by an LTE cell at level 0, yields dbm -85 with level 0.
                if (asu > 0) {
                    dbm = mobileDbm
                }
            }
        }
        // Invoked exactly once, on the caller's thread, unlike getMobileDbm.
        result.invoke(dbm, level)
    }

    /**
     * Uses the same cell walk as getMobileDbmInt, but emits a formatted string for each qualifying
     * cell instead of one final pair. For example, a WCDMA cell with -95 dBm and asu 9 gives
     * "-95dBm,9 asu".
     */
    fun getMobileDbm(result: (signal: String) -> Unit) {
        var mobileDbm: Int = -1
        var asu: Int = -1
        val telephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val cellInfoList = telephonyManager.allCellInfo
        if (cellInfoList != null) {
            for (cellInfo in cellInfoList) {
                when (cellInfo) {
                    is CellInfoGsm -> {// 如果是GSM制式
                        Logger.d("移动网络 >>>> GSM制式")
                        val gsm = cellInfo.cellSignalStrength
                        mobileDbm = gsm.dbm
                        asu = gsm.asuLevel
                    }
                    is CellInfoCdma -> {// 如果是Cdma制式
                        Logger.d("移动网络 >>>> Cdma制式")
                        val cdma = cellInfo.cellSignalStrength
                        mobileDbm = cdma.dbm
                        asu = cdma.asuLevel
                    }
                    is CellInfoWcdma -> {// 如果是Wcdma制式
                        Logger.d("移动网络 >>>> Wcdma制式")
                        val wcdma = cellInfo.cellSignalStrength
                        mobileDbm = wcdma.dbm
                        asu = wcdma.asuLevel
                    }
                    is CellInfoLte -> {// 如果是Lte制式
                        Logger.d("移动网络 >>>> Lte制式")
                        val lte = cellInfo.cellSignalStrength
                        if (lte.level > 0) {
                            mobileDbm = lte.dbm
                            asu = lte.asuLevel
                        }
                    }
                }
                Logger.d("移动网络 >>>> ${mobileDbm}dBm,$asu asu")
                // The mobileDbm and asu values carry over between cells. An unrecognised cell type
                // or a level-0 LTE cell therefore re-emits the previous cell's string.
                if (asu > 0) {
                    result.invoke("${mobileDbm}dBm,$asu asu")
                }
            }
        }

    }

    // 获取IPv6
    fun getLocalHostIpv6(result: (String, String) -> Unit) {
        // Every non-loopback IPv6 address on every interface is appended with a trailing newline.
        // name ends up as the interface of the last address added.
        var ipv6Addresses = ""
        var name = ""
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val ni = en.nextElement()
                val enAddresses = ni.inetAddresses
                while (enAddresses.hasMoreElements()) {
                    val inetAddress = enAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        if (inetAddress is Inet6Address) {
                            val ipv6 = inetAddress.hostAddress
                            ipv6Addresses = "$ipv6Addresses$ipv6\n"
                            name = ni.getName()
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        result.invoke(ipv6Addresses, name)
    }

    /**
     * 网络是否连接
     */
    fun isNetworkConnect(): Boolean {
        // Mirrors getNetworkConnectState: only a connected Wi-Fi or mobile network counts as
        // connected.
        val ctx = Utils.getApp()

        val info =
            (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
        if (info != null && info.isConnected) {
            when {
                info.type == ConnectivityManager.TYPE_WIFI -> {//当前使用无线网络
                    return true
                }
                info.type == ConnectivityManager.TYPE_MOBILE -> {//当前使用2G/3G/4G网络
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取当前网络类型
     *
     * @return 网络类型名称
     */
    fun getNetworkTypeName(): String {
        var netType = "UNKNOWN"
        val info = getActiveNetworkInfo()

        // This check uses isAvailable rather than isConnected, unlike the other methods here. A
        // network that is available but still connecting is therefore named by type rather than
        // reported as "未连接网络".
        if (info != null && info.isAvailable) {
            when {
                info.type == ConnectivityManager.TYPE_WIFI -> {
                    netType = NetworkType.NETWORK_WIFI.value
                }
                info.type == ConnectivityManager.TYPE_MOBILE -> {
                    // Maps the mobile subtype to a fixed label. Some labels differ from the
                    // constant names: TD_SCDMA becomes "SCDMA" and 1xRTT becomes "RTT". Unlisted
                    // subtypes, and network types that are neither Wi-Fi nor mobile, stay
                    // "UNKNOWN".
                    when (info.subtype) {

                        NETWORK_TYPE_NR -> {
                            netType = "NR"
                        }
                        NETWORK_TYPE_IDEN -> {
                            netType = "IDEN"
                        }
                        NETWORK_TYPE_EVDO_A -> {
                            netType = "EVDO_A"
                        }
                        NETWORK_TYPE_EVDO_B -> {
                            netType = "EVDO_B"
                        }
                        NETWORK_TYPE_HSDPA -> {
                            netType = "HSDPA"
                        }
                        NETWORK_TYPE_HSPA -> {
                            netType = "HSPA"
                        }
                        NETWORK_TYPE_HSPAP -> {
                            netType = "HSPAP"
                        }
                        NETWORK_TYPE_HSUPA -> {
                            netType = "HSUPA"
                        }
                        NETWORK_TYPE_TD_SCDMA -> {
                            netType = "SCDMA"
                        }
                        NETWORK_TYPE_UMTS -> {
                            netType = "UMTS"
                        }
                        NETWORK_TYPE_IWLAN -> {
                            netType = "IWLAN"
                        }
                        NETWORK_TYPE_LTE -> {
                            netType = "LTE"
                        }
                        NETWORK_TYPE_1xRTT -> {
                            netType = "RTT"
                        }
                        NETWORK_TYPE_CDMA -> {
                            netType = "CDMA"
                        }
                        NETWORK_TYPE_EDGE -> {
                            netType = "EDGE"
                        }
                        NETWORK_TYPE_EVDO_0 -> {
                            netType = "EVDO_0"
                        }
                        NETWORK_TYPE_EHRPD -> {
                            netType = "EHRPD"
                        }
                        NETWORK_TYPE_GPRS -> {
                            netType = "GPRS"
                        }
                        NETWORK_TYPE_GSM -> {
                            netType = "GSM"
                        }
                        else -> {
                            netType = "UNKNOWN"
                        }
                    }
                }

            }
        } else {
            // A null or unavailable network yields the NETWORK_NO label rather than "UNKNOWN".
            netType = NetworkType.NETWORK_NO.value
        }
        return netType
    }

    /**
     * 获取活动网络信息
     *
     * @return NetworkInfo
     */
    private fun getActiveNetworkInfo(): android.net.NetworkInfo? {
        // Can be null when there is no active network, which is why getNetworkTypeName checks for
        // null first.
        return (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
    }

    //将得到的int类型的IP转换为String类型
    fun intIP2StringIP(ip: Int): String {
        return (ip and 0xFF).toString() +
                "." +
                (ip shr 8 and 0xFF) +
                "." +
                (ip shr 16 and 0xFF) +
                "." +
                (ip shr 24 and 0xFF)
    }

    /**
     * 网络类型
     */
    enum class NetworkType(var value: String) {
        /**
         * Within this object, only NETWORK_WIFI and NETWORK_NO are read, both by
         * getNetworkTypeName. value is a var, so assigning it changes the label for every later
         * caller.
         */
        NETWORK_ETHERNET(""),
        NETWORK_WIFI("WIFI"),
        NETWORK_5G("5G"),
        NETWORK_4G("4G"),
        NETWORK_3G("3G"),
        NETWORK_2G("2G"),
        NETWORK_UNKNOWN(""),
        NETWORK_NO("未连接网络")
    }

}
