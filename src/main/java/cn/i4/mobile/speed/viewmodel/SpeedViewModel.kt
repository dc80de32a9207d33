/*
 * Collects details of the current Wi-Fi link, plays a looping frame animation, and scans the local
 * /24 subnet for other devices. getMyWifiInfo fills the shared bean in place, and
 * getLocalAreaIpList reads its ip and routerIp from it, so the scan does nothing until those are
 * set. The scan sends to every address, then reads the ARP neighbour table into wifiDeviceList,
 * with progressRate running 0–50 and then 50–100. On success it sorts the list by last octet and
 * starts one name lookup per device, reposting the list as each one finishes.
 */
package cn.i4.mobile.speed.viewmodel

import android.graphics.drawable.Drawable
import android.os.Build
import cn.i4.mobile.commonsdk.app.ext.int2Ip
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.ext.wifiManager
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.speed.R
import cn.i4.mobile.speed.data.bean.MyWifiInfoBean
import cn.i4.mobile.speed.data.bean.TerminalBean
import cn.i4.mobile.speed.data.room.database.SpeedDatabase
import cn.i4.mobile.speed.network.SpeedApiService
import cn.i4.mobile.speed.utils.NetBios
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.RequestBuilder
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.util.Locale

class SpeedViewModel : BaseViewModel() {

    /**
     * Starts with an empty bean so the value?.let readers always have an object to fill or read.
     */
    val myWifiInfoBean = UnPeekLiveData<MyWifiInfoBean>().apply { value = MyWifiInfoBean() }
    /**
     * Resource id of the frame last shown, used as the Glide placeholder for the next frame.
     */
    private var oldDrawableID = 0
    /**
     * Frame index, from 0 to 74; it wraps to 0 on reaching 75.
     */
    private var count = 0

    val wifiDeviceList = UnPeekLiveData<MutableList<TerminalBean>>()

    /**
     * Each success callback calls this again, so frames follow about 50 ms apart with no end
     * condition. Names stay eight characters long: count 3 gives "fb_00003" and count 42 gives
     * "fb_00042".
     */
    fun loadBackground(glide: RequestBuilder<Drawable>, speedRubLottie: AppCompatImageView?) {
        speedRubLottie?.let {
            launch(block = {
                delay(50)
                ResourceUtils.getDrawableIdByName(
                    if (count < 10) "fb_0000" + count else "fb_000" + count
                )
            }, success = {
                if (count == 0) {
                    // On the first frame there is no earlier image, so the frame serves as its own
                    // placeholder.
                    oldDrawableID = it!!
                }
                glide.load(it!!).placeholder(oldDrawableID).dontAnimate().into(speedRubLottie)
                oldDrawableID = it
                count++
                if (count >= 75) count = 0
                loadBackground(glide, speedRubLottie)
            })
        }
    }

    /**
     * Changes the existing bean without setting value, so observers are not notified by this call.
     */
    fun getMyWifiInfo() {
        myWifiInfoBean.value?.let {
            it.wifiName = NetworkUtils.getSSID()
            it.ip = NetworkUtils.getIpAddressByWifi()
            // The DHCP DNS fields are ints, which int2Ip turns into dotted strings.
            val dhcpInfo = wifiManager.dhcpInfo
            it.dns1 = dhcpInfo.dns1.int2Ip()
            it.dns2 = dhcpInfo.dns2.int2Ip()
            it.mac = DeviceUtils.getMacAddress()
            it.routerIp = NetworkUtils.getGatewayByWifi()
        }
    }

    /**
     * A new empty list is set before the scan, so results from an earlier scan are dropped.
     */
    fun getLocalAreaIpList() {
        wifiDeviceList.value = mutableListOf()
        launch(block = {
            if (myWifiInfoBean.value?.ip.isNullOrEmpty()) return@launch
            if (myWifiInfoBean.value?.routerIp.isNullOrEmpty()) return@launch
            val localAreaIpList = mutableListOf<String>()
            val subnetPrefix = myWifiInfoBean.value?.ip!!.substring(
                0, myWifiInfoBean.value?.ip!!.lastIndexOf(".") + 1
            )
            for (i in 1 until 255) {  //从1到254
                localAreaIpList.add(subnetPrefix + i)
            }
            LogUtils.json("返回的ip地址localAreaIpList", localAreaIpList)
            localAreaIpList.remove(myWifiInfoBean.value?.ip)
            localAreaIpList.remove(myWifiInfoBean.value?.routerIp)//网关Ip在遍历时直接跳过

            sendIpUdp(localAreaIpList)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Android 10 (Q) the kernel ARP file is read directly. From Q on, the ip
                // command is run instead.
                readArp()
            } else {
                readArpQ()
            }
        }, success = {
            myWifiInfoBean.value?.progressRate = 100
            myWifiInfoBean.value = myWifiInfoBean.value
            LogUtils.e(
                TAG,
                "最终数据wifiDeviceList个数==${wifiDeviceList.value?.size}"
            )
            if (!wifiDeviceList.value.isNullOrEmpty()) {
                wifiDeviceList.value = wifiDeviceList.value?.sortedWith { o1, o2 ->
                    val int1 =
                        o1.deviceIp?.replaceBeforeLast(".", "")?.replace(".", "")?.toInt() ?: 0
                    val int2 =
                        o2.deviceIp?.replaceBeforeLast(".", "")?.replace(".", "")?.toInt() ?: 0
                    int1 - int2
                } as MutableList<TerminalBean>
            }
            LogUtils.json(TAG + "wifiDeviceList.value", wifiDeviceList.value)
            getNetBiosName()
        })
    }

    /**
     * Progress covers 0–50 here. An IOException ends the whole loop, and the remaining addresses
     * are not sent to.
     */
    private suspend fun sendIpUdp(localAreaIpList: MutableList<String>?) {
        var netBios: NetBios? = null
        try {
            netBios = NetBios()
            localAreaIpList?.forEachIndexed { index, s ->
                delay(5)
                netBios.ip = s
                netBios.port = SpeedApiService.NETBIOS_PORT
                netBios.send()
                // For example, index 126 of 252 gives 126/252/2*100 = 25.
                myWifiInfoBean.value?.progressRate = (index.toFloat() / localAreaIpList.size / 2 * 100).toInt()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs however the loop exits, so the socket is closed once the loop ends or
            // fails.
            netBios?.close()
        }
    }

    private fun readArpQ() {
        var process: Process? = null
        try {
            // waitFor runs before the output is read. A non-zero exit is only logged, and any
            // output is still parsed.
            process = Runtime.getRuntime().exec("ip neighbor show")
            val exitValue = process.waitFor()
            if (exitValue != 0) {
                LogUtils.e(TAG, "Unable to access ARP entries")
            }
            val reader = InputStreamReader(process.inputStream, "UTF-8")
            val readLines = reader.readLines()
            val gatewayByWifi: String = NetworkUtils.getGatewayByWifi()
            for ((index, value) in readLines.withIndex()) {
                val arr = Regex("\\s+").split(value).toTypedArray()
                if (arr.size > 4) {
                    if (gatewayByWifi == arr[0]) {
                        // 说明是网关Gateway 不要
                        continue
                    }
                    val ip = arr[0]
                    // The argument is a literal address, so getByName parses it without a DNS
                    // lookup.
                    val inet = InetAddress.getByName(ip)
                    //过滤忽略一些无效的地址
                    // Only IPv4 neighbours belong to the /24 scan (the sort below reads their
                    // last octet); IPv6 entries with a MAC are left out.
                    if (inet is java.net.Inet4Address && !inet.isLinkLocalAddress && !inet.isLoopbackAddress) {
                        val bean = TerminalBean()
                        bean.deviceMAC = arr[4]
                        bean.deviceIp = ip
                        resolveDeviceName(bean)
                        wifiDeviceList.value?.add(bean)
                    }
                }
                // Progress covers the upper half: with 10 lines, index 5 gives 5/10/2*100+50 = 75.
                myWifiInfoBean.value?.progressRate = (index.toFloat() / readLines.size / 2 * 100 + 50).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            process?.destroy()
        }
    }

    private fun readArp() {
        try {
            // The file uses fixed columns: IP in 0–17, flags in 29–32 and MAC in 41–63. Lines
            // shorter than 63 characters and the header, which contains "IP", are skipped.
            val reader = BufferedReader(FileReader("/proc/net/arp"))
            val readLines = reader.readLines()
            for ((index, it) in readLines.withIndex()) {
                // The try is per line, so one malformed line does not stop the rest.
                try {
                    if (it.length < 63) continue
                    if (it.uppercase(Locale.US).contains("IP")) continue
                    val ip = it.substring(0, 17).trim()
                    val flag = it.substring(29, 32).trim()
                    val mac = it.substring(41, 63).trim()
                    // An all-zero MAC marks an entry with no resolved hardware address.
                    if (mac.contains("00:00:00:00:00:00")) continue
                    if (myWifiInfoBean.value?.routerIp == ip) continue
                    LogUtils.i("scanner", "readArp: mac= $mac ; ip= $ip ;flag= $flag")
                    val bean = TerminalBean()
                    bean.deviceMAC = mac
                    bean.deviceIp = ip
                    resolveDeviceName(bean)
                    wifiDeviceList.value?.add(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                myWifiInfoBean.value?.progressRate = (index.toFloat() / readLines.size / 2 * 100 + 50).toInt()
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the vendor by the first three MAC octets. "aa:bb:cc:dd:ee:ff" queries "aabbcc".
     * MACs shorter than 8 characters, a missing row or an empty factory all fall back to the
     * unknown-manufacturer string.
     */
    private fun resolveDeviceName(terminalBean: TerminalBean) {
        if (!terminalBean.deviceMAC.isNullOrEmpty() && (terminalBean.deviceMAC?.length ?: 0) >= 8) {
            val deviceMAC = terminalBean.deviceMAC ?: return
            val dao = SpeedDatabase.getInstance().speedOuiDao()
            val firstOctet = deviceMAC.substring(0, 2)
            val secondOctet = deviceMAC.substring(3, 5)
            val thirdOctet = deviceMAC.substring(6, 8)
            val factoryByMAC = dao.getFactoryByMAC(firstOctet + secondOctet + thirdOctet)
            //需要加判断，因为可能数据库没有查询到
            factoryByMAC?.let {
                if (factoryByMAC.factory.isNotEmpty()) {
                    terminalBean.deviceVendorName = factoryByMAC.factory
                    return
                }
            }
        }
        terminalBean.deviceVendorName = StringUtils.getString(R.string.speed_unknown_manufacturer_device)
    }

    /**
     * Starts one coroutine per device. Each one posts the whole list on success, so observers can
     * get one update per device, in whatever order the lookups finish.
     */
    private fun getNetBiosName() {
        wifiDeviceList.value?.forEach {
            launch(block = {
                var deviceName: String? = null
                //可能没有返回数据会报错
                tryCatch {
                    // tryCatch absorbs a failed lookup, which leaves deviceName null.
                    deviceName = NetBios(it.deviceIp).nbName
                }
                if (!deviceName.isNullOrEmpty()) {
                    it.deviceName = deviceName
                    // type 1 marks a device that returned a name and type 0 one that did not.
                    it.type = 1
                } else {
                    it.deviceName = StringUtils.getString(R.string.speed_unknown_device)
                    it.type = 0
                }
            }, success = {
                wifiDeviceList.postValue(wifiDeviceList.value)
            })
        }
    }
}
