/*
 * Frames and parses the messages exchanged with a PC over the USB accessory link. Incoming JSON
 * commands enter through paramsUsbMessage, which may reply with device info, apply cast
 * parameters, post a start event or close the cast. Outgoing video and audio frames are built from
 * a four-byte type marker, a length and the payload, then returned to the caller. JSON text
 * replies are framed the same way and written to usbAccessoryReceiver. A loopback TCP server can
 * hand one local client a copy of each accessoryPrintf line; that client's stream is shared
 * between the accept coroutine and a single-thread executor.
 */
package cn.i4.mobile.screencast.usbsource

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.spliceByte
import cn.i4.mobile.commonsdk.app.utils.toHighByteArray
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.screencast.tools.MediaProjectionIntercept
import cn.i4.mobile.screencast.tools.closeUsbCast
import cn.i4.mobile.screencast.tools.settingCastParams
import cn.i4.mobile.screencast.wireless.mdns.ScreencastInfo

import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

object UsbProtocol {

    //音频头部标识
    private val HEADER_AUDIO = byteArrayOf(0x0.toByte(), 0x0.toByte(), 0x0.toByte(), 0x1.toByte())

    //视频头部标识
    private val HEADER_VIDEO = byteArrayOf(0x0.toByte(), 0x0.toByte(), 0x0.toByte(), 0x2.toByte())

    //字符型头部标识
    private val HEADER_CHAR = byteArrayOf(0x0.toByte(), 0x0.toByte(), 0x0.toByte(), 0x3.toByte())

    //外音麦克风音频
    private val HEADER_MIC = byteArrayOf(0x1.toByte())

    //设备音源音频
    private val HEADER_SPEAKER = byteArrayOf(0x2.toByte())

    //hid注册成功状态
    var registerPeripheralsState = false

    /**
     * Null until addUsbTestTcpService binds successfully.
     */
    private var testTcpService: ServerSocket? = null
    /**
     * Holds the stream of the most recently accepted test client. The accept loop replaces it and
     * the executor thread reads it.
     */
    private var testTcpOutputStream: OutputStream? = null

    /**
     * A single thread makes test writes leave one at a time, in the order sendTestTcpData was
     * called.
     */
    private val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()


    fun paramsUsbMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            // A message without cmd yields an empty string, which matches no branch and is
            // ignored. A non-string cmd throws ClassCastException, which the catch below logs.
            val cmd = if (jsonObject.has("cmd")) {
                jsonObject.get("cmd") as String
            } else ""
            when (cmd) {
                "register_hid" -> {
                    registerPeripheralsState = true
                    accessoryPrintf("收到注册ID消息")
                }
                "set_params" -> {
                    // Device info is sent before the parameters are applied, and again on every
                    // set_params.
                    sendDeviceInfo()
                    resolveCastParameter(jsonObject).settingCastParams()
                    // Repeated set_params messages re-apply parameters, but the start event is
                    // posted only while receiverBlock is false, because the flag is set straight
                    // after.
                    if (!usbAccessoryReceiver.receiverBlock) {
                        accessoryPrintf("收到PC端开始投屏通知,投屏开始！！")
                        usbAccessoryReceiver.receiverBlock = true
                        addEventLiveData("usb_accessory_cast_execute",true)
                    }
                }
                "close" -> {
                    closeUsbCast("PC通知关闭投屏")
                    MediaProjectionIntercept.usbDisconnect()
                }

            }

        } catch (e: Exception) {
            accessoryPrintf("解析服务端消息失败== $e")
        }
    }

    /**
     * Each missing key falls back to a default, giving 1920x1080 at 30 fps and 8,000,000 bps with
     * the mic on. A present value of the wrong JSON type fails the cast and aborts the whole
     * set_params branch.
     */
    private fun resolveCastParameter(jsonObject: JSONObject): ScreencastInfo {
        val height = if (jsonObject.has("height")) {
            jsonObject.get("height") as Int
        } else 1920

        val width = if (jsonObject.has("width")) {
            jsonObject.get("width") as Int
        } else 1080

        val fps = if (jsonObject.has("fps")) {
            jsonObject.get("fps") as Int
        } else 30

        // The cast through Number accepts a JSON integer, long or decimal; a value of 2.5e6
        // becomes 2500000.
        val bitrate = if (jsonObject.has("bitrate")) {
            (jsonObject.get("bitrate") as Number).toLong()
        } else 8 * 1000 * 1000L

        // Only 1 enables the mic, so 0 or 2 both give false, while an absent key gives true.
        val mic = if (jsonObject.has("mic")) {
            jsonObject.get("mic") as Int
        } else 1

        return ScreencastInfo(
            height = height,
            width = width,
            bitrate = bitrate,
            fps = fps,
            mic = mic == 1
        )

    }


    fun addUsbVideoHeader(h264: ByteArray?): ByteArray? {
        // A null frame yields length 0 here, but the result is still null because the splice below
        // is null-safe.
        val bytesH264Header = (h264?.size ?: 0).toHighByteArray()
        return h264?.spliceByte(bytesH264Header.spliceByte(HEADER_VIDEO))
    }

    fun addUsbAudioHeader(pcm: ByteArray?, isMic: Boolean = false): ByteArray? {
        val bytePcmHeader = (pcm?.size ?: 0).toHighByteArray()
        // Each audio frame carries the sender's wall-clock time in milliseconds beside the
        // one-byte mic or speaker marker.
        val timeMillis = System.currentTimeMillis().toHighByteArray()
        return pcm?.spliceByte(timeMillis)?.spliceByte(if (isMic) HEADER_MIC else HEADER_SPEAKER)
            ?.spliceByte(bytePcmHeader)?.spliceByte(HEADER_AUDIO)
    }


    fun sendDisConnect(code: Int) {

        val jsonObject = JSONObject()
        jsonObject.put("cmd", "close")
        // The code is put into the text, so code 3 gives a msg that starts with "3 ".
        jsonObject.put("msg", "$code 投屏服务已结束")

        val msg = jsonObject.toString()

        accessoryPrintf("发送消息 == $msg")

        val msgBytes = msg.toByteArray(Charsets.UTF_8)
        // The length counts UTF-8 bytes, not characters, so multibyte text gives a larger value
        // than msg.length.
        val msgHeader = msgBytes.size.toHighByteArray()

        val byteArray = msgBytes.spliceByte(msgHeader.spliceByte(HEADER_CHAR))

        usbAccessoryReceiver.write(byteArray)

    }

    private fun sendDeviceInfo() {
        val jsonObject = JSONObject()
        jsonObject.put("cmd", "device_info")
        jsonObject.put("msg", DevicesUtils.getDeviceUserName())

        val msg = jsonObject.toString()

        accessoryPrintf("发送消息 == $msg")

        val msgBytes = msg.toByteArray(Charsets.UTF_8)
        val msgHeader = msgBytes.size.toHighByteArray()

        val byteArray = msgBytes.spliceByte(msgHeader.spliceByte(HEADER_CHAR))

        usbAccessoryReceiver.write(byteArray)
    }

    fun sendH264Info(speed: String) {
        val jsonObject = JSONObject()
        jsonObject.put("cmd", "video_info")
        jsonObject.put("msg", speed)
        val msg = jsonObject.toString()

        accessoryPrintf("发送消息 == $msg")

        val msgBytes = msg.toByteArray(Charsets.UTF_8)
        val msgHeader = msgBytes.size.toHighByteArray()

        val byteArray = msgBytes.spliceByte(msgHeader.spliceByte(HEADER_CHAR))

        usbAccessoryReceiver.write(byteArray)
    }


    fun addUsbTestTcpService() {

        GlobalScope.launch {

            try {
                // The server binds to loopback only, on port 5713 with a backlog of 50. A bind
                // failure is logged below, and no accept loop starts.
                testTcpService = ServerSocket(5713, 50, InetAddress.getLoopbackAddress())
                testTcpService?.reuseAddress = true
                Logger.d("测试设备成功 ============ ")
                GlobalScope.launch {
                    // The outer loop resumes accepting after any exception thrown inside the inner
                    // loop.
                    while (true) {
                        try {
                            while (true) {
                                val socket = testTcpService?.accept()
                                Logger.d("测试设备上线 ============" + socket?.inetAddress + " ")
                                // Closing the previous client's stream also closes its socket.
                                runCatching { testTcpOutputStream?.close() }
                                // Only the latest client gets data, because each accept replaces
                                // the shared stream.
                                testTcpOutputStream = socket?.getOutputStream()
                            }
                        } catch (e: Exception) {
                            Logger.d("测试设备失败 ============ $e")
                        }
                    }
                }

            } catch (e: Exception) {
                Logger.d("测试设备失败 ============ $e")
            }

        }
    }

    fun sendTestTcpData(byteArray: ByteArray) {
        singleExecutor.execute {
            // With no client connected, the data is dropped.
            val tcpOutputStream = testTcpOutputStream ?: return@execute
            // Write failures go to an empty handler, so a broken client stays silent until the
            // next accept replaces it.
            tcpOutputStream.tryCatchError({
                tcpOutputStream.write(byteArray)
                tcpOutputStream.flush()
            }, {
            })
        }
    }


    fun accessoryPrintf(value: String) {
        Logger.d("UsbAccessoryClient = $value")
        // Each line starts with a newline and a timestamp, so the test client sees one entry per
        // line.
        val logLine = "\n " + System.currentTimeMillis().toDate() + ":" + value

        // GBK is used for the test stream, while the USB messages use UTF-8.
        sendTestTcpData(logLine.toByteArray(Charset.forName("gbk")))

        // The live-data event carries the raw value, without the timestamp.
        addEventLiveData("usb_accessory_log", value)

    }


}
