/*
 * Holds the screen-cast page state for USB and wireless casting as one immutable ScreencastUiState
 * in a StateFlow, and every change copies it through update. At construction it reads the global
 * CastConnState to choose the starting state and pager page. After that, state comes from three
 * sources: udpClient discovery callbacks, a 1.5 second Rx timer that re-reads the device list, and
 * event-bus messages. The event-bus messages arrive only after launchedEventBus is given a
 * lifecycle owner. Page switching works only after injectPageState has supplied a PagerState, and
 * onCleared stops the timer and the UDP client.
 */
package cn.i4.mobile.screencast.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.ConnStep
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.SwitchTemporary
import cn.i4.mobile.screencast.tools.closeUsbCast
import cn.i4.mobile.screencast.tools.closeWirelessCast
import cn.i4.mobile.screencast.tools.replace
import cn.i4.mobile.screencast.tools.settingCastParams
import cn.i4.mobile.screencast.usbsource.UsbProtocol
import cn.i4.mobile.screencast.wireless.mdns.UdpClient
import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo
import cn.i4.mobile.screencast.wireless.signaling.aisleSocket
import com.blankj.utilcode.util.ToastUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalPagerApi::class)
@HiltViewModel
class ScreencastViewModel @Inject constructor() : LaunchedViewModel() {
    /**
     * UI snapshot; wirelessInfo is a MutableList, so its contents can change without a new
     * snapshot being emitted.
     */
    data class ScreencastUiState(
        // 无线搜索的设备信息
        val wirelessInfo: MutableList<WirelessInfo> = mutableListOf(),
        // usb连接监听
        val usbConnState: ConnStep = ConnStep.NOT,
        // 无线连接状态。
        val wirelessConnState: WirelessStep = WirelessStep.SEARCHING,
        // 无线投屏加载弹框
        val loadingDialogState: Boolean = false,
        // 优先连接状态。
        val switchState: ConnState = ConnState.NOT_CONN,
        // 是否正在刷新
        val refreshingState: Boolean = false,
        // 日志弹框
        val message: String = ""
    )

    /**
     * Private writable source of uiState; every setter below changes it through update with copy.
     */
    private val _uiState = MutableStateFlow(ScreencastUiState())
    val uiState: StateFlow<ScreencastUiState> = _uiState.asStateFlow()

    /**
     * Field injection by Hilt; it is first used in wirelessSearch, in the refresh timer or in
     * onCleared.
     */
    @Inject
    lateinit var udpClient: UdpClient

    // 页面状态.
    var pagerState: PagerState? = null

    /**
     * Pending refresh timer; it is disposed before a new one is scheduled and in onCleared, so at
     * most one timer is live.
     */
    private var wirelessDelayDisposable: Disposable? = null

    /**
     * True from scheduling a refresh until its timer fires, and connectAisleService ignores taps
     * in that window.
     */
    private var refreshingEnabled = false

    /**
     * Starting pager page, set to 1 only when a wireless cast is already connected at
     * construction.
     */
    val defaultIndex: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }


    init {
        currentProjectionState()
    }

    /**
     * 当前投屏状态：有投屏或未投屏。
     */
    private fun currentProjectionState() {
        // For an existing USB cast, USB shows CONNECTED and the wireless list is refreshed after
        // 1.5 s without first showing SEARCHING.
        when (CastConnState.state) {
            ConnState.I4SCREEN_WIRELESS_CONN -> {
                wirelessChange(WirelessStep.CONNECTED)
                defaultIndex.value = 1
            }
            ConnState.I4SCREEN_USB_CONN -> {
                usbChange(ConnStep.CONNECTED)
                delayRefreshWirelessInfo(false)
            }
            else -> {
                delayRefreshWirelessInfo(false)
            }
        }
    }

    /**
     * 无线搜索.
     */
    fun wirelessSearch() = viewModelScope.launch(Dispatchers.IO) {
        // A non-null wirelessInfo is a single-device update; null means info is the full list. The
        // list moves NOT_DEVICES to SCANNED when it is non-empty. It moves SCANNED to NOT_DEVICES
        // only when it is empty while refreshingState is true.
        udpClient.register { info, wirelessInfo ->
            if (wirelessInfo != null) {
                // Changes the current list in place through replace, without calling update.
                _uiState.value.wirelessInfo.replace(wirelessInfo)
            } else {
                _uiState.update { it.copy(wirelessInfo = info.toMutableList()) }
                if (uiState.value.wirelessConnState == WirelessStep.NOT_DEVICES) {
                    if (info.size > 0) wirelessChange(WirelessStep.SCANNED)
                }
                if (uiState.value.wirelessConnState == WirelessStep.SCANNED) {
                    if (info.isEmpty() && uiState.value.refreshingState)
                        wirelessChange(WirelessStep.NOT_DEVICES)
                }
            }
        }
    }

    /**
     * 延时1.5秒后刷新无线设备状态。
     */
    fun delayRefreshWirelessInfo(changeState: Boolean = true) {
        // changeState false, as used from init, skips the SEARCHING step, and the timer then pulls
        // devices straight from udpClient.
        refreshingEnabled = true
        if (changeState) wirelessChange(WirelessStep.SEARCHING)
        RxUtils.disConnect(wirelessDelayDisposable)
        // Observable.timer fires on RxJava's computation scheduler by default, so this callback
        // runs off the main thread.
        wirelessDelayDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!changeState) _uiState.update { it.copy(wirelessInfo = udpClient.getDevices().toMutableList()) }
                wirelessChangeDevices()
                refreshingChange(true)
                refreshingEnabled = false
            }
    }

    /**
     * 建立无线直连通道服务.
     */
    fun connectAisleService(wirelessInfo: WirelessInfo) {
        // The checks run in order: a refresh in progress drops the tap, and an existing tools
        // connection shows a toast. An air-tools USB connection stores the device and marks a
        // wireless switch instead of connecting. Otherwise the cast parameters are applied and the
        // socket connects.
        if (refreshingEnabled) return
        if (CastConnState.isI4ToolsConnect()) {
            ToastUtils.showShort(R.string.public_connect_repeat_tools)
            return
        }
        if (CastConnState.isI4AirToolsUsbConnect()) {
            switchChange(ConnState.I4SCREEN_WIRELESS_CONN)
            SwitchTemporary.temporaryWirelessInfo = wirelessInfo
            return
        }
        wirelessInfo.screencastInfo.settingCastParams()
        viewModelScope.launch(Dispatchers.IO) {
            loadingDialogChange(true)
            // The loading dialog opened just above is closed from the connect callback.
            aisleSocket.connect(wirelessInfo.ipAddress, wirelessInfo.port) {
                loadingDialogChange(false)
            }
        }
    }


    /**
     * usb连接状态改变。
     */
    private fun usbChange(usbConnState: ConnStep) {
        _uiState.update { it.copy(usbConnState = usbConnState) }
        if (usbConnState == ConnStep.CONNECTED) {
            loadingDialogChange(false)
        }
    }

    /**
     * 无线连接状态改变。
     */
    fun wirelessChange(wirelessConnState: WirelessStep) {
        // Writes only on a real change. A network loss then overrides the request: asking for
        // CONNECTED while UdpClient.networkConnected is false hides the loading dialog but leaves
        // the state as DISCONNECTED.
        if (_uiState.value.wirelessConnState != wirelessConnState) {
            _uiState.update { it.copy(wirelessConnState = wirelessConnState) }
        }
        if (wirelessConnState == WirelessStep.CONNECTED) {
            loadingDialogChange(false)
        }
        if (!UdpClient.networkConnected && uiState.value.wirelessConnState != WirelessStep.DISCONNECTED) {
            _uiState.update { it.copy(wirelessConnState = WirelessStep.DISCONNECTED) }
        }
    }

    /**
     * 优先投屏改变。.
     */
    fun switchChange(switchState: ConnState) {
        _uiState.update { it.copy(switchState = switchState) }
    }

    /**
     * 是否刷新标记.
     */
    fun refreshingChange(refreshingState: Boolean) {
        _uiState.update { it.copy(refreshingState = refreshingState) }
    }

    /**
     * 无线投屏加载弹框.
     */
    fun loadingDialogChange(loadingDialogState: Boolean) {
        _uiState.update { it.copy(loadingDialogState = loadingDialogState) }
    }

    /**
     * 根据已搜索到的设备数量更新无线状态。
     */
    private fun wirelessChangeDevices() {
        // An empty list gives NOT_DEVICES, and a list of 3 devices gives SCANNED.
        wirelessChange(
            if (_uiState.value.wirelessInfo.size == 0) WirelessStep.NOT_DEVICES else WirelessStep.SCANNED
        )
    }

    /**
     * 关闭usb投屏
     */
    fun closeUsbScreencast(closeComplete: () -> Unit = {}) {
        // The UI shows NOT at once, and the disconnect and closing run on IO, so closeComplete is
        // called on an IO thread.
        usbChange(ConnStep.NOT)
        viewModelScope.launch(Dispatchers.IO) {
            UsbProtocol.sendDisConnect(3)
            closeUsbCast("用户点击关闭投屏")
            closeComplete()
        }
    }

    /**
     * 关闭无线投屏
     */
    fun closeWirelessScreencast(closeComplete: () -> Unit = {}) {
        // The wireless state is reset from the current device count before the cast is torn down.
        wirelessChangeDevices()
        viewModelScope.launch(Dispatchers.IO) {
            closeWirelessCast()
            closeComplete()
        }
    }


    /**
     * 注入页面操作状态。
     */
    fun injectPageState(pagerState: PagerState) {
        this.pagerState = pagerState
    }

    /**
     * 切换页面，无线或有线
     */
    fun scrollByCast(index: Int = 0) {
        // scrollToPage suspends, so it runs in viewModelScope, and it does nothing while
        // pagerState is null.
        viewModelScope.launch {
            pagerState?.scrollToPage(index)
        }
    }

    /**
     * 注册消息通道
     */
    override fun launchedEventBus(owner: LifecycleOwner) {
        // Each registration ties a bus key to the owner's lifecycle, so this must be called once a
        // LifecycleOwner exists.
        addEventLiveData<ConnStep>(
            "usb_accessory_state",
            owner = owner,
            { step ->
                usbChange(step)
            },
            true
        )
        addEventLiveData<WirelessStep>(
            "wireless_state",
            owner = owner,
            { step ->
                if (step == WirelessStep.SCANNED) {
                    // A SCANNED event is recomputed from the device list, so an empty list becomes
                    // NOT_DEVICES.
                    wirelessChangeDevices()
                } else {
                    wirelessChange(step)
                }
            },
            true
        )
        addEventLiveData<String>(
            "usb_accessory_log",
            owner = owner,
            { message ->
                val addTime =
                    System.currentTimeMillis().toDate("yyyy-MM-dd HH:mm:ss.SSS")
                // Each log entry is appended to the previous text under a millisecond timestamp
                // line.
                _uiState.update { it.copy(message = it.message + "\n " + addTime + ":\n" + message) }
            },
            true
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The timer is disposed first, so a late tick does not reach udpClient after onDestroy.
        RxUtils.disConnect(wirelessDelayDisposable)
        udpClient.onDestroy()
    }
}
