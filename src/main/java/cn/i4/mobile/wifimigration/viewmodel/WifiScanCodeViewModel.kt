/*
 * Drives the sending side of a Wi-Fi migration: it brings up a hotspot or reacts to Wi-Fi Direct
 * events, starts the local HTTP server, and tracks per-item and overall transfer progress for the
 * screen. setAdapterAndHeader must run first, because it copies the selected items and sets the
 * header totals that later divisions use. initHeaderData then samples send speed once a second.
 * Each updateItem call changes one item and recomputes the overall state, and finalization runs
 * once every item is in status 2, 3 or 5. A 10-second heartbeat, or cancelAll, can end everything
 * early by cancelling viewModelScope and marking unfinished items as failed.
 */
package cn.i4.mobile.wifimigration.viewmodel

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize2
import cn.i4.mobile.commonsdk.app.ext.second2TimeSpan
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.network.NetWorkSpeedUtils
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.listener.WiFiDirectActionListener
import cn.i4.mobile.wifimigration.data.bean.WiFiInfoBean
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData
import cn.i4.mobile.wifimigration.data.bean.WifimP2PInfo
import cn.i4.mobile.wifimigration.data.bean.WifimSendDataSuccessBean
import cn.i4.mobile.wifimigration.service.WiFiHttpServerUtils
import cn.i4.mobile.wifimigration.service.myServer
import cn.i4.mobile.wifimigration.utils.WifiCommon
import cn.i4.mobile.wifimigration.utils.wifi.WifiApUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class WifiScanCodeViewModel : BaseViewModel(), WifiApUtil.Callbak {

    /**
     * One-second sampling ticker created in initHeaderData. It is cancelled by stopMyHttpServer,
     * cancelAll and the completion path in getChangeTotalProgress.
     */
    private var ticker: ReceiveChannel<Unit>? = null
    /**
     * Ten-second heartbeat ticker created in heartbeat and cancelled by the same paths as ticker.
     */
    private var tickerHeartbeat: ReceiveChannel<Unit>? = null

    //初始化数据
    var wiFiInfoBean: UnPeekLiveData<WiFiInfoBean> = UnPeekLiveData()
    var wifiP2PInfo: UnPeekLiveData<WifimP2PInfo> = UnPeekLiveData()
    var myHttpServerStatus = UnPeekLiveData<Int>()
    /**
     * Holds the same item objects as the source list read in setAdapterAndHeader, so updateItem
     * and cancelAll change them in place rather than posting a new list.
     */
    val wifiOldSendLoadItems = UnPeekLiveData<List<WifiOldSendLoadItem>>()
    /**
     * Returns null only when the list has never been set, in which case updateItem does nothing.
     */
    private fun getWifiOldSendLoadItemData(tag: String): WifiOldSendLoadItem? {
        return wifiOldSendLoadItems.value?.first {
            it.itemType == tag
        }
    }

    //头部的
    var headerDataBean = WifimAcceptDataHeaderData()

    //传输是否结束
    val isEnd = UnPeekLiveData<Boolean>()

    //全程耗时
    private var totalTime = 0L

    //每秒的速度
    private var speedPerSecond: MutableList<Double>? = null

    fun startMyHttpServer() {
        WiFiHttpServerUtils.instance.getMyHttpServer().cleanDatas()
        WiFiHttpServerUtils.instance.getMyHttpServer().start()
    }

    /**
     * Besides stopping the server and releasing the shared instance, this cancels both tickers so
     * no more speed samples or heartbeat checks run. cancelAll also calls it.
     */
    fun stopMyHttpServer() {
        WiFiHttpServerUtils.instance.getMyHttpServer().stop()
        WiFiHttpServerUtils.instance.cleanMyHttpServer()

        ticker?.cancel()
        tickerHeartbeat?.cancel()
    }

    /**
     * Each tick after a one-second initial delay reads netTxSpeed, whose index 0 is used as
     * display text and index 1 is parsed as bytes per second. The remaining bytes in
     * transmissionAllSize are divided by that rate to give seconds left.
     */
    fun initHeaderData() {//获取的是秒
        launch({
            NetWorkSpeedUtils.startShowNetTxSpeed()
            ticker = ticker(delayMillis = 1000, initialDelayMillis = 1000)
            for (event in ticker!!) {
                val netTxSpeed = NetWorkSpeedUtils.showNetTxSpeed()
                //每秒速度
                if (netTxSpeed[1].toDouble() > 30720.0) {//展现数据
                    headerDataBean.transmissionSpeed = netTxSpeed[0]//每秒速度
                    //当前预估时间
                    val nowRemainTime =
                        (headerDataBean.transmissionAllSize / netTxSpeed[1].toDouble()).toLong()
                    //预估剩余时间，数值和单位
                    val timeSpan = second2TimeSpan(nowRemainTime)
                    headerDataBean.transmissionTime = timeSpan[0]
                    headerDataBean.transmissionTimeUnit = timeSpan[1]
                } else {
                    //每秒速度
                    headerDataBean.transmissionSpeed = StringUtils.getString(R.string.wifim_bar)
                    //当前剩余时间
                    headerDataBean.transmissionTime = StringUtils.getString(R.string.wifim_bar)
                    //单位
                    headerDataBean.transmissionTimeUnit =
                        StringUtils.getString(R.string.public_second)
                }

                // One increment per tick, so totalTime counts elapsed seconds for the completion
                // summary.
                totalTime++
                //计算整体所产生的平均速度
                if (speedPerSecond == null) {
                    speedPerSecond = ArrayList()
                }
                // Every sample is kept, including those below the display threshold, and
                // calculateTheAverageSpeed later averages them.
                speedPerSecond?.add(netTxSpeed[1].toDouble())
            }
        })

    }

    //更新
    fun updateItem(bean: WifimSendDataSuccessBean) {
        // For the four record types, one bean stands for the whole selection, so its count and
        // size come from selectListSize and selectTotalSizeLong. Any other type counts as one file
        // of bean.fileSize. Example: three selected photos of 100 bytes each, after three beans,
        // give transmissionNumber 3 and transmissionFileSize 300, and the item reaches status 2.
        val loadItem = getWifiOldSendLoadItemData(bean.itemType)
        loadItem?.run {
            var sourLiseSize = 1
            var sourTotalSizeLong: Long = bean.fileSize
            // A fileSize of -1 marks a failed write. The item's selected size not yet counted as
            // transferred leaves the remaining total, but it adds nothing to the transferred count.
            if (bean.fileSize == -1L) {//写数据失败
                // Status 5 counts as finished in getChangeTotalProgress and survives cancelAll.
                // Because transmissionNumber is not advanced, the header percentage stays below
                // 100.
                transmissionStatus = 5
                headerDataBean.transmissionAllSize =
                    headerDataBean.transmissionAllSize - (loadItem.selectTotalSizeLong - loadItem.transmissionFileSize)
            } else {
                when (bean.itemType) {
                    "itemContactPerson",
                    "itemSMS",
                    "itemCallRecords",
                    "itemCalendar" -> {
                        sourLiseSize = selectListSize//选中数量
                        sourTotalSizeLong = selectTotalSizeLong
                    }
                }
                headerDataBean.transmissionAllSize =
                    headerDataBean.transmissionAllSize - sourTotalSizeLong
                //传输成功的个数
                transmissionNumber += sourLiseSize
                transmissionFileSize += sourTotalSizeLong
                // An item becomes successful once its finished count reaches or passes its
                // selected count.
                if (transmissionNumber == selectListSize || transmissionNumber >= selectListSize) {
                    transmissionStatus = 2
                }
            }
            // Runs after every bean, failed or not, so completion is detected on the last one.
            getChangeTotalProgress()

        }
    }

    //初始化   适配器+头部 总个数和总量大小
    fun setAdapterAndHeader() {
        // Only items with select set are kept. Their counters are reset on the shared objects and
        // their counts and sizes are summed into the header. If the source view model or list is
        // null, the list becomes empty and both totals become zero.
        val newlist = ArrayList<WifiOldSendLoadItem>()
        var selectListSize: Int = 0//选中的个数
        var selectAllSizeLong: Long = 0//选中的总量大小
        val loadItems = myServer.wifiOldSendViewModel?.wifiOldSendLoadItemList?.value
        loadItems?.forEach {
            if (it.select) {
                it.run {
                    transmissionStatus = 1 //准备
                    transmissionNumber = 0//传输完成的个数
                    transmissionFileSize = 0//传输完成的大小
                    progressRate = 0//当前进度率
                    newlist.add(it)
                    selectListSize += it.selectListSize
                    selectAllSizeLong += it.selectTotalSizeLong
                }
            }
        }
        wifiOldSendLoadItems.value = newlist
        headerDataBean.transmissionAllCount = selectListSize
        headerDataBean.transmissionAllSize = selectAllSizeLong
    }

    //判断整体Header的总进度
    private fun getChangeTotalProgress() {
        // allSuccess stays false once any item is neither 2, 3 nor 5, and haveFail stays true once
        // any item is 3. Status 5 ends an item without setting haveFail. Progress truncates: 7
        // finished of 20 gives 35.
        var transmissionNumberSum = 0//整体传输个数
        var allSuccess = true//名称成功 状态
        var haveFail = false//是否有失败 状态
        wifiOldSendLoadItems.value?.forEach {
            transmissionNumberSum += it.transmissionNumber //整体传输个数
            if (allSuccess) {//只要有一个名称没有完成  那么就认为还没传输结束
                //那么这个状态，肯定是成功或者失败
                allSuccess =
                    (it.transmissionStatus == 2 || it.transmissionStatus == 3 || it.transmissionStatus == 5)
            }
            if (!haveFail) {//如果有一个失败的 那么就认为整体的汇总状态为失败
                haveFail = (it.transmissionStatus == 3)
            }
        }
        LogUtils.e(TAG, "最终状态allSuccess==${allSuccess}  haveFail==${haveFail}")
        //更新进度
        headerDataBean.transmissionProgress =
            (transmissionNumberSum * 1f /
                    headerDataBean.transmissionAllCount * 100).toInt()
        if (allSuccess) {
            // The second block runs after the 500 ms delay and sets the end flag, stops both
            // tickers, and fills in the total time, the overall status and the average speed.
            launch({
                //稍作延迟再汇总结果
                delay(500)
            }, {
                //传输完成
                isEnd.value = true
                // 关闭协程，倒计时直接结束
                ticker?.cancel()
                tickerHeartbeat?.cancel()
                // totalTime is in seconds; the value and unit are joined with no separator.
                val myTime = second2TimeSpan(totalTime)
                headerDataBean.transmissionTotalTime = "${myTime[0]}${myTime[1]}"

                if (!haveFail) {
                    headerDataBean.transmissionAllStatus = 2//全部传输成功了
                } else {
                    headerDataBean.transmissionAllStatus = 1//传输失败了
                }
                calculateTheAverageSpeed()
            })

        }
    }

    /**
     * remove(0.0) drops only the first zero sample. Example: [0, 0, 1000, 3000] becomes [0, 1000,
     * 3000], whose average is about 1333.33. An empty list averages to NaN, which fails the >= 0.0
     * check, so 0.0 is formatted instead. A null list, meaning no tick ever ran, shows the
     * placeholder.
     */
    private fun calculateTheAverageSpeed() {
        if (speedPerSecond != null) {
            if (speedPerSecond!!.contains(0.0)) {
                speedPerSecond!!.remove(0.0)
            }
            val averageSpeed = speedPerSecond!!.average()
            val formattedSpeed = byte2FitMemorySize2(
                if (averageSpeed >= 0.0) averageSpeed else 0.0, 2
            )
            headerDataBean.transmissionAverageSpeed = "${formattedSpeed[0]}${formattedSpeed[1]}/s"
        } else {
            headerDataBean.transmissionAverageSpeed = StringUtils.getString(R.string.wifim_bar)
        }
    }


    /**
     * Each heartbeat tick clears this flag, so something outside these methods must set it back to
     * true before the next tick, or the transfer is cancelled.
     */
    var heartbeatTag = true
    fun heartbeat() {
        launch({
            // With no initial delay, the first tick consumes the initial true at once. After that,
            // each 10-second window needs a fresh signal: a tick at 0 clears the flag, and if it
            // is still false at 10 s, cancelAll runs.
            tickerHeartbeat = ticker(delayMillis = 10000, initialDelayMillis = 0)
            for (event in tickerHeartbeat!!) {
                LogUtils.e(TAG, "发送端的心跳判断", "heartbeatTag==${heartbeatTag}")
                if (!heartbeatTag) {//未及时收到
                    LogUtils.e(TAG, "发送端心跳判断心跳未及时收到")

                    cancelAll()
                } else {
                    LogUtils.e(TAG, "发送端心跳判断", "heartbeatTag==${heartbeatTag}")
                    heartbeatTag = false
                }
            }
        })

    }

    fun cancelAll() {//整体失败  但是传输成功的不会纳入其中
        // Cancelling viewModelScope stops every coroutine in it, including both ticker loops and a
        // pending completion delay. Later coroutines in that scope will not run for the rest of
        // this view model's life. isEnd uses postValue because this can be reached from the
        // heartbeat coroutine.
        viewModelScope.cancel()
        isEnd.postValue(true)
        ticker?.cancel()
        tickerHeartbeat?.cancel()
        stopMyHttpServer()

        wifiOldSendLoadItems.value?.forEach {
            // Only successful (2) and write-failed (5) items keep their status. Everything else,
            // including items still preparing, becomes failed (3).
            if (!(it.transmissionStatus == 2 || it.transmissionStatus == 5)) {
                it.transmissionStatus = 3
            }
        }
        headerDataBean.transmissionAllStatus = 1

    }


    //wifi热点
    fun openWiFiAp() {
        // Passing this registers the view model as the callback, so the result arrives in
        // onConnected.
        WifiApUtil.getsInstance().openAp(this)
    }

    fun isApOpen(): Boolean {
        return WifiApUtil.getsInstance().isApOpen()
    }

    fun closeWiFiAp() {
        WifiApUtil.getsInstance().closeAp()
    }

    override fun onConnected(error: String?, ssid: String?, password: String?) {
        // Both ssid and password must be non-empty. Then the address lookup runs, the connection
        // details are published with the port, and the server status becomes 2; otherwise the
        // status becomes 1.
        if (!ssid.isNullOrEmpty() && !password.isNullOrEmpty()) {
            launch({
                getWifiApIpAddress()
            }, {
                wiFiInfoBean.value = WiFiInfoBean(ssid, password, it, WifiCommon.port)
                LogUtils.e("开启的wifi热点--wiFiInfoBean==${wiFiInfoBean.value}")
                myHttpServerStatus.value = 2
            }, {
                LogUtils.e("错误", "error==${it.cause?.message}")
            })
        } else {
            LogUtils.e(TAG, "开启热点失败error==${error}")
            myHttpServerStatus.value = 1
        }

    }

    //监听WiFi直连的回调
    val directActionListener = object : WiFiDirectActionListener {

        // 9 marks Wi-Fi Direct as enabled and 10 as disabled. The check keeps a repeated disable
        // from re-emitting 10.
        override fun wifiP2pEnabled(enabled: Boolean) {
            LogUtils.e(TAG, "wifiP2pEnabled", "wifiP2pEnabled==${enabled}")
            if (enabled) {
                myHttpServerStatus.value = 9
            } else {
                if (myHttpServerStatus.value != 10) {
                    myHttpServerStatus.value = 10
                }
            }
        }

        override fun onConnectionInfoAvailable(info: WifiP2pInfo) {
            LogUtils.e(
                TAG,
                "onConnectionInfoAvailable",
                "wifiP2pInfo==${info}"
            )
            LogUtils.e(
                TAG,
                "onConnectionInfoAvailable",
                "hostAddress==${info?.groupOwnerAddress?.hostAddress}"
            )
            info?.let {
                // Uses status 2, the same value the hotspot path sets once it is ready.
                myHttpServerStatus.value = 2
            }

        }


        override fun onDisconnection() {
            LogUtils.e(TAG, "onDisconnection", "断开")
        }

        override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
            LogUtils.e(
                TAG,
                "onSelfDeviceAvailable",
                "wifiP2pDevice==${wifiP2pDevice}",
                "wifiP2pDevice.deviceName==${wifiP2pDevice.deviceName}",
                "wifiP2pDevice.deviceAddress==${wifiP2pDevice.deviceAddress}",
                " DeviceUtils.getMacAddress()==${DevicesUtils.getMac()}"
            )
            // Only the device name is published; the address and the MAC are just logged.
            wifiP2PInfo.value = WifimP2PInfo(wifiP2pDevice.deviceName)
        }

        override fun onPeersAvailable(wifiP2pDeviceList: MutableList<WifiP2pDevice>) {
            LogUtils.e(
                TAG,
                "onPeersAvailable",
                "wifiP2pDeviceList==${wifiP2pDeviceList}"
            )
        }

        override fun onChannelDisconnected() {
            LogUtils.e(
                TAG,
                "onChannelDisconnected",
                "onChannelDisconnected"
            )
        }

    }

    /**
     * Walks every interface whose name contains "wlan" and returns the first non-loopback address
     * found. If none matches or enumeration throws SocketException, it returns a fixed fallback
     * address.
     */
    private fun getWifiApIpAddress(): String {
        try {
            val en: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement() as NetworkInterface
                val name = intf.name
                if (name.contains("wlan")) {
                    val enumIpAddr: Enumeration<*> = intf.getInetAddresses()
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress: InetAddress =
                            enumIpAddr.nextElement() as InetAddress
                        // A four-byte address is IPv4, so IPv6 addresses (16 bytes) on the same
                        // interface are skipped.
                        if (!inetAddress.isLoopbackAddress && inetAddress.address.size == 4) {
                            LogUtils.e("获取的WiFi热点ip", inetAddress.hostAddress)
                            return inetAddress.hostAddress

                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            LogUtils.e("获取的WiFi热点ip", ex.toString())
        }
        return "192.168.43.1"
    }
}
