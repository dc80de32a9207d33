/*
 * Answers the desktop client's HTTP requests from the phone. Each handler carries an @Uri path,
 * takes the NanoHTTPD session and returns a Response built with the ResponseExt helpers. Some
 * handlers send data back: device, battery and memory JSON, or images as byte streams with a known
 * length. Others start side effects such as cleanup scans, uninstalls, disconnects and screen
 * casting, and reply "Ok". Query, download, upload, file manager and setter requests go to a new
 * callback object each time. The lazy INSTANCE is the one shared object, and count is its only
 * mutable field.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import android.os.Build
import android.os.Environment

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.DebugUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.WallpaperUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.RemoteRequest
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.VideoUtils
import cn.i4.mobile.commonsdk.app.utils.record.ScreenShotUtils
import cn.i4.mobile.commonsdk.app.utils.record.StateChange
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.slimming.RubbishManage
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectRelated
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.commonservice.pc.httpservice.factory.DownloadHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.FileManagerHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryCountHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.SettingHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.UploadHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt.Companion.parseQueryParams
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt.Companion.send
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt.Companion.sendBad
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt.Companion.sendStream

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk

import java.io.InputStream

import me.hgj.jetpackmvvm.ext.util.decodeString

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

@Suppress("SpellCheckingInspection")
class Server {

    /**
     * Only disconnect changes this, through a pre-increment in its log text, so it numbers the
     * client-initiated disconnects since the instance was made.
     */
    var count = 0


    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first requests all get the same Server.
         */
        val INSTANCE: Server by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Server() }
    }

    @Uri(path = "/deviceinfo")
    fun sendDeviceInfo(session: IHTTPSession): Response {
        ConnectService.addConnectLog("请求设备信息")
        // Stays empty if getDeviceInfo throws, so the client still gets a response, only with an
        // empty body.
        var json = ""

        try {
            json = RemoteRequest.getDeviceInfo()

        } catch (e: Exception) {
            Logger.d("获取设备信息 === $e")
        }

        // The heartbeat and the connect-success notice are sent even when device info failed, so
        // this request also marks the connection as established.
        connectService.sendHeartbeat()
        connectService.sendDeviceEventNotify(ConnectService.DEVICE_CONNECT_SUCCESS)
        return send(json)
    }

    @Uri(path = "/screenshot")
    fun screenShot(session: IHTTPSession): Response {

        val bytes = ScreenShotUtils.INSTANCE.getScreenShotImage()

        // A null or zero-length capture becomes a bad response rather than an empty stream.
        if (bytes == null || bytes.isEmpty()) {
            return sendBad()
        }
        val inputStream = ConvertUtils.bytes2InputStream(bytes)
        // The byte count is passed so the streamed response carries its exact length.
        return sendStream(inputStream, bytes.size.toLong())
    }

    /**
     * Returns the runtime class name, which is this class unless it is subclassed.
     */
    fun get(): String = this::class.java.name
    @Uri(path = "/disconnect")
    fun disconnect(session: IHTTPSession): Response {
        // The flag is set before disConnection runs, so it is already true during that call.
        connectService.isDisconnectRapid = true
        connectService.disConnection()
        // Pre-increment makes the first disconnect log 1, the second 2, and so on.
        ConnectService.addConnectLog("请求心跳保持 == PC端主动断开 ${++count}")
        return send("Ok")
    }

    @Uri(path = "/wallpaper")
    fun getWallpaper(session: IHTTPSession): Response {

        val bitmap = WallpaperUtils.getDesktopWallpaperBitmap()

        // The encoded byte count becomes the stream length below.
        val bytes = ConvertUtils.bitmap2Bytes(bitmap)
        val inputStream = ConvertUtils.bytes2InputStream(bytes)
        return sendStream(inputStream, bytes.size.toLong())
    }


    @Uri(path = "/battery")
    fun getBattery(session: IHTTPSession): Response {
        val json = ConnectRelated.getBatteryInfoToJson()
        return send(json)
    }

    @Uri(path = "/memoryinfo")
    fun getMemoryInfo(session: IHTTPSession): Response {
        val json = ConnectRelated.getMemoryInfoToJson()
        return send(json)
    }

    @Uri(path = "/appIcon")
    fun getAppIcon(session: IHTTPSession): Response {
        // With no query params, or no packageName key, the reply is the text "Ok" instead of an
        // image.
        val params = parseQueryParams(session)
        params?.let {
            if (it.containsKey("packageName")) {
                // If the icon cannot be turned into bytes, the elvis returns a bad response
                // straight away.
                val bytes = ImageUtils.drawable2Bytes(AppUtils.getAppIcon(it["packageName"])) ?: return sendBad()
                val inputStream = ConvertUtils.bytes2InputStream(bytes)
                return sendStream(inputStream, bytes.size.toLong())
            }
        }
        return send("Ok")
    }

    @Uri(path = "/thumbnail")
    fun getThumbnail(session: IHTTPSession): Response {
        val params = parseQueryParams(session)
        var thumbnail: ByteArray? = null
        params?.let {
            // When both keys are present, path wins and imageid is ignored.
            if (it.containsKey("path")) {
                val path = it.getValue("path")
                // The raw path value goes through decodeString before the video thumbnail lookup.
                val decodePath = it.decodeString(path)
                thumbnail = VideoUtils.getVideoThumbnail(decodePath)
            } else if (it.containsKey("imageid")) {
                val imageId = it.getValue("imageid")
                thumbnail = cn.i4.mobile.commonsdk.app.utils.mediadata.ImageUtils.getThumbnailsFromImageId(imageId)
            }
        }
        // Missing params, neither key, or a failed lookup all leave thumbnail null and give a bad
        // response.
        return if (thumbnail == null) {
            sendBad()
        } else {
            val inputStream = ConvertUtils.bytes2InputStream(thumbnail)
            // The !! is needed because thumbnail is a var assigned inside a lambda, so Kotlin
            // cannot smart-cast it.
            sendStream(inputStream, thumbnail!!.size.toLong())
        }
    }

    @Uri(path = "/uninstall")
    fun uninstall(session: IHTTPSession): Response {
        val params = parseQueryParams(session)
        params?.let {
            PackageUtils.uninstallPackageApplication(it.getValue("packageName"))
        }
        return send("Ok")
    }

    @Uri(path = "/contactPhoto")
    fun contactPhoto(session: IHTTPSession): Response {
        var inputStream: InputStream? = null
        // Stays 0 unless a head bitmap is found; it is then sent as the stream length.
        var total = 0
        val params = parseQueryParams(session)
        params?.let {
            val headBitmap = ContactUtils.getContactHeadBitmap(it.getValue("id"))
            if (headBitmap != null) {
                val bytes = ConvertUtils.bitmap2Bytes(headBitmap)
                total = bytes.size
                inputStream = ConvertUtils.bytes2InputStream(bytes)
            }
        }
        // The non-local return sends the photo; with no params or no photo, control falls through
        // to "Ok".
        inputStream?.let {
            return sendStream(it, total.toLong())
        }
        return send("Ok")
    }

    @Uri(path = "/stop")
    fun stopDataTransfer(session: IHTTPSession): Response {
        // Only acknowledges the request and changes no state here.
        return send("Ok")
    }

    @Uri(path = "/deviceJunkFile")
    fun deviceJunkFile(session: IHTTPSession): Response {
        //清理扫描
        Hawk.put("slimming_image_preview_scroll_hint", System.currentTimeMillis())
        // The timestamp is stored under that Hawk key just before the scan starts.
        RubbishManage.INSTANCE.startScan()
        return send("Ok")
    }

    @Uri(path = "/getRootPath")
    fun getRootPath(session: IHTTPSession): Response {
        // The external storage root path is sent as a plain string body.
        return send(Environment.getExternalStorageDirectory().toString())
    }

    @Uri(path = "/stopScanJunkFile")
    fun stopScanJunkFile(session: IHTTPSession): Response {
        //停止清理扫描
        RubbishManage.INSTANCE.stopScan()
        return send("Ok")
    }

    @Uri(path = "/getSlimmingData")
    fun getSlimmingData(session: IHTTPSession): Response {
        // The scan starts only when query params parse; their contents are not read.
        val params = parseQueryParams(session)
        params?.let {
            RubbishManage.INSTANCE.startScan()
        }
        return send("Ok")
    }

    @Uri(path = "/deviceLastSlimmingDate")
    fun deviceLastSlimmingDate(session: IHTTPSession): Response {
        return send(ConnectRelated.getDeviceLastSlimmingDate())
    }

    @Uri(path = "/query")
    fun queryInfo(session: IHTTPSession): Response {
        // A new callback per request means no handler state carries over between calls.
        return QueryHttpServerRequestCallback().onRequest(session)
    }

    @Uri(path = "/queryCount")
    fun queryCountInfo(session: IHTTPSession): Response {
        return QueryCountHttpServerRequestCallback().onRequest(session)
    }

    @Uri(path = "/download")
    fun download(session: IHTTPSession): Response {
        return DownloadHttpServerRequestCallback().onRequest(session)
    }

    @Uri(path = "/fileManager")
    fun fileManager(session: IHTTPSession): Response {
        return FileManagerHttpServerRequestCallback().onRequest(session)
    }

    @Uri(path = "/upload")
    fun upload(session: IHTTPSession): Response {
        return UploadHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 设置
     */
    @Uri(path = "/setter")
    fun setter(session: IHTTPSession): Response {
        return SettingHttpServerRequestCallback().onRequest(session)
    }

    @Uri(path = "/castScreen")
    fun castScreen(session: IHTTPSession): Response {
        //已有投屏连接时提示重复投屏
        if (CastConnState.isI4AirToolsConnect()) {
            ToastUtils.showShort(R.string.public_connect_repeat_cast)
            StateChange.delayStateChangeEvent()
            // On a repeat cast, the localized message text is the body instead of socket info.
            return send(R.string.public_connect_repeat_cast.toResource())
        }
        val params = parseQueryParams(session)
        //视频参数解析
        ScreenCastEncoder.paramsVideoParsing(params)

        //当前投屏没开始才能执行初始化一系列操作
        if (!ScreenCastEncoder.state.get()) {
            val isUsbconnect = ConnectState.isUsbConnect()
            //应用在前台，或USB连接且系统低于Android 10时直接开始投屏，否则记录前台状态
            if (DebugUtils.isAppForeground() || isUsbconnect && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                addEventLiveData("start_cast_screen", true)
            } else {
                // Instead of sending the start event, it records that a start is pending until the
                // app is in the foreground.
                ScreenCastEncoder.saveForegroundState.set(true)
            }
            // The service socket is created whichever way the foreground check went, so
            // getSocketInfo has a socket to describe.
            socketManage.createServiceSocket()
        } else {
            //当前投屏已经开始，重启编码器
            RemoteScreenOutputService.videoEncoder?.reboot()
        }
        return send(socketManage.getSocketInfo())
    }

    @Uri(path = "/stopCastScreen")
    fun stopCastScreen(session: IHTTPSession): Response {
        // Clears any pending foreground start before the stop event, so a deferred start is not
        // left set.
        ScreenCastEncoder.saveForegroundState.set(false)
        addEventLiveData("stop_cast_screen", true)
        return send("Ok")
    }

    /**
     * 推送手机音频
     */
    @Uri(path = "/pushAudio")
    fun createAudioPush(session: IHTTPSession): Response {
        // Defaults to 0, which means start; any other parsed number stops.
        var isStart = 0
        val params = parseQueryParams(session)
        params?.let {
            if (it.containsKey("isStart")) {
                // A non-numeric value makes toInt throw NumberFormatException.
                isStart = it.getValue("isStart").toInt()
            }
            if (isStart == 0) {
                socketManage.createServiceSocket()
                addEventLiveData("start_cast_screen", true)
            } else {
                addEventLiveData("stop_cast_screen", true)
            }
        }
        // If params are null nothing is started or stopped, yet isStart is still 0, so socket info
        // is still returned.
        return send(if (isStart == 0) socketManage.getSocketInfo() else "Ok")
    }
}
