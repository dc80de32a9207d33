/*
 * Tells the connected receiver that this client cancelled screen casting. Both functions read the
 * current connection info and act only when the network is up and connect equals 2. They then pass
 * requestLaunch a block that builds a cancel call from the stored host and port and sends it, with
 * callbacks that only log the result or error. The only difference is that delayStateChangeEvent
 * waits two seconds before sending.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.http.CommonApiService
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import kotlinx.coroutines.delay

/**
 * @desc 客户端主动取消
 */

object StateChange {
    fun delayStateChangeEvent() {
        val connectInfo = ConnectState.getConnectInfo()
        //需要判断当前的连接状态
        //判断当前是否主动连接 当前不是已连接的设备
        if (NetworkInfo.isNetworkConnect() && connectInfo.connect == 2) {
            requestLaunch({
                // connectInfo was read before this wait, so the host and port from call time are
                // used even if the connection changes meanwhile.
                delay(2000L)
                val cancelCast = CommonApiService.cancelCast(connectInfo.serviceHost, connectInfo.servicePort)
                commonApiService.cancelCastScreen(cancelCast)
            }, {
                Logger.d("user cancel result $it")
            }, {
                Logger.d("user cancel error >>> $it")
            })
        }
    }

    fun sendScreenDialogChangeEvent() {
        val connectInfo = ConnectState.getConnectInfo()
        //需要判断当前的连接状态
        //判断当前是否主动连接 当前不是已连接的设备
        if (NetworkInfo.isNetworkConnect() && connectInfo.connect == 2) {
            requestLaunch({
                val cancelCast = CommonApiService.cancelCast(connectInfo.serviceHost, connectInfo.servicePort)
                commonApiService.cancelCastScreen(cancelCast)
            }, {
                Logger.d("user cancel result $it")
            }, {
                Logger.d("user cancel error >>> $it")
            })
        }
    }

}
