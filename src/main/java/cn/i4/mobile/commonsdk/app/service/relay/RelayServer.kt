/*
 * Acts as the server-side counterpart of RelayClient. It logs in with isServer set to true and its
 * own tag, serves on local port 10024, and stops by token. Its token and state are shared in this
 * object, so login must come before the other calls.
 */
package cn.i4.mobile.commonsdk.app.service.relay

import cn.i4.lib_conn.XProxy
import cn.i4.mobile.commonsdk.app.utils.Logger

/**
 *	中继 Android 服务器
 */
object RelayServer {

    // 当前服务状态：
    var state: Int? = null
    // 本地ip
    var lIp = "127.0.0.1"
    // 本地Port
    var lPort = "10024"
    // 是否为服务器
    var isServer = true
    // 当前用户的 token
    var token = ""
    // 需要连接的服务的 token
    var stoken = ""
    // 前缀标识
    var tag = "Android_Server"

    /**
     *	登录
     */
    fun login() {
        token = XProxy.login(I4Relay.domain, I4Relay.port, tag, isServer)
        Logger.d("RelayServer > token received:${token.isNotEmpty()}")
    }

    /**
     *	服务开始
     */
    fun startServer() {
        // An empty string is passed where RelayClient passes its sToken.
        state =
            XProxy.startServer(token, lIp, lPort, "")
        Logger.d("RelayServer > state:$state")
    }

    /**
     *	服务停止
     */
    fun stopServer() {
        if (token.isNotEmpty()) {
            XProxy.stop_service(token)
        }
    }
}
