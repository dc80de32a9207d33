/*
 * Holds one Android relay client session as shared mutable state and drives it through XProxy. The
 * calls must run in order: login gets a token, startServer uses that token with the local address
 * and sToken, and stopServer ends the service for that token. The native library is set up only on
 * the first login, using the shared I4Relay.isInit flag.
 */
package cn.i4.mobile.commonsdk.app.service.relay

import cn.i4.lib_conn.XProxy
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger

/**
 *	中继 Android 客户端
 */
object RelayClient {

    // 当前服务状态：
    var state: Int? = null
    // 本地ip
    var lIp = "127.0.0.1"
    // 本地Port
    var lPort = "10023"
    // 当前用户的 token
    var token = ""
    // 需要连接的服务的 token
    var sToken = ""
    // 前缀标识
    var tag = "Android_client"
    // 是否为服务器
    var isServer = false

    /**
     *	登录
     */
    fun login() {
        if (!I4Relay.isInit) {
            XProxy.lib_init(CommonUtils.libLogPath + "relay_log")
            I4Relay.isInit = true
        }
        // Any earlier token is replaced here; startServer and stopServer both read this token, so
        // login must run first.
        token = XProxy.login(I4Relay.domain, I4Relay.port, tag, isServer)
        Logger.d("RelayClient > token received:${token.isNotEmpty()}")
    }

    /**
     *	服务开始
     */
    fun startServer() {
        state =
            XProxy.startServer(token, lIp, lPort, sToken)
        Logger.d("RelayClient > state:$state")
    }

    /**
     *	服务停止
     */
    fun stopServer() {
        // The call is skipped when no token is held, for example before login.
        if (token.isNotEmpty()) {
            XProxy.stop_service(token)
        }
    }
}
