/*
 * Drives the screencast connection lifecycle. An accessory-attached Intent is filtered (debounce,
 * busy receiver, another tool's connection, developer debugging), then either parked so the app
 * can switch away from wireless casting, or handed to the USB accessory receiver. An activity then
 * asks for audio permission and screen-capture consent. On success it sets the shared connection
 * state and starts PushStreamService in the foreground with castType 0 for USB or 1 for wireless.
 * The MediaProjectionIntercept flags are set before each request and read again in every callback.
 * Matching close functions tear the connection down, and settingCastParams feeds encoder and
 * microphone settings.
 */
package cn.i4.mobile.screencast.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.media.projection.MediaProjectionManager
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getScreenIntent
import cn.i4.mobile.commonsdk.app.ext.startForegroundRunService
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ext.stopRunService
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.permission
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.ConnStep
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.ui.ScreencastActivity
import cn.i4.mobile.screencast.ui.UsbCastActivity
import cn.i4.mobile.screencast.usbsource.PushStreamService
import cn.i4.mobile.screencast.usbsource.UsbProtocol
import cn.i4.mobile.screencast.usbsource.usbAccessoryReceiver
import cn.i4.mobile.screencast.wireless.mdns.JmDnsUtils
import cn.i4.mobile.screencast.wireless.mdns.ScreencastInfo
import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo
import cn.i4.mobile.screencast.wireless.signaling.aisleSocket
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * 根据hostname，替换List中的投屏信息
 */
fun MutableList<WirelessInfo>.replace(info : WirelessInfo) {
    // Updates only the first entry whose hostname matches, and copies just its screencastInfo; if
    // no entry matches, the list is left unchanged and nothing is added.
    val iterator = iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next.hostname == info.hostname) {
            next.screencastInfo = info.screencastInfo
            break
        }
    }
}

/**
 * Top-level mutable flag that stays true until settingCastParams overwrites it with the received
 * mic value.
 */
var PUSH_MIC_ENABLE = true
const val UsbAccessoryIntervalTime = 2000    //USB配件连接间隔
var usbAccessoryLastTime = 0L                //记录上一次USB配件的时间

/**
 * USB配件，请求连接：
 * 1、无线投屏连接中时，暂存请求并执行 switchState
 * 2、否则通过 step 通知连接步骤
 */
fun Intent.requestScreencastStep(switchState : () -> Unit = {},
                                 step : (ConnStep) -> Unit = {}) {
    //申请连接USB配件
    if (action == UsbManager.ACTION_USB_ACCESSORY_ATTACHED) {
        UsbProtocol.accessoryPrintf("收到USB配件请求")
        //限制：该资源暂时为单线程资源，暂不支持多线程的资源竞争问题。
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means no earlier request is recorded, so the first request is never
        // dropped; each request stores its time, and one within 2000 ms of the last is dropped.
        if (usbAccessoryLastTime != 0L && (currentTime - usbAccessoryLastTime) <= UsbAccessoryIntervalTime) {
            // A dropped request also refreshes the stored time, so requests arriving less than
            // 2000 ms apart keep being dropped until a longer gap occurs.
            UsbProtocol.accessoryPrintf("USB配件3秒内重复执行")
            usbAccessoryLastTime = System.currentTimeMillis()
            return
        }
        usbAccessoryLastTime = currentTime
        // The timestamp is already recorded above, so a request rejected by this check or the
        // following ones still starts a new debounce window.
        if (usbAccessoryReceiver.isRunning()) {
            UsbProtocol.accessoryPrintf("USB配件未关闭，拒绝再次执行")
            return
        }
        if (CastConnState.isI4ToolsConnect()) {
            ToastUtils.showShort(R.string.public_connect_repeat_tools)
            return
        }
        if (DevicesUtils.isOpenDeveloperDebug()) {
            ToastUtils.showShort(R.string.public_connect_debug_mode)
            return
        }

        val accessory = getParcelableExtra<UsbAccessory>(UsbManager.EXTRA_ACCESSORY)
        accessory?.let {
            // When a wireless cast is active, the Intent is kept in SwitchTemporary and only
            // switchState runs; the accessory is not posted and step is not called.
            if (CastConnState.isI4AirToolsWirelessConnect()) {
                //切换到：USB投屏（USB配件）
                SwitchTemporary.temporaryIntent = this
                switchState()
            } else {
                UsbProtocol.accessoryPrintf("开始连接USB配件")
                //USB配件连接
                step(ConnStep.CONNING)
                //执行USB配件，执行投屏
                usbAccessoryReceiver.postUsbAccessory(accessory)
            }
        }
        // This is checked separately from the let block, so a missing accessory extra only logs
        // and shows a toast, and neither callback is invoked.
        if (accessory == null) {
            UsbProtocol.accessoryPrintf("USB配件信息为空")
            ToastUtils.showShort("未获取到USB配件信息，请重试！")
        }
    }
}

/**
 * USB投屏：执行屏幕录制
 */
fun AppCompatActivity.processUsbScreencast(executeSuccess : () -> Unit = {}, cancel : () -> Unit = {}) {
    UsbProtocol.accessoryPrintf("开始申请权限！！: ${Thread.currentThread().name}")
    //执行屏幕录制流程
    MediaProjectionIntercept.usbEnabled = true
    permission.addPermissionRequests(this, arrayOf(Manifest.permission.RECORD_AUDIO)) { isGranted ->
        if (!isGranted) {
            //用户不同意录制音频
            addEventLiveData("usb_accessory_state", ConnStep.NOT)
            // The audio-denial path sends disconnect argument 0, while the screen-capture cancel
            // path sends 1; both then stop the service, destroy the receiver and reset the state
            // to NOT_CONN through closeUsbCast.
            UsbProtocol.sendDisConnect(0)
            closeUsbCast("用户不同意录制音频")
            cancel()
            return@addPermissionRequests
        }
        if (!MediaProjectionIntercept.usbEnabled) {
            UsbProtocol.accessoryPrintf("申请权限过程中用户断开 ==== ${MediaProjectionIntercept.usbEnabled}")
            return@addPermissionRequests
        }
        UsbProtocol.accessoryPrintf("申请录制音频权限成功！！")
        val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startNewActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(), 700) { resultCode, intent ->
            if (!MediaProjectionIntercept.usbEnabled) {
                UsbProtocol.accessoryPrintf("申请权限过程中用户断开 ==== ${MediaProjectionIntercept.usbEnabled}")
                return@startNewActivityForResult
            }
            // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
            // connection as it is and invokes neither callback.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //执行屏幕录制
                    UsbProtocol.accessoryPrintf("申请录制屏幕权限成功！！")
                    // The state becomes I4SCREEN_USB_CONN before the service starts; the service
                    // Intent carries an Intent for UsbCastActivity under "event", together with
                    // castType 0.
                    CastConnState.changeState(ConnState.I4SCREEN_USB_CONN)
                    val intentScreen = getScreenIntent(resultCode, intent, PushStreamService::class.java)
                    intentScreen.putExtra("event", Intent(this, UsbCastActivity::class.java))
                    intentScreen.putExtra("castType", 0)
                    intentScreen.startForegroundRunService(this, intentScreen)
                    executeSuccess()
                    pointScreenCastUsb()
                }
                Activity.RESULT_CANCELED -> {
                    //取消，用户主动取消申请录制屏幕拦截；
                    addEventLiveData("usb_accessory_state", ConnStep.NOT)
                    UsbProtocol.sendDisConnect(1)
                    closeUsbCast("用户未点击投屏允许")
                    cancel()
                }
            }
        }
    }
}

/**
 * 无线投屏：执行屏幕录制
 */
fun AppCompatActivity.processWirelessScreencast(cancel : () -> Unit = {}) {
    //执行屏幕录制流程
    MediaProjectionIntercept.wirelessEnabled = true
    // Unlike the USB flow, denial here closes the signaling and media sockets but neither changes
    // the connection state nor posts an event.
    permission.addPermissionRequests(this, arrayOf(Manifest.permission.RECORD_AUDIO)) { isGranted ->
        if (!isGranted) {
            //音频权限不允许，断开无线连接
            aisleSocket.closeAndDestroy()
            socketManage.closeSocket()
            cancel()
            return@addPermissionRequests
        }
        // Here a cleared flag shows a toast before returning, whereas the USB flow only logs.
        if (!MediaProjectionIntercept.wirelessEnabled) {
            ToastUtils.showShort(R.string.public_connect_signal)
            return@addPermissionRequests
        }
        val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startNewActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(), 300) { resultCode, intent ->
            if (!MediaProjectionIntercept.wirelessEnabled) {
                ToastUtils.showShort(R.string.public_connect_signal)
                return@startNewActivityForResult
            }
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //执行屏幕录制
                    addEventLiveData("wireless_state", WirelessStep.CONNECTED)
                    CastConnState.changeState(ConnState.I4SCREEN_WIRELESS_CONN)
                    val intentScreen = getScreenIntent(resultCode, intent, PushStreamService::class.java)
                    intentScreen.putExtra("event", Intent(this, ScreencastActivity::class.java))
                    intentScreen.putExtra("castType", 1)
                    intentScreen.startForegroundRunService(this, intentScreen)
                    pointScreenCastWireless()
                }
                Activity.RESULT_CANCELED -> {
                    //取消，用户主动取消申请录制屏幕拦截；
                    aisleSocket.closeAndDestroy()
                    socketManage.closeSocket()
                    cancel()
                }
            }
        }
    }
}

/**
 * USB投屏：关闭投屏
 */
fun closeUsbCast(message : String) {
    // The service is stopped before the accessory receiver is destroyed, so a later
    // requestScreencastStep no longer finds the receiver running; the message only goes to the
    // log.
    Utils.getApp().stopRunService(PushStreamService::class.java)
    usbAccessoryReceiver.destroy()
    CastConnState.changeState(ConnState.NOT_CONN)
    UsbProtocol.accessoryPrintf("关闭USB投屏，触发：$message")
}

/**
 * 无线投屏：关闭投屏
 */
fun closeWirelessCast() {
    // Any exception from a step is caught and logged, and the remaining steps do not run; for
    // example, if closeSocket throws, the service keeps running and the state is not reset to
    // NOT_CONN.
    try {
        //操作步骤：1、解锁申请投屏权限，2、关闭录屏，3、关闭服务，4、断开连接，
        MediaProjectionIntercept.wirelessDisconnect()
        socketManage.closeSocket()
        Utils.getApp().stopRunService(PushStreamService::class.java)
        aisleSocket.closeAndDestroy()
        CastConnState.changeState(ConnState.NOT_CONN)
        UsbProtocol.accessoryPrintf("关闭无线投屏")
    } catch (e : Exception) {
        JmDnsUtils.dnsPrintf("失败 ==== $e")
    }
}

/**
 * 投屏编码参数
 *      bitRate                 码率
 *      frameRate               帧率
 *      maxSize                 宽高中的较小值
 */
fun ScreencastInfo.settingCastParams() {
    //配置无线投屏的服务端参数
    PUSH_MIC_ENABLE = mic
    // Values are stored as strings, which ScreenCastEncoder.paramsVideoParsing receives as one
    // map.
    val params : MutableMap<String, String> = HashMap()
    params["bitRate"] = bitrate.toString()
    params["frameRate"] = fps.toString()
    //宽高只取较小值
    params["maxSize"] = (if (width < height) width else height).toString()
    ScreenCastEncoder.paramsVideoParsing(params)
}

/**
 * 有线投屏点
 */
@Point(value = "有线投屏连接", pid = 91102.0)
fun pointScreenCastUsb() {
}

/**
 * 无线投屏点
 */
@Point(value = "无线投屏连接", pid = 91101.0)
fun pointScreenCastWireless() {
}
