/*
 * Runs the receiving side of a Wi-Fi migration. It reacts to Wi-Fi and Wi-Fi Direct callbacks,
 * connects to the peer whose name matches wifiP2PInfo, and points the "transfer" Retrofit domain
 * at the group owner. It then loads the sender's item list and requests the selected item types.
 * State reaches the UI through LiveData, mainly the numeric codes in myHttpServerStatus and each
 * item's transmissionStatus, which getChangeTotalProgress and isAllSettingData read to decide when
 * the transfer has ended. Three ticker channels share the view model: one samples receive speed
 * each second, one sends heartbeats and one times out the P2P connection; completion and cancelAll
 * cancel all three. setAdapterAndHeader must fill wifiOldSendLoadItems and the header totals
 * before requestSenderData and initHeaderData rely on them.
 */
package cn.i4.mobile.wifimigration.viewmodel

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize2
import cn.i4.mobile.commonsdk.app.ext.second2TimeSpan
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.SearchLocalFileRepository
import cn.i4.mobile.commonsdk.app.utils.network.NetWorkSpeedUtils
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.WifiStateBroadcastReceiver
import cn.i4.mobile.wifimigration.broadcast.listener.WiFStateActionListener
import cn.i4.mobile.wifimigration.broadcast.listener.WiFiDirectActionListener
import cn.i4.mobile.wifimigration.data.bean.WiFiInfoBean
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData
import cn.i4.mobile.wifimigration.data.bean.WifimP2PInfo
import cn.i4.mobile.wifimigration.network.wifiApiService
import cn.i4.mobile.wifimigration.utils.WifiCommon
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

import java.io.File

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.ResponseBody

import okio.BufferedSource
import okio.buffer
import okio.sink

import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

class WifimAcceptDataViewModel : BaseViewModel() {
    //接收端服务状态
    val myHttpServerStatus = UnPeekLiveData<Int>()
    var wiFiInfoBean = UnPeekLiveData<WiFiInfoBean>()

    /**
     * Peer chosen on the sending side; onPeersAvailable compares discovered device names against
     * its deviceName and attempts no connection while it has no value.
     */
    var wifiP2PInfo = UnPeekLiveData<WifimP2PInfo>()
    /**
     * Full item list as returned by getAllFileJson, unfiltered; hasNeedSize sums the selected
     * sizes from this list, while wifiOldSendLoadItems holds only the selected items.
     */
    val wifiOldSendLoadItem = UnPeekLiveData<List<WifiOldSendLoadItem>>()

    //设备要传输的数据
    val wifiOldSendLoadItems = UnPeekLiveData<List<WifiOldSendLoadItem>>()


    //短信事件通知
    val smsTag = UnPeekLiveData<Boolean>()

    //接收Header数据
    var headerDataBean = WifimAcceptDataHeaderData()

    //  ticker 模拟定时器
    private var ticker: ReceiveChannel<Unit>? = null

    //  tickerConnection wifiP2P连接超时计时
    private var tickerConnection: ReceiveChannel<Unit>? = null

    //  tickerHeartbeat 发送心跳
    private var tickerHeartbeat: ReceiveChannel<Unit>? = null
    //尝试连接判断
    var count = 0

    //传输是否结束
    val isEnd = UnPeekLiveData<Boolean>()

    //第一次准备连接的标记，用来防止多次连接同一个设备
    var isFristConnect = true

    //发送端的心跳判断
    private var heartbeatTag = true

    //全部传输完毕后的标记
    private var allSettingDataTag = false

    /**
     * Seconds counted by the speed ticker in initHeaderData; getChangeTotalProgress formats it
     * into transmissionTotalTime once every item has ended.
     */
    private var totalTime = 0L

    //每秒的传输速率的集合
    private var speedPerSecond: MutableList<Double>? = null

    /**
     * 监听WiFi开关状态的广播
     */
    val wifiStateBroadcastReceiver =
        WifiStateBroadcastReceiver(object : WiFStateActionListener {
            // Maps the Wi-Fi switch to status 9 when on and 10 when off.
            override fun wiFiEnabled(state: Boolean) {
                if (state) {
                    myHttpServerStatus.value = 9
                } else {
                    myHttpServerStatus.value = 10
                }
            }
        })


    /**
     * 支持P2P后的逻辑
     */
    val directActionListener: WiFiDirectActionListener = object : WiFiDirectActionListener {
        /**
         * Wi-Fi P2P is enabled
         * @param wifiP2pEnabled Boolean true：enable false：disable
         */
        override fun wifiP2pEnabled(wifiP2pEnabled: Boolean) {
            LogUtils.e(TAG, "wifiEnabled", "wifiEnabled==$wifiP2pEnabled")
            if (wifiP2pEnabled) {
                myHttpServerStatus.value = 9
            } else {
                // Status 10 is only written when it is not already 10, so repeated disabled
                // callbacks do not emit the same value again; the enabled branch always writes 9.
                if (myHttpServerStatus.value != 10)
                    myHttpServerStatus.value = 10
            }
        }

        /**
         * Connected to other device
         * @param wifiP2pInfo WifiP2pInfo
         */
        override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
            LogUtils.e(TAG, "onConnectionInfoAvailable", "wifiP2pInfo==$wifiP2pInfo")
            wifiP2pInfo?.apply {
                val hostAddress = groupOwnerAddress?.hostAddress
                LogUtils.e(TAG, "onConnectionInfoAvailable", "hostAddress==$hostAddress")
                if (!hostAddress.isNullOrEmpty()) {
                    RetrofitUrlManager.getInstance()
                        .putDomain(
                            "transfer",
                            "http://${hostAddress}:${WifiCommon.port}"
                        )
                    myHttpServerStatus.value = 5
                }
            }
        }


        /**
         * Successfully disconnect
         */
        override fun onDisconnection() {
            LogUtils.e(TAG, "onDisconnection", "断开")
        }

        /**
         * Current device status has changed
         * @param wifiP2pDevice WifiP2pDevice
         */
        override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
            LogUtils.e(
                TAG, "onSelfDeviceAvailable",
                "wifiP2pDevice==$wifiP2pDevice",
                "wifiP2pDevice.deviceName==${wifiP2pDevice.deviceName}",
                "wifiP2pDevice.deviceAddress==${wifiP2pDevice.deviceAddress}",
                " DeviceUtils.getMacAddress()==${DevicesUtils.getMac()}"
            )

        }

        /**
         * The connected device list changes
         * @param wifiP2pDeviceList MutableList<WifiP2pDevice> Connected device list
         */
        override fun onPeersAvailable(wifiP2pDeviceList: MutableList<WifiP2pDevice>) {
            LogUtils.e(
                TAG, "onPeersAvailable", "wifiP2pDeviceList==$wifiP2pDeviceList",
                "isFristConnect==" + isFristConnect
            )
            // isFristConnect is cleared before the loop, so only the first non-empty peer list
            // seen while wifiP2PInfo is set leads to a connect attempt; if no name matches in that
            // list, later peer lists are ignored.
            if (wifiP2pDeviceList.isNotEmpty() && wifiP2PInfo.value != null && isFristConnect) {
                isFristConnect = false
                for (device in wifiP2pDeviceList) {
                    LogUtils.e(
                        TAG,
                        "过滤是否是同一个设备 --- ${device.deviceName == wifiP2PInfo.value?.deviceName}"
                    )
                    // Devices are matched by deviceName only, and the return ends the loop after
                    // the first match, so at most one connect call is made.
                    if (device.deviceName == wifiP2PInfo.value?.deviceName) {
                        WifiP2pUtils.instance.connect(
                            device,
                            PeerConnectActionListener(this@WifimAcceptDataViewModel)
                        )
                        return
                    }
                }
            }

        }

        /**
         * WIFI point-to-point channel disconnection
         */
        override fun onChannelDisconnected() {
            LogUtils.e(TAG, "onChannelDisconnected", "onChannelDisconnected")
        }
    }


    /**
     * 准备请求数据的总入口
     */
    fun requestSenderData() {
        // Each selected item starts its own request; unselected items and unknown itemType values
        // are skipped. SMS only raises smsTag, so the UI is expected to call getItemSMS itself. A
        // null list does nothing.
        wifiOldSendLoadItems.value?.apply {
            for (wifiOldSendLoadItem in this) {
                when (wifiOldSendLoadItem.select) {
                    //如果当前项有选择就进入相对的请求逻辑
                    true -> {
                        when (wifiOldSendLoadItem.itemType) {
                            "itemImage" -> getItemImage()
                            "itemVideo" -> getItemVideo()
                            "itemAudio" -> getItemAudio()
                            "documentShow" -> getItemDoc()
                            "itemSMS" -> {
                                //短信的特殊处理 通知界面单独处理
                                smsTag.value = true
                            }
                            "itemContactPerson" -> getItemContactPerson()
                            "itemCallRecords" -> getItemCallRecords()
                            "itemCalendar" -> getItemCalendar()
                        }
                    }
                    false -> {}
                }
            }
        }

    }

    /**
     * 根据不同的数据类型来匹配数据列表对应的位置
     * @param itemType String 数据类型
     * @return WiFiOldSendLoadItem 匹配到的数据
     */
    private fun getWifiOldSendLoadItemData(itemType: String): WifiOldSendLoadItem =
        wifiOldSendLoadItems.value!!.first { it.itemType == itemType }

    /**
     * 请求获取联系人的数据
     */
    private fun getItemContactPerson() {
        // Status 4 is set as soon as the contact JSON arrives, before the repository has saved it.
        // isAllSettingData therefore counts contacts as settled, and the sent-count update runs in
        // its own coroutine alongside the save.
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemContactPerson")
        requestNoCheck(
            //请求联系人数据
            {
                getItemContactPersonRequest()
            }, { jsonObject ->
                launch({ getItemContactPersonUpdateSent() })
                //联系人数据获取完毕后 保存数据到本地数据库
                wifiOldSendLoadItemData.transmissionStatus = 4
                isAllSettingData()
                SearchLocalFileRepository.instance.setAddressBookList(
                    this,
                    GsonUtils.toJson(jsonObject),
                    GetItemContactPersonSuccess(wifiOldSendLoadItemData, this),
                    GetItemContactPersonAllDone(wifiOldSendLoadItemData, this),
                    GetItemContactPersonError(this, wifiOldSendLoadItemData)
                )
            })
    }


    /**
     * 判断所有数据是否都保存成功或者失败
     */
    private fun isAllSettingData() {
        // tag becomes true only when the list exists and every item has status 4; an empty list
        // also gives true, and a null list gives false.
        var tag = false
        wifiOldSendLoadItems.value?.apply {
            tag = true
            for (wifiOldSendLoadItem in this) {
                if (wifiOldSendLoadItem.transmissionStatus != 4) {
                    tag = false
                    break
                }
            }
        }
        // allSettingDataTag keeps a later heartbeat failure from calling cancelAll, and stopping
        // the heartbeat ticker here ends polling of the sender.
        allSettingDataTag = tag
        if (tag) {
            tickerHeartbeat?.cancel()
        }
    }


    /**
     * 获取接收端尝试的图片数据
     */
    private fun getItemImage() {
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemImage")
        // The file list comes page by page from the sender; each saved file is reported back
        // with updatesSentNumber.
        launch(
            { downloadItemImages(wifiOldSendLoadItemData) },
            ItemImageSuccess(wifiOldSendLoadItemData, this),
            ItemImageFailure(wifiOldSendLoadItemData, this)
        )
    }

    /**
     * 下载服务器文件并保存到本地
     * @return Boolean 是否保存成功
     */
    internal suspend fun saveDownloadFile(saveFile: File, downloadFile: Call<ResponseBody>): Boolean {
        // The path is checked before any request is made. A target outside external storage
        // returns false without touching the network.
        if (!isInsideExternalStorage(saveFile)) {
            LogUtils.e(TAG, "保存路径不在存储目录内${saveFile.path}")
            return false
        }
        // awaitResponse suspends the calling coroutine until the sender answers, so this must run
        // inside a coroutine such as the ones started by the item getters.
        val response: Response<ResponseBody> = downloadFile.awaitResponse()
        if (response.isSuccessful) {
            if (response.isSuccessful) {
                // A null body gives a null source, which makes writeFile return false. The media
                // scan is still requested for the path in that case.
                val written = writeFile(saveFile, response.body()?.source())
                FileUtils.notifySystemToScan(saveFile)
                return written
            }
            LogUtils.e(TAG, "读取服务器文件失败")
        }
        return false
    }

    /**
     * 判断文件是否位于外部存储目录内
     */
    private fun isInsideExternalStorage(file: File): Boolean = runCatching {
        // canonicalPath resolves ".." and symbolic links before comparing, so a path like
        // base/../other is judged by where it really points.
        val basePath = Environment.getExternalStorageDirectory().canonicalPath
        val targetPath = file.canonicalPath
        // The separator is appended so that a sibling such as "/storage/emulated/0abc" does not
        // pass as inside "/storage/emulated/0". The base itself also fails, since only paths below
        // it match. Any exception falls back to false.
        targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }.getOrDefault(false)

    /**
     * 将数据流写入文件
     */
    private fun writeFile(file: File, bufferedSource: BufferedSource?): Boolean {
        // written turns true only after writeAll finishes inside both use blocks, which close the
        // source and the sink even on error. Any exception is logged and returns false, and a null
        // source leaves it false.
        var written = false
        tryCatchError({
            bufferedSource?.use { source ->
                file.sink().buffer().use { sink -> sink.writeAll(source) }
                written = true
            }
        }, {
            LogUtils.e(TAG, "写入文件失败$it")
            written = false
        })
        return written
    }

    /**
     * 获取接收端尝试的视频数据
     */
    private fun getItemVideo() {
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemVideo")
        // The file list comes page by page from the sender; each saved file is reported back
        // with updatesSentNumber.
        launch(
            ItemVideoCoroutine(wifiOldSendLoadItemData, this),
            ItemVideoSuccess(wifiOldSendLoadItemData, this),
            ItemVideoError(wifiOldSendLoadItemData, this)
        )
    }

    /**
     * 获取接收端尝试的音频数据
     */
    private fun getItemAudio() {
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemAudio")
        // The file list comes page by page from the sender; each saved file is reported back
        // with updatesSentNumber.
        launch(
            { downloadItemAudio(wifiOldSendLoadItemData) },
            ItemAudioSuccess(wifiOldSendLoadItemData, this),
            ItemAudioError(wifiOldSendLoadItemData, this)
        )
    }

    /**
     * 获取接收端尝试的文档数据
     */
    private fun getItemDoc() {
        // Unlike the structured items, documents end with status 2 on success and 3 on failure.
        // Both outcomes recompute overall progress, so getChangeTotalProgress sees the item as
        // ended either way.
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("documentShow")
        launch(
            {
                downloadItemDocs(wifiOldSendLoadItemData)
            },
            {
                LogUtils.e(TAG, "获取的文档数据成功")
                wifiOldSendLoadItemData.transmissionStatus = 2
                getChangeTotalProgress()
            },
            {
                LogUtils.e(TAG, "获取的文档数据失败=${it.message}")
                wifiOldSendLoadItemData.transmissionStatus = 3
                getChangeTotalProgress()
            }
        )
    }

    /**
     * 获取通过广播接收端保存的短信
     */
    fun getItemSMS() {
        // Public because the UI starts it after smsTag fires. It follows the contact pattern:
        // status 4 on arrival, a separate sent-count update, then the repository saves the JSON
        // with per-item, all-done and error callbacks.
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemSMS")
        requestNoCheck({ loadItemSms() }, { jsonObject ->
            launch(ItemSmsUpdateCoroutine())
            wifiOldSendLoadItemData.transmissionStatus = 4
            isAllSettingData()
            SearchLocalFileRepository.instance.setSMS(
                this,
                GsonUtils.toJson(jsonObject),
                ItemSmsSaveSuccess(wifiOldSendLoadItemData, this),
                ItemSmsAllSuccess(wifiOldSendLoadItemData, this),
                ItemSmsSaveError(this, wifiOldSendLoadItemData)
            )
        })
    }

    /**
     * 获取接收端尝试的通话记录数据
     */
    private fun getItemCallRecords() {
        // Same sequence as contacts. Status 4 and isAllSettingData run before setCallRecords
        // stores the records.
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemCallRecords")
        requestNoCheck({ getItemCallRecordsRequest() }, { jsonObject ->
            launch({ getItemCallRecordsUpdateSent() })
            wifiOldSendLoadItemData.transmissionStatus = 4
            isAllSettingData()
            SearchLocalFileRepository.instance.setCallRecords(
                this,
                GsonUtils.toJson(jsonObject),
                GetItemCallRecordsSuccess(wifiOldSendLoadItemData, this),
                GetItemCallRecordsAllDone(wifiOldSendLoadItemData, this),
                GetItemCallRecordsError(this, wifiOldSendLoadItemData)
            )
        })
    }

    /**
     * 获取接收端尝试的日历数据
     */
    private fun getItemCalendar() {
        // Same sequence as contacts, except that each stored calendar entry is passed to
        // onItemCalendarStored through a lambda instead of a callback object.
        val wifiOldSendLoadItemData = getWifiOldSendLoadItemData("itemCalendar")
        requestNoCheck({ getItemCalendarRequest() }, { jsonObject ->
            launch({ updateItemCalendarSentNumber() })
            wifiOldSendLoadItemData.transmissionStatus = 4
            isAllSettingData()
            SearchLocalFileRepository.instance.setCalendarInfo(
                this,
                GsonUtils.toJson(jsonObject),
                { onItemCalendarStored(wifiOldSendLoadItemData, it) },
                GetItemCalendarAllDone(wifiOldSendLoadItemData, this),
                GetItemCalendarError(this, wifiOldSendLoadItemData)
            )
        })
    }


    /**
     * 选择的item数量更新后 这里刷新适配器数据
     * @param wifiOldSendLoadItems List<WiFiOldSendLoadItem>? 当前设备所有的item列表
     */
    fun setAdapterAndHeader(wifiOldSendLoadItems: List<WifiOldSendLoadItem>?) {
        //所有选中的Item数量总和
        var totalCount = 0
        //所有选中的Item对应的文件总大小
        var totalSize = 0L
        // Only selected items are kept, and their counters are reset so a repeated selection
        // starts from zero. For example, two selected items with selectListSize 10 and 5 and sizes
        // 3 MB and 1 MB give transmissionAllCount 15 and transmissionAllSize 4 MB. A null list
        // yields an empty list and zero totals.
        val visitList = ArrayList<WifiOldSendLoadItem>()
        wifiOldSendLoadItems?.apply {
            for (wifiOldSendLoadItem in this) {
                if (wifiOldSendLoadItem.select) {
                    wifiOldSendLoadItem.transmissionNumber = 0
                    wifiOldSendLoadItem.transmissionFileSize = 0
                    wifiOldSendLoadItem.progressRate = 0
                    visitList.add(wifiOldSendLoadItem)
                    totalCount += wifiOldSendLoadItem.selectListSize
                    totalSize += wifiOldSendLoadItem.selectTotalSizeLong
                }
            }
        }
        this.wifiOldSendLoadItems.value = visitList
        headerDataBean.transmissionAllCount = totalCount
        headerDataBean.transmissionAllSize = totalSize
    }


    /**
     * 初始化头部数据，并开始监听网络速度
     */
    fun initHeaderData() {
        // The ticker waits one second, then fires every second until cancelled. Every tick adds
        // one second to totalTime and stores the raw rate in speedPerSecond, including slow
        // samples that show only the placeholder.
        launch({
            NetWorkSpeedUtils.startShowNetRxSpeed()
            ticker = ticker(1000L, 1000L)
            ticker?.let { channel ->
                for (tick in channel) {
                    val netRxSpeed = NetWorkSpeedUtils.showNetRxSpeed()
                    LogUtils.e("定时", "获取的网速==$netRxSpeed")
                    // Index 1 is used as a byte count per second and index 0 as the display text.
                    // Only rates above 30720 bytes (30 KB) show live figures.
                    val byteTransmissionSize = netRxSpeed[1].toDouble()
                    //网速会有波动，这里限定网速最低在30KB左右，才开始显示实时网络数据，否则显示 /
                    if (byteTransmissionSize > 1024.0 * 30) {
                        //可以用的字节
                        headerDataBean.transmissionSpeed = netRxSpeed[0]
                        // The estimate divides the whole selected size by the current rate. For
                        // example, 62914560 bytes at 2097152 bytes per second gives 30 seconds,
                        // which second2TimeSpan splits into a value and a unit.
                        val timeSpan =
                            second2TimeSpan(
                                ((headerDataBean.transmissionAllSize) / byteTransmissionSize).toLong()
                            )
                        headerDataBean.transmissionTime = timeSpan[0]
                        headerDataBean.transmissionTimeUnit = timeSpan[1]
                    } else {
                        headerDataBean.transmissionSpeed = StringUtils.getString(R.string.wifim_bar)
                        headerDataBean.transmissionTime = StringUtils.getString(R.string.wifim_bar)
                        headerDataBean.transmissionTimeUnit = StringUtils.getString(R.string.public_second)
                    }
                    //每秒转变的同时记录一下传输时间
                    totalTime++
                    //记录每秒的传输速率
                    if (speedPerSecond == null) speedPerSecond = ArrayList()
                    speedPerSecond?.add(netRxSpeed[1].toDouble())
                }
            }
        })
    }


    /**
     * 进行中 统一更新
     * 当前传输的数量 用于更新总雷达 进度
     */
    internal fun getChangeTotalProgress() {
        // Recomputed after item status changes. requestEnd and allSuccess both stay true only
        // while every item has status 2, 3 or 5, and haveFail records whether any item has status
        // 3. A null or empty list leaves both true, so the end handling below runs.
        var transmissionCount = 0
        var allSuccess = true
        var haveFail = false
        var requestEnd = true
        wifiOldSendLoadItems.value?.apply {
            for (wifiOldSendLoadItem in this) {
                // transmissionCount sums transmissionNumber across items; with 30 of
                // transmissionAllCount 120 done, progress becomes 25. When transmissionAllCount is
                // 0, the float division gives NaN or Infinity before toInt.
                transmissionCount += wifiOldSendLoadItem.transmissionNumber
                //传输中的数据是否都传输结束。 包括失败、成功、无权限
                if (requestEnd) {
                    // Status 2, 5 or 3 counts as ended. Any other status means the transfer is
                    // still in progress.
                    if (wifiOldSendLoadItem.transmissionStatus == 2 ||
                        wifiOldSendLoadItem.transmissionStatus == 5 ||
                        wifiOldSendLoadItem.transmissionStatus == 3
                    ) {
                    } else {
                        //不然只要有一个正在进行中 就可以直接判定为正在传输中
                        requestEnd = false
                    }
                }
                if (allSuccess) {
                    if (wifiOldSendLoadItem.transmissionStatus == 2 ||
                        wifiOldSendLoadItem.transmissionStatus == 3 ||
                        wifiOldSendLoadItem.transmissionStatus == 5
                    ) {
                        allSuccess = true
                    } else {
                        //只要有一个正在传输中 就说明 非所有成功
                        allSuccess = false
                    }
                }
                if (!haveFail) {
                    haveFail =
                        wifiOldSendLoadItem.transmissionStatus == 3
                }
            }
        }
        //信息都设置完成的标记
        headerDataBean.hasAllSetting = requestEnd
        //更新总进度 进行中的数量 / 当前选择数据的所有数量
        headerDataBean.transmissionProgress =
            (1.0f * transmissionCount / headerDataBean.transmissionAllCount * 100).toInt()
        //allSuccess 为true 表示所有item状态都是成功、失败或无权限
        LogUtils.e(TAG, "最终状态allSuccess==$allSuccess  haveFail==$haveFail")
        // Once every item has ended, the three tickers are cancelled, so speed sampling and
        // totalTime stop. Then the total time, the overall status, the average speed and isEnd are
        // produced in that order.
        if (allSuccess) {
            ticker?.cancel()
            tickerHeartbeat?.cancel()
            tickerConnection?.cancel()
            val timeSpan =
                second2TimeSpan(totalTime)
            // Value and unit from second2TimeSpan are concatenated with no separator.
            headerDataBean.transmissionTotalTime = timeSpan[0] + timeSpan[1]
            //如果haveFail 为false 那么transmissionAllStatus=2 表示成功  为true 表示失败
            headerDataBean.transmissionAllStatus = if (haveFail) 1 else 2
            //传输速率统计
            calculateTheAverageSpeed()
            //完成
            isEnd.postValue(true)
        }
    }

    /**
     * 计算传输结束后的 平均传输速度
     */
    private fun calculateTheAverageSpeed() {
        // remove drops only the first 0.0 sample, so later zero samples still count. average of an
        // empty list is NaN, which fails the >= 0.0 test and becomes 0.0. For example, samples
        // [0.0, 1000.0, 3000.0] average 2000.0 bytes before formatting. A null list, where the
        // ticker never fired, shows the placeholder.
        speedPerSecond?.apply {
            if (this.contains(0.0)) remove(0.0)
            val averageSpeed = if (average() >= 0.0) average() else 0.0
            val forMatterBytes = byte2FitMemorySize2(averageSpeed, 2)
            headerDataBean.transmissionAverageSpeed = "${forMatterBytes[0]}${forMatterBytes[1]}/s"
        } ?: let { headerDataBean.transmissionAverageSpeed = StringUtils.getString(R.string.wifim_bar) }
    }

    /**
     * 退出传输 停止一切请求
     */
    fun cancelAll() {
        // Cancelling viewModelScope stops every coroutine launched in it, including pending
        // requests and ticker loops, and later launches in that scope will not run. Total time and
        // average speed are not computed on this path.
        viewModelScope.cancel()
        isEnd.postValue(true)
        ticker?.cancel()
        tickerHeartbeat?.cancel()
        tickerConnection?.cancel()
        // Items still open become status 3, while 2 and 5 are kept, so the items then read as
        // ended with a failure, matching transmissionAllStatus 1.
        wifiOldSendLoadItems.value?.apply {
            for (wifiOldSendLoadItem in this) {
                //进行中 排除 取消成功
                if (wifiOldSendLoadItem.transmissionStatus != 2 &&
                    wifiOldSendLoadItem.transmissionStatus != 5
                ) {
                    wifiOldSendLoadItem.transmissionStatus = 3
                }
            }
        }
        headerDataBean.transmissionAllStatus = 1
    }

    /**
     * 获取发送端所有待传输数据的json
     */
    fun getAllFileJson() {
        // count is shared across calls and never reset here. Attempts run at count 0 through 11,
        // with a 300 ms delay before each retry, giving 12 attempts in all.
        requestNoCheck({
            if (count > 0) delay(300)
            wifiApiService.getAllFileJson()
        }, {
            // The full sender list is stored unfiltered, and status 7 tells the UI it can let the
            // user choose items.
            wifiOldSendLoadItem.value = it
            myHttpServerStatus.value = 7
        }, {
            // Only errors containing "Failed to connect to" are retried. Once retries are used up,
            // an error log that also mentions "timeout" produces neither the toast nor status 8,
            // while every other error gives status 8 at once.
            LogUtils.e(TAG, "请求错误it==${it.errorMsg}")
            //连接失败时每隔300毫秒重试一次 超过10次后不再重试
            if (it.errorLog?.contains("Failed to connect to", true) == true) {
                //重试次数用完后仍不能连接 提示无法连接
                if (count <= 10) {
                    count++
                    getAllFileJson()
                } else if (it.errorLog?.contains("timeout", true) != true) {
                    ToastUtils.showShort("无法连接到发送端")
                    myHttpServerStatus.value = 8
                }
            } else {
                myHttpServerStatus.value = 8
            }
        })
    }


    /**
     * 定时发送心跳
     */
    fun heartbeat() {
        // initialDelay 0 makes the first tick fire immediately, then one follows every two
        // seconds. Ticks keep arriving after heartbeatTag turns false, but no request is sent
        // until the channel is cancelled.
        launch({
            tickerHeartbeat = ticker(2000L, 0)
            tickerHeartbeat?.let { channel ->
                for (tick in channel) {
                    LogUtils.e(TAG, "接收端的心跳判断", "heartbeatTag==$heartbeatTag")
                    if (heartbeatTag) {
                        requestHeartbeat()
                    }
                }
            }
        })
    }

    /**
     * 请求心跳判断 发送端回复
     */
    private fun requestHeartbeat() {
        // A reply of "OK" re-enables heartbeats only while transmissionAllStatus is still 0. A
        // failed heartbeat is ignored once all structured items are stored or the overall status
        // is 2; otherwise heartbeats stop and cancelAll ends the transfer.
        requestNoCheck({
            LogUtils.e(TAG, "发送心跳回复前==========")
            wifiApiService.heartbeat()
        }, {
            LogUtils.e(TAG, "发送心跳回复返回" + it, (it == "OK").toString()
            )
            if (it == "OK") {
                //返回OK说明心跳成功 heartbeatTag 重新设置为true
                if (headerDataBean.transmissionAllStatus == 0) {
                    heartbeatTag = true
                }
            }
        }, {
            if (!allSettingDataTag) {
                //收取失败后 不在接收新的心跳 停止发送 heartbeatTag 设置为false
                if (headerDataBean.transmissionAllStatus != 2) {
                    heartbeatTag = false
                    //如果未达到传输结束的状态 判断为直接断开传输
                    LogUtils.e(TAG, "发送心跳回复心跳未及时收到 " + it)
                    cancelAll()
                }
            }
        }, false)
    }

    /**
     * 开启wifiP2P连接超时计时
     */
    fun openWiFiP2PTicker() {
        // Ticks come once per second starting immediately. tickCount rises on ticks 1 to 31, and
        // the 32nd tick, about 31 seconds after start, cancels the channel and posts status 11.
        // Calling closeWiFiP2PTicker earlier stops the countdown without posting.
        var tickCount = 0
        launch({
            tickerConnection = ticker(1000L, 0)
            tickerConnection?.let { channel ->
                for (tick in channel) {
                    if (tickCount <= 30) {
                        tickCount++
                    } else {
                        //30s未连接成功 进行提示
                        closeWiFiP2PTicker()
                        myHttpServerStatus.postValue(11)
                    }
                }
            }
        })
    }

    /**
     * 关闭wifiP2P连接超时计时
     */
    fun closeWiFiP2PTicker() {
        // Clearing the reference makes later cancel calls in getChangeTotalProgress and cancelAll
        // no-ops for this ticker, and openWiFiP2PTicker can start a fresh one.
        tickerConnection?.cancel()
        tickerConnection = null
    }


    /**
     * 是否足够的容量存储传输来的数据
     * @return Boolean 足够：true 不够：false
     */
    fun hasNeedSize(): Boolean {
        // True only when free bytes on external storage exceed the summed selected sizes of the
        // full sender list. For example, 5 GB free against 4.5 GB selected passes, but equal
        // values fail. A null list subtracts nothing.
        return FileUtils.getFsAvailableSize(Environment.getExternalStorageDirectory().absolutePath) -
                (wifiOldSendLoadItem.value?.run {
                    var totalSize = 0L
                    forEach {
                        if (it.select) {
                            totalSize += it.selectTotalSizeLong
                        }
                    }
                    totalSize
                } ?: 0L) > 0L
    }

    /**
     * 短信没有权限操作的处理
     */
    fun setSMSnotPermission() {
        // Status 5 is set locally before the sender is told (size -1). Progress is recomputed only
        // after that call succeeds.
        getWifiOldSendLoadItemData("itemSMS").transmissionStatus = 5
        // Status 5 counts as ended in getChangeTotalProgress, so an SMS item without permission
        // does not hold back completion once progress is recomputed.
        launch(SmsNotPermissionCoroutine(), {
            getChangeTotalProgress()
        })
    }
}
