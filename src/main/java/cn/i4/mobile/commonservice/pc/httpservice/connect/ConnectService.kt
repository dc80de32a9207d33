/*
 * Runs the phone side of a link to a PC service and keeps the link's state in one shared
 * DeviceState live data. connection() parses the PC's JSON, records host and port, marks the state
 * as connecting and sends a connect request. The request goes through commonApiService when a
 * network is present, and as a raw HTTP GET otherwise, optionally through relay client and server
 * when the message carries a token. A 6-second timer drops a link that never succeeds, and
 * sendHeartbeat() resends the same connect request on an interval. Three failed requests while
 * connected call disConnection(), which sends a disconnect GET and then stops the relay;
 * connection() must run first because it sets serverMessage.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect

import android.os.Looper
import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.http.CommonApiService
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.service.relay.RelayClient
import cn.i4.mobile.commonsdk.app.service.relay.RelayServer
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonservice.R
import cn.i4.mobile.commonservice.pc.httpservice.common.ServiceMessage
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * PC服务连接类
 */
class ConnectService {
    /**
     * State codes run from 0 to 3; the stored connect field only ever takes 0, 1 or 2 here, while
     * 3 is only emitted as an event payload.
     */
    companion object {
        //未连接
        const val DEVICE_NOT_CONNECT: Int = 0

        //连接中
        const val DEVICE_CONNECTING: Int = 1

        //连接成功
        const val DEVICE_CONNECT_SUCCESS: Int = 2

        //连接错误
        const val DEVICE_CONNECT_ERROR: Int = 3

        //当前设备状态
        private val deviceState: UnPeekLiveData<DeviceState> = UnPeekLiveData()

        //在线请求错误次数上限
        const val CONNECT_ERROR_COUNT = 3

        /**
         * 记录连接日志信息
         * @param message 连接日志信息
         */
        fun addConnectLog(message: String) {
            Logger.d("ConnectService == $message")
        }

        /**
         * 获取在线请求地址
         */
        fun compRequestAddress(): String {
            val value = deviceState.value ?: return ""
            val host =
                if (value.serviceHost != "127.0.0.1") NetworkInfo.getIPAddress() else "127.0.0.1"
            val port = value.servicePort
            return "http://${host}:${port}"
        }

        /**
         * 当前类的单例
         * 创建方法：使用lazy方式委托创建
         * */
        val INSTANCE: ConnectService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy builds exactly one instance even if first touched from several
            // threads; the top-level connectService refers to this same object.
            ConnectService()
        }
    }

    /**
     * 中转密钥
     */
    var serverToken: String = ""

    /**
     * 当前设备被动连接消息类
     */
    private var serverMessage: ServiceMessage? = null

    /**
     * 请求心跳订阅,连接断开,订阅取消
     */
    private var heartbeatDisposable: Disposable? = null

    /**
     * 是否中途断开连接
     */
    var isDisconnectRapid = false

    /**
     * 超时断开
     */
    private var timeOutDisposable: Disposable? = null

    /**
     * 发送请求IP和端口
     */
    var sendToIp: String = ""
    /**
     * Both are rewritten by configRelayCompare before every connect request; in relay mode they
     * change only when the relay server also comes up with a token, otherwise the earlier values
     * stay.
     */
    var sendToPort: String = ""

    /**
     * 在线请求错误次数，当错误次数达到时取消连接
     */
    private var errorCount: Int = 0

    /**
     * 获取当前设备状态
     */
    fun getDeviceState(): UnPeekLiveData<DeviceState> {
        // Creates the state on first access. setValue is only allowed on the main looper, so other
        // threads use postValue, which applies later; on a background thread the returned live
        // data can still hold null right after this call.
        if (deviceState.value == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deviceState.value = DeviceState()
            } else {
                deviceState.postValue(DeviceState())
            }
        }
        return deviceState
    }

    /**
     * 更新连接状态并发送连接状态通知
     * @param result 新的连接状态
     */
    private fun sendDeviceEvent(result: Int) {
        // Mutates the existing DeviceState in place and republishes that same object under
        // "device_connect_notify"; if the value is null nothing is changed but the event still
        // carries null.
        getDeviceState().value?.connect = result
        addEventLiveData("device_connect_notify", deviceState.value)
    }

    /**
     * 发送设备连接通知状态
     * @param connect 连接状态
     * 未连接：已连接时通知断开，连接中时通知连接错误
     * 正在连接：未连接或连接中时通知
     * 连接成功：连接中时通知
     */
    fun sendDeviceEventNotify(connect: Int) {
        // Guards transitions. For example, from connecting (1), a request for 0 stores 0 silently
        // and emits "device_connect_error" with 3 instead of a notify. A request for success (2)
        // from not connected (0) is ignored, and any other code does nothing.
        getDeviceState().value?.let {
            when (connect) {
                DEVICE_NOT_CONNECT -> {
                    if (it.connect == DEVICE_CONNECT_SUCCESS) {
                        sendDeviceEvent(connect)
                    } else if (it.connect == DEVICE_CONNECTING) {
                        getDeviceState().value?.connect = connect
                        addEventLiveData("device_connect_error", DEVICE_CONNECT_ERROR)
                    }
                }
                DEVICE_CONNECTING -> {
                    if (it.connect == DEVICE_NOT_CONNECT || it.connect == DEVICE_CONNECTING) {
                        sendDeviceEvent(connect)
                    }
                }
                DEVICE_CONNECT_SUCCESS -> {
                    if (it.connect == DEVICE_CONNECTING) {
                        sendDeviceEvent(connect)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 连接PC服务
     * @param message PC端发送过来的连接信息json数据
     * @param mode 当前连接模式
     */
    fun connection(message: String, mode: ConnectMode = ConnectMode.CONNECT_USB) {
        //如果当前已经处于连接状态 提示重复连接
        if (getDeviceState().value!!.connect == DEVICE_CONNECT_SUCCESS) {
            // A second connect while already connected only shows a toast and leaves state, timers
            // and heartbeat untouched.
            ToastUtils.showShort(R.string.public_connect_repeat)
            return
        }

        Logger.d("connect info >>>> $message")

        //解析出bean实体对象
        val serviceMessage = GsonUtils.fromJson(message, ServiceMessage::class.java)
        // Kept so heartbeats and the disconnect request can rebuild their URLs without the JSON.
        serverMessage = serviceMessage

        //记录当前服务信息
        getDeviceState().value?.let {
            it.serviceHost = serviceMessage.ip
            it.servicePort = serviceMessage.port
            // A forwardPort of 0 is treated as absent and replaced by "10022", the same port used
            // for non-USB requests.
            it.localPort = if (serviceMessage.forwardPort == 0) "10022" else serviceMessage.forwardPort.toString()
            it.connectMode = mode
            //连接中
            sendDeviceEventNotify(DEVICE_CONNECTING)
        }

        //同步连接状态
        ConnectState.deviceState.value = getDeviceState().value

        //取消超时订阅
        RxUtils.disConnect(timeOutDisposable)

        //心跳取消
        RxUtils.disConnect(heartbeatDisposable)

        //6秒内仍未连接成功则断开
        timeOutDisposable = Observable.timer(6, TimeUnit.SECONDS)
            .subscribe {
                // Runs on RxJava's computation scheduler after 6 s. If the state is still
                // connecting, disConnection(false) skips the disconnect request and turns the
                // state to 0, which emits "device_connect_error"; the relay is then shut down.
                if (deviceState.value?.connect == DEVICE_CONNECTING) {
                    disConnection(false)
                    disRelay()
                }
            }
        // This first request uses the same path that each heartbeat tick repeats.
        registerDeviceConnectChange(serviceMessage, mode == ConnectMode.CONNECT_USB)
    }

    /**
     * 发送心跳包
     */
    fun sendHeartbeat() {
        // The heartbeat only starts while the state is connecting, so it must be called after
        // connection() and before success is reported; once running, the ticks do not check the
        // state.
        if (getDeviceState().value!!.connect != DEVICE_CONNECTING) {
            return
        }
        RxUtils.disConnect(heartbeatDisposable)
        //开启定时请求
        addConnectLog("请求心跳保持 == 开启心跳")
        // RelayServer.state equal to 0 gives a 5 s interval; any other value, null included, gives
        // 2 s.
        val interval = if (RelayServer.state == 0) 5L else 2L
        heartbeatDisposable = Observable.interval(interval, TimeUnit.SECONDS)
            .subscribe(
                {
                    serverMessage?.let { message ->
                        if (isDisconnectRapid) {
                            // isDisconnectRapid is set from outside; when it is true, the next
                            // tick clears it and stops the heartbeat instead of sending a request.
                            addConnectLog("状态已断开 == 无法继续发送心跳")
                            isDisconnectRapid = false
                            RxUtils.disConnect(heartbeatDisposable)
                        } else {
                            //发送连接请求
                            registerDeviceConnectChange(
                                message,
                                getDeviceState().value!!.connectMode == ConnectMode.CONNECT_USB
                            )
                        }
                    }
                },
                {
                    //心跳错误忽略
                }
            )
    }

    /**
     * 断开PC服务
     * @param isSendDis 是否发送断开请求
     */
    @Point(pid = 42004.0, value = "PC端连接断开")
    fun disConnection(isSendDis: Boolean = true) {
        // Cancelled first so no further tick resends a connect request while the link is being
        // torn down.
        RxUtils.disConnect(heartbeatDisposable)
        //发送断开请求
        if (isSendDis && deviceState.value!!.connect == DEVICE_CONNECT_SUCCESS) {
            // The disconnect request is only sent when asked for and the state is connected; that
            // path stops the relay itself once the request finishes.
            disDeviceConnectChange()
        }
        //通知未连接状态
        sendDeviceEventNotify(DEVICE_NOT_CONNECT)
    }


    /**
     * 关闭中继
     */
    fun disRelay() {
        Logger.d("中继关闭")
        // Each relay side is stopped and its tokens cleared only if it was started (state
        // non-null), so repeated calls are harmless.
        if (RelayClient.state != null) {
            RelayClient.stopServer()
            RelayClient.state = null
            RelayClient.token = ""
            RelayClient.sToken = ""
        }
        if (RelayServer.state != null) {
            RelayServer.stopServer()
            RelayServer.state = null
            RelayServer.token = ""
            RelayServer.stoken = ""
        }
    }

    /**
     * 配置中继信息
     * @param serviceMessage
     */
    private fun configRelayCompare(serviceMessage: ServiceMessage) {
        //中继连接
        val connectToken = serviceMessage.token
        // A non-empty token selects relay mode, which rewrites connectMode and points servicePort
        // at RelayClient.lPort.
        if (connectToken.isNotNullOrEmpty()) {
            //切换为中继连接模式
            getDeviceState().value?.let {
                it.connectMode = ConnectMode.CONNECT_RELAY
                it.servicePort = RelayClient.lPort
            }
            //启动中继客户端
            if (RelayClient.state == null || RelayClient.state != 0) {
                // The client restarts only when its state is not 0. The server starts only after
                // the client reaches 0, and the send target and serverToken are set only when the
                // server also reaches 0 with a token.
                RelayClient.sToken = connectToken
                RelayClient.login()
                RelayClient.startServer()
                if (RelayClient.state != null && RelayClient.state == 0) {
                    //启动中继服务端
                    RelayServer.lPort = "10022"
                    RelayServer.login()
                    RelayServer.startServer()
                    if (RelayServer.state != null && RelayServer.state == 0 && RelayServer.token.isNotNullOrEmpty()) {
                        sendToIp = RelayClient.lIp
                        sendToPort = RelayClient.lPort
                        serverToken = RelayServer.token
                        addConnectLog("中继成功server！")
                    }
                }
            }
        } else {
            // Without a token, requests go straight to the PC-supplied ip and port.
            sendToIp = serviceMessage.ip
            sendToPort = serviceMessage.port
        }
    }

    /**
     * 注册设备连接状态通知
     */
    private fun registerDeviceConnectChange(serviceMessage: ServiceMessage, isUsb: Boolean) {
        addConnectLog("开始发送连接请求 == $isUsb")
        // When a tick arrives after the state dropped to 0, this stops the heartbeat loop, though
        // this one request is still sent.
        if (getDeviceState().value!!.connect == DEVICE_NOT_CONNECT) {
            RxUtils.disConnect(heartbeatDisposable)
        }
        addConnectLog("连接信息参数: $serviceMessage")
        //有网络时通过接口请求，否则直接发送HTTP请求
        if (NetworkInfo.isNetworkConnect()) {
            requestLaunch({
                // Relay setup runs inside the request, so it is rechecked on every heartbeat; an
                // already running client (state 0) is left alone.
                configRelayCompare(serviceMessage)
                addConnectLog("发送连接请求地址:${CommonApiService.composition(sendToIp, sendToPort)}")
                //执行业务请求
                commonApiService.connectPcService(
                        CommonApiService.composition(sendToIp, sendToPort),
                        if (isUsb) "127.0.0.1" else NetworkUtils.getIpAddressByWifi(),
                        if (isUsb) "${serviceMessage.forwardPort}" else "10022",
                        serverToken,
                        RelayClient.sToken
                    )
            }, {
                // A response resets errorCount only while connected; during connecting, responses
                // do not count and failures are left to the 6-second timer.
                deviceState.value?.let { state ->
                    //确保当前还处于连接状态
                    if (state.connect == DEVICE_CONNECT_SUCCESS) {
                        errorCount = 0
                        addConnectLog("请求心跳保持")
                    }
                }
                addConnectLog("发送连接请求成功 == $it")
            }, {
                // Errors count toward disconnection only while connected; errors during connecting
                // are only logged.
                addConnectLog("发送连接请求错误 == $it")
                deviceState.value?.let {
                    //确保当前还处于连接状态
                    if (it.connect == DEVICE_CONNECT_SUCCESS) {
                        countNoResponse()
                    }
                }
            })
        } else {
            GlobalScope.launch {
                //构建ConnectPhone请求
                configRelayCompare(serviceMessage)
                // USB links tell the PC to reach this phone at loopback on the forwarded port;
                // Wi-Fi links give the Wi-Fi IP and port 10022.
                val ip = if (isUsb) "127.0.0.1" else NetworkUtils.getIpAddressByWifi()
                val port = if (isUsb) "${serviceMessage.forwardPort}" else "10022"
                // The uuid falls back to the MAC address when the Android ID is empty.
                val address =
                    "${CommonApiService.composition(sendToIp, sendToPort)}?ip=$ip&port=$port&version=${AppUtils.getAppVersionName()}&uuid=${if (DeviceUtils.getAndroidID() == "") DevicesUtils.getMac() else DeviceUtils.getAndroidID()}&token=$serverToken&stoken=${RelayClient.sToken}"
                addConnectLog("发送请求url == ${CommonApiService.composition(sendToIp, sendToPort)}")
                //拿到连接地址
                val requestUrl = URL(address)
                var connection: HttpURLConnection? = null
                tryCatchError(
                    {
                        val httpConnection = requestUrl.openConnection() as HttpURLConnection
                        httpConnection.connectTimeout = 10000
                        httpConnection.readTimeout = 10000
                        httpConnection.doInput = true
                        httpConnection.requestMethod = "GET"
                        httpConnection.connect()
                        connection = httpConnection
                        val inputStream = connection?.inputStream
                        val bufferedReader = BufferedReader(InputStreamReader(connection?.inputStream))
                        val builder: StringBuilder = StringBuilder()
                        var line: String?
                        do {
                            // Reads the whole body line by line; the text is only logged, and only
                            // when the state is connected.
                            line = bufferedReader.readLine()
                            if (line == null) {
                                break
                            }
                            builder.append(line)
                        } while (true)
                        inputStream?.close()

                        deviceState.value?.let {
                            //确保当前还处于连接状态
                            if (it.connect == DEVICE_CONNECT_SUCCESS) {
                                errorCount = 0
                                addConnectLog("请求心跳保持 == $builder")
                            }
                        }
                    },
                    {
                        addConnectLog("无网络下连接PC出错 == $it")
                        deviceState.value?.let {
                            //确保当前还处于连接状态
                            if (it.connect == DEVICE_CONNECT_SUCCESS) {
                                countNoResponse()
                            }
                        }
                    }
                )
                // Runs after both outcomes; connection is still null if opening or connecting
                // threw before the assignment.
                connection?.disconnect()
            }
        }
    }

    /**
     * 记一次请求无响应，连续 CONNECT_ERROR_COUNT 次后断开；两条心跳回调可同时到达，故加锁计数
     */
    private fun countNoResponse() {
        // The lock covers only the counter. For example, errorCount 2 becomes 3, reaches the
        // limit, is reset to 0 and returns true; disConnection then runs outside the lock.
        val reached = synchronized(this) {
            errorCount++
            addConnectLog("请求无响应，次数 == $errorCount")
            if (errorCount >= CONNECT_ERROR_COUNT) {
                errorCount = 0
                true
            } else {
                false
            }
        }
        if (reached) {
            // The default argument sends the disconnect request, because this path is only reached
            // while the state is connected.
            disConnection()
        }
    }

    /**
     * 发送断开请求
     */
    private fun disDeviceConnectChange() {
        serverMessage?.let {
            // Does nothing if connection() never ran, since serverMessage is still null.
            disDeviceConnectChange(it, getDeviceState().value!!.connectMode == ConnectMode.CONNECT_USB)
        }
    }

    /**
     * 执行断开连接请求
     * @param serviceMessage
     * @param isUsb
     */
    private fun disDeviceConnectChange(serviceMessage: ServiceMessage, isUsb: Boolean) {
        addConnectLog("开始发送断开连接请求 ==  $isUsb")
        GlobalScope.launch {
            //根据中继请求配置断开地址
            //构建ConnectPhone请求
            val ip = if (isUsb) "127.0.0.1" else NetworkUtils.getIpAddressByWifi()
            val port = if (isUsb) "${serviceMessage.forwardPort}" else "10022"
            val ipRequest: String
            val portRequest: String
            // Relay mode sends through the relay client's local address; this reads connectMode as
            // possibly switched by configRelayCompare, not the mode passed to connection().
            if (deviceState.value!!.connectMode == ConnectMode.CONNECT_RELAY) {
                ipRequest = RelayClient.lIp
                portRequest = RelayClient.lPort
            } else {
                ipRequest = serviceMessage.ip
                portRequest = serviceMessage.port
            }
            val address =
                "${CommonApiService.compositionDis(ipRequest, portRequest)}?ip=$ip&port=$port&token=$serverToken&stoken=${RelayClient.sToken}&version=${AppUtils.getAppVersionName()}"
            addConnectLog("断开连接请求 address ==  ${CommonApiService.compositionDis(ipRequest, portRequest)}")
            //拿到连接地址
            val requestUrl = URL(address)
            var connection: HttpURLConnection? = null
            tryCatchError({
                    val httpConnection = requestUrl.openConnection() as HttpURLConnection
                    httpConnection.connectTimeout = 10000
                    httpConnection.readTimeout = 10000
                    httpConnection.doInput = true
                    httpConnection.requestMethod = "GET"
                    httpConnection.connect()
                    connection = httpConnection
                    val inputStream = connection?.inputStream
                    val bufferedReader = BufferedReader(InputStreamReader(connection?.inputStream))
                    //读完响应内容
                    while (bufferedReader.readLine() != null) {
                    }
                    inputStream?.close()
                    // The flag is cleared on both success and failure, so a heartbeat started
                    // later is not stopped by a stale value.
                    isDisconnectRapid = false
                    addConnectLog("断开PC端成功")
                },
                {
                    isDisconnectRapid = false
                    addConnectLog("断开PC端失败 == $it")
                }
            )
            connection?.disconnect()
            // The relay is stopped only after the request completes, because in relay mode the
            // request itself targets RelayClient's local address.
            disRelay()
        }
    }
}

/**
 * Connect 相关接口获取方便
 *
 */
val connectService = ConnectService.INSTANCE
