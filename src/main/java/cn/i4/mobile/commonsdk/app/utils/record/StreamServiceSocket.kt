/*
 * Runs a phone-side streaming server with two TCP listeners, one for video and one for audio. Each
 * listener accepts clients in a background coroutine and keeps only the newest client's output
 * stream. Callers start it with createServiceSocket off the main thread, push data through
 * writeVideoData and writeAudioData, and stop it with closeSocket. The JSON methods report the
 * device IP and the ports in use, which can shift after failed starts. The loop flags, connected
 * flags and sockets are plain fields shared by the caller's thread and the accept coroutines.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import android.os.Looper

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo

import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class StreamServiceSocket {

    //服务端监听 socket
    var videoServiceSocket: ServerSocket? = null
    var audioServiceSocket: ServerSocket? = null

    //客户端连接 socket
    var videoSocket: Socket? = null
    var audioSocket: Socket? = null

    //视频输出数据流
    private var videoOutputStream: OutputStream? = null
    var audioOutputStream: OutputStream? = null

    //标识视频,音频通信是否在循环中
    var videoLooper: Boolean = true
    var audioLooper: Boolean = true

    /**
     * Set on each accept and cleared when a write to that stream throws.
     */
    var videoConnected = false
    var audioConnected = false

    /**
     * Counts consecutive failed starts and is reset to 0 only after both listeners open.
     */
    var retryCount = 0

    companion object {
        /**
         * These live in the companion, so port shifts from failed starts persist for later starts
         * and for the JSON info.
         */
        var videoSocketPort = 5588
        var audioSocketPort = 5589

        val INSTANCE: StreamServiceSocket by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { StreamServiceSocket() }
    }

    /**
     * Gives the same IP and ports as getStartSocketInfo, without the "cmd" field.
     */
    @Throws(JSONException::class)
    fun getSocketInfo(): String {
        val jsonObject = JSONObject()
        jsonObject.put("serviceIp", NetworkInfo.getIPAddress()) //本机IP 手机做服务端
        jsonObject.put("videoSocketPort", videoSocketPort)
        jsonObject.put("audioSocketPort", audioSocketPort)
        return jsonObject.toString()
    }

    //需要指定命令参数的
    @Throws(JSONException::class)
    fun getStartSocketInfo(): String {
        val jsonObject = JSONObject()
        jsonObject.put("cmd", "start")
        jsonObject.put("serviceIp", NetworkInfo.getIPAddress()) //本机IP 手机做服务端
        jsonObject.put("videoSocketPort", videoSocketPort)
        jsonObject.put("audioSocketPort", audioSocketPort)
        return jsonObject.toString()
    }

    //创建投屏服务
    fun createServiceSocket() {
        // This runs before the thread check, so even a rejected call from the main thread tears
        // down the running service.
        closeSocket() //发送启动投屏服务前先关闭上次的
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalAccessException("current thread is in main thread")
        videoLooper = true
        audioLooper = true
        // An exception opening either port goes to the failure block. A video listener that opened
        // before the audio one failed is closed by closeSocket when the retry starts.
        tryCatchError({
            //建立视频服务端监听Socket
            videoServiceSocket = ServerSocket(videoSocketPort)
            videoServiceSocket?.reuseAddress = true
            //建立音频服务端监听Socket
            audioServiceSocket = ServerSocket(audioSocketPort)
            audioServiceSocket?.reuseAddress = true
            printLog("启动投屏服务成功 ======================================================================== ")
            //循环监听等待客户端的连接
            findClientDevices()
            retryCount = 0
        }, {
            retryCount += 1
            // Allows up to three retries, each moving both ports up by 2: 5588/5589 becomes
            // 5590/5591, then 5592/5593, then 5594/5595. A fourth failure only logs.
            if (retryCount <= 3) {
                //端口+2，继续
                videoSocketPort += 2
                audioSocketPort += 2
                createServiceSocket()
            }
            printLog("启动投屏服务失败 $it")
        })
    }

    /**
     * Each coroutine blocks in accept. closeSocket ends it by closing the listener, which makes
     * accept throw and drops out to the catch.
     */
    private fun findClientDevices() {
        GlobalScope.launch {
            try {
                while (videoLooper) {
                    printLog("视频Socket == 等待新的设备接入 == ")
                    videoServiceSocket ?: continue
                    if (videoLooper) { //防止遗漏
                        //如果要中止线程，直接关闭监听的Socket
                        val newVideoSocket = videoServiceSocket?.accept()
                        // A newer client replaces the previous one, and errors closing the old
                        // socket are ignored.
                        runCatching { videoSocket?.close() }
                        videoSocket = newVideoSocket
                        videoOutputStream = videoSocket?.getOutputStream()
                        var clientIp = videoSocket?.remoteSocketAddress?.toString()
                        videoConnected = true
                        printLog("视频Socket == 新的设备接入: $clientIp")
                    }
                }
            } catch (e: Exception) {
                printLog("视频Socket == 等待设备连接出错: $e")
            }
        }
        GlobalScope.launch {
            try {
                while (audioLooper) {
                    printLog("音频Socket == 等待新的设备接入 == ")
                    audioServiceSocket ?: continue
                    if (audioLooper) { //防止遗漏
                        //如果要中止线程，直接关闭监听的Socket
                        val newAudioSocket = audioServiceSocket?.accept()
                        runCatching { audioSocket?.close() }
                        audioSocket = newAudioSocket
                        audioOutputStream = audioSocket?.getOutputStream()
                        var clientIp = audioSocket?.remoteSocketAddress?.toString()
                        audioConnected = true
                        printLog("音频Socket == 新的设备接入:$clientIp")
                    }
                }
            } catch (e: Exception) {
                printLog("音频Socket == 等待设备连接出错: $e")
            }
        }
    }

    private fun printLog(log: String) {
        Logger.d("投屏推流服务 == $log")
    }

    //退出投屏服务
    fun closeSocket() {
        // The flags are cleared first, so an accept that returns during shutdown does not loop
        // again.
        videoLooper = false
        audioLooper = false
        videoOutputStream?.close()
        audioOutputStream?.close()
        audioSocket?.close()
        videoSocket?.close()
        audioServiceSocket?.close()
        videoServiceSocket?.close()
        printLog("关闭投屏服务成功 === ")
    }

    //视频发送消息数据
    fun writeVideoData(buf: ByteArray) {
        videoOutputStream?.apply {
            tryCatchError({
                // After a failed write this skips writing until the next accepted client sets the
                // flag again.
                if (videoConnected) {
                    write(buf)
                    flush()
                }
            }, {
                videoConnected = false
                printLog("视频发送失败== $it")
            })
        }
    }

    //音频发送消息数据
    fun writeAudioData(buf: ByteArray) {
        audioOutputStream?.apply {
            tryCatchError({
                if (audioConnected) {
                    write(buf)
                    flush()
                }
            }, {
                audioConnected = false
                printLog("音频发送失败== $it")
            })
        }
    }
}
