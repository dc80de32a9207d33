/*
 * Embedded NanoHTTPD server that dispatches requests to methods of the class named by
 * server.get(). parseAnnotations must run first: it fills the shared uriConvertMethodMap from Uri
 * annotations, and serve only routes URIs found there. For a known URI, serve checks the caller
 * with verificationConnectState, then calls the mapped method by reflection. If that method cannot
 * be found, it falls back to the fixed table in getServerInterface. Whatever yields no Response
 * goes to NanoHTTPD's own serve.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.NanoHTTPD
import org.nanohttpd.protocols.http.response.Response

class HttpServer : NanoHTTPD(HTTP_SERVICE_PORT) {

    override fun serve(session: IHTTPSession?): Response {
        Logger.d("server >> uri >  ${session?.uri}")
        var result: Response? = null
        session?.also {
            // An empty map means no route is known, so every request goes to super.serve.
            if (uriConvertMethodMap.containsKey(session.uri)) {
                // 1 获取uri 对应的方法名
                uriConvertMethodMap[session.uri]?.let {
                    // 2 获取server 实现类
                    val serverClazz = Class.forName(server.get())
                    // The caller's address comes from the "remote-addr" header that NanoHTTPD puts
                    // into each session's headers.
                    if (verificationConnectState(session.uri, session.headers["remote-addr"])) {
                        // invoked is set only after getMethod succeeds. A missing method therefore
                        // leaves it false and lets step 4 run. A method that was found but threw
                        // or returned a non-Response leaves it true, so the request falls through
                        // to super.serve instead.
                        var invoked = false
                        // 3. 反射调用方法
                        it.tryCatchError(result = {
                            val method = serverClazz.getMethod(it, IHTTPSession::class.java)
                            invoked = true
                            val ret = method.invoke(server, session)
                            if (ret is Response) {
                                result = ret
                            }
                        }, error = { error ->
                            ConnectService.addConnectLog("调用接口错误 $it ===$error")
                        })
                        // 4. 如果未找到对应方法 依据uri 执行对应接口调用
                        if (result == null && !invoked) {
                            // This table is reached only for URIs that are present in
                            // uriConvertMethodMap.
                            result = getServerInterface(session)
                        }
                    }
                }
            }
        }

        if (result == null) {
            result = super.serve(session)
        }

        // The result cannot be null here because super.serve is the last resort.
        return result!!
    }

    /**
     * 依据uri 获取对应接口调用
     */
    private fun getServerInterface(session: IHTTPSession?): Response {
        // A missing session gets a plain 200 "Ok" rather than an error, and so do unlisted URIs.
        if (session == null) return ResponseExt.send(SUCCESS_MESSAGE)

        return when (session.uri) {
            "/query" -> server.queryInfo(session)
            "/upload" -> server.upload(session)
            "/download" -> server.download(session)
            "/thumbnail" -> server.getThumbnail(session)
            "/appIcon" -> server.getAppIcon(session)
            "/contactPhoto" -> server.contactPhoto(session)
            "/wallpaper" -> server.getWallpaper(session)
            "/deviceinfo" -> server.sendDeviceInfo(session)
            "/memoryinfo" -> server.getMemoryInfo(session)
            "/battery" -> server.getBattery(session)
            "/disconnect" -> server.disconnect(session)
            "/stop" -> server.stopDataTransfer(session)
            "/screenshot" -> server.screenShot(session)
            "/castScreen" -> server.castScreen(session)
            "/stopCastScreen" -> server.stopCastScreen(session)
            "/fileManager" -> server.fileManager(session)
            "/pushAudio" -> server.createAudioPush(session)
            "/setter" -> server.setter(session)
            "/deviceJunkFile" -> server.deviceJunkFile(session)
            "/stopScanJunkFile" -> server.stopScanJunkFile(session)
            "/getRootPath" -> server.getRootPath(session)
            "/deviceLastSlimmingDate" -> server.deviceLastSlimmingDate(session)
            "/uninstall" -> server.uninstall(session)
            else -> ResponseExt.send(SUCCESS_MESSAGE)
        }

    }

    /**
     * Each annotation path maps to the method's name. If two methods declare the same path, the
     * one visited later wins, and declaredMethods has no fixed order.
     */
    fun parseAnnotations() {
        Class.forName(server.get()).declaredMethods.forEach { method ->
            method.annotations.forEach {
                if (it is Uri) {
                    val path = it.path
                    uriConvertMethodMap[path] = method.name
                }
            }
        }
    }

    companion object {

        const val HTTP_SERVICE_PORT = 10022 //0~1023为系统端口号

        const val SUCCESS_MESSAGE = "Ok"

        const val BAD_REQUEST = "Bad Request"

        const val FAIL_NOT_FOUND = "Not Found"

        /**
         * Shared by every HttpServer instance and written without synchronization, so
         * parseAnnotations should finish before requests arrive.
         */
        val uriConvertMethodMap = HashMap<String, String>()

        // 忽略 在未连接设备的情况下 可以使用上接口 如 获取device info
        var ignore = arrayListOf("/deviceinfo")

        /**
         * Exact string match only: "/deviceinfo" passes, while "/deviceinfo/" or "/deviceInfo" do
         * not.
         */
        fun isExist(path: String): Boolean {
            ignore.forEach {
                if (it == path) {
                    return true
                }
            }
            return false
        }

        /**
         * Only the connected PC may call: over USB (adb port forward) and relay (the local relay
         * server) its requests come from this phone's loopback, otherwise from the address it
         * connected with
         */
        fun verificationConnectState(path: String, remoteAddress: String?): Boolean {
            val state = connectService.getDeviceState().value!!
            return state.connect == ConnectService.DEVICE_CONNECT_SUCCESS
                    && remoteAddress == (if (state.connectMode == ConnectMode.CONNECT_USB || state.connectMode == ConnectMode.CONNECT_RELAY) "127.0.0.1" else state.serviceHost)
                    || isExist(path)
        }

    }


}
