/*
 * Keeps one line-based TCP signaling channel for wireless screencasting open to a receiver.
 * connect drops any earlier session, opens the socket, then starts a reader thread that passes
 * each received line to WirelessProtocol and a one-second heartbeat that sends an alive message
 * and ends the session once lastReceiverTime is more than 5000 ms old. Writes are queued on a
 * single-thread executor, and the socket, streams and flags are shared by the caller, reader and
 * sender threads. closeAndDestroy sends a close message and waits for it to go out before tearing
 * down.
 */
package cn.i4.mobile.screencast.wireless.signaling

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.closeWirelessCast
import cn.i4.mobile.screencast.wireless.WirelessProtocol
import cn.i4.mobile.screencast.wireless.mdns.JmDnsUtils

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * 无线投屏管理类 （信令通道）
 */
class AisleSocket @Inject constructor() {
    private var signalingSocket: Socket? = null
    private var signalingOutputStream: OutputStream? = null
    private var signalingInputStream: InputStream? = null
    /**
     * Runs only the blocking reader loop.
     */
    private val mThreadPool = Executors.newCachedThreadPool()
    /**
     * A single thread, so queued writes go out in the order sendMessage was called.
     */
    private val mSendPool = Executors.newSingleThreadExecutor()
    private var runMessage = false
    private var heartbeatDisposable: Disposable? = null
    /**
     * The heartbeat closes the cast when this time lags the current time by more than 5000 ms, so
     * something must keep moving it forward while the session is alive.
     */
    var lastReceiverTime = System.currentTimeMillis()  //最后接收时间

    /**
     * 创建下连接
     * */
    fun connect(ipAddress: String, port: Int, result: (Boolean) -> Unit) {
        // Clears any earlier session first, so a reconnect never leaves two readers or heartbeats
        // on live sockets.
        onDestroy()
        //创建信令通道
        socketManage.createServiceSocket()
        //开始连接信令接口
        try {
            // The Socket constructor connects or throws, so a refused or unreachable address ends
            // in the catch, which reports false.
            Socket(ipAddress, port).apply {
                signalingSocket = this
                JmDnsUtils.dnsPrintf("信令通道连接是否成功 === $isConnected")
                if (this.isConnected) {
                    signalingOutputStream = signalingSocket?.getOutputStream()
                    result(true)
                    // The reader and heartbeat start only after the output stream is set, because
                    // the heartbeat writes through sendMessage.
                    listenerMessage()
                    heartbeatPackage()
                } else {
                    ToastUtils.showShort(R.string.public_connect_signal)
                    result(false)
                }
            }
            WirelessProtocol.sendDeviceInfo()
        } catch (e: Exception) {
            ToastUtils.showShort(R.string.public_connect_signal)
            result(false)
            JmDnsUtils.dnsPrintf("信令通道连接失败 === $e")
        }
    }

    /**监听消息 （用行读）*/
    private fun listenerMessage() {
        // Keeps this reader's own socket so the catch below can tell whether it is still the
        // current one.
        val socket = signalingSocket
        mThreadPool.execute {
            try {
                runMessage = true
                socket?.let {
                    signalingInputStream = it.getInputStream()
                    val reader = BufferedReader(InputStreamReader(signalingInputStream))
                    while (runMessage) {
                        val message = reader.readLine()
                        //解析消息
                        WirelessProtocol.resolveCmdMessage(message)
                        JmDnsUtils.dnsPrintf("信令通道接收消息 === ${message}")
                    }
                }
            } catch (e: Exception) {
                // A read failure ends the session only while this reader's socket is still the
                // current one; a reader of an already replaced or closed socket just exits.
                JmDnsUtils.dnsPrintf("信令通道接收消息出错 === $e")
                // onDestroy sets signalingSocket to null before this check runs, so a read broken
                // by a deliberate close does not post SCANNED a second time.
                if (socket === signalingSocket) {
                    addEventLiveData("wireless_state", WirelessStep.SCANNED)
                    closeWirelessCast()
                }
            }
        }
    }

    /**
     * 发送心跳包
     * */
    private fun heartbeatPackage() {
        // Resets the clock so a new session gets its full 5000 ms before the first timeout check.
        lastReceiverTime = System.currentTimeMillis()
        heartbeatDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribe {
            WirelessProtocol.sendAlive()
            if (System.currentTimeMillis() - lastReceiverTime > 5000) {
                addEventLiveData("wireless_state", WirelessStep.SCANNED)
                closeWirelessCast()
            }
        }
    }

    /**发送消息*/
    fun sendMessage(message: String) {
        JmDnsUtils.dnsPrintf("信令通道发送消息 === ${message}")
        // Writes run one at a time on their own thread, so the caller's thread never blocks on the
        // network. A failed write is only logged.
        mSendPool.execute {
            try {
                if (null != this@AisleSocket.signalingSocket) {
                    // Each message is framed by a trailing newline, the same line framing the
                    // reader uses; Kotlin's toByteArray encodes as UTF-8.
                    val allString = message + "\n"// 给服务器发送一个字符串
                    this@AisleSocket.signalingOutputStream?.write(allString.toByteArray())
                }
            } catch (e: Exception) {
                JmDnsUtils.dnsPrintf("信令通道发送消息失败 === $e")
            }
        }
    }

    /**关闭*/
    fun closeAndDestroy() {
        WirelessProtocol.sendCloseScreencast()
        // Wait until the queued writes, the close message included, have gone out.
        mSendPool.submit(Runnable {}).get()
        onDestroy()
    }

    /**销毁*/
    fun onDestroy() {
        // Clears the flag before closing, so the reader stops even when a line arrives during
        // teardown; closing the socket makes a blocked readLine throw.
        runMessage = false
        RxUtils.disConnect(heartbeatDisposable)
        signalingSocket?.close()
        signalingOutputStream?.close()
        signalingInputStream?.close()
        // With the fields null, sendMessage skips any writes still queued.
        signalingSocket = null
        signalingOutputStream = null
        signalingInputStream = null
    }
}

/**
 * Process-wide instance built on first access; any AisleSocket made through the injected
 * constructor is a separate object with its own socket and pools.
 */
val aisleSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AisleSocket() }
