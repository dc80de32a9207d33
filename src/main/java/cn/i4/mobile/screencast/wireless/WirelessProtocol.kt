/*
 * Builds the framing for wireless audio packets and the JSON messages exchanged over the signaling
 * channel with the mirroring end. Outgoing commands are JSON objects with a "cmd" key sent through
 * aisleSocket. Incoming lines go through resolveCmdMessage, which dispatches on the same key to
 * accept, reject, keep-alive or close handling. Audio frames get a length, a timestamp, a type
 * byte and a fixed marker from addWirelessAudioHeader.
 */
package cn.i4.mobile.screencast.wireless

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.utils.spliceByte
import cn.i4.mobile.commonsdk.app.utils.toHighByteArray
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.closeWirelessCast
import cn.i4.mobile.screencast.wireless.mdns.JmDnsUtils
import cn.i4.mobile.screencast.wireless.signaling.aisleSocket

import com.blankj.utilcode.util.ToastUtils

import org.json.JSONObject

object WirelessProtocol {
    /**
     * One-byte packet type that marks microphone audio; HEADER_SPEAKER marks speaker audio, and
     * isMic picks between them.
     */
    private val HEADER_MIC = byteArrayOf(0x01)
    private val HEADER_SPEAKER = byteArrayOf(0x02)
    /**
     * Fixed four-byte marker, the last piece spliced on, which identifies an audio pack.
     */
    private val HEADER_AUDIO_PACK = byteArrayOf(0x12, 0x34, 0x56, 0x78)

    /**
     * 追加音频包头：长度、时间戳、类型（麦克风/扬声器）、包标识
     */
    fun ByteArray?.addWirelessAudioHeader(isMic: Boolean = false): ByteArray? {
        // Length is the payload size before any header is added. A null payload gives 0 here, but
        // every later step is a safe call, so null input returns null.
        val length = (this?.size ?: 0).toHighByteArray()
        val time = System.currentTimeMillis().toHighByteArray()
        // Pieces are spliced in a fixed order: length, timestamp, type byte, marker. The receiving
        // end must parse the same layout, so reordering these lines changes the packet format.
        var array = this?.spliceByte(length)
        array = array?.spliceByte(time)
        array = array?.spliceByte(if (isMic) HEADER_MIC else HEADER_SPEAKER)
        array = array?.spliceByte(HEADER_AUDIO_PACK)
        return array
    }

    //    信令通道 --------------------------------------------------------------------------------
    /**
     * 发送设备信息
     */
    fun sendDeviceInfo() {
        val jsonObject = JSONObject()
        jsonObject.put(CMD, "device_info")
        jsonObject.put("msg", DevicesUtils.getDeviceUserName())

        aisleSocket.sendMessage(jsonObject.toString())
    }

    /**
     * 发送存活数据
     */
    fun sendAlive() {
        val jsonObject = JSONObject()
        jsonObject.put(CMD, CMD_ALIVE)
        aisleSocket.sendMessage(jsonObject.toString())
    }

    /**
     * 主控端发送关闭投屏
     */
    fun sendCloseScreencast() {
        val jsonObject = JSONObject()
        jsonObject.put(CMD, "stop")
        jsonObject.put("msg", "结束投屏")
        // 发送消息
        aisleSocket.sendMessage(jsonObject.toString())
    }

    /**
     * 处理协议内容
     */
    fun resolveCmdMessage(readLine: String) {
        try {
            // A line that is not valid JSON throws here and lands in the catch block, so malformed
            // input is only logged.
            val jsonObject = JSONObject(readLine)
            // 镜像端是否允许接入 -- 信令
            var cmd = ""
            // Without a cmd key, cmd stays empty and falls through to the empty else branch. A
            // non-string cmd value fails the cast and is also caught below.
            if (jsonObject.has(CMD)) {
                cmd = jsonObject[CMD] as String
            }
            when (cmd) {
                // 镜像端允许接入
                CMD_ACCEPT -> {
                    // The UDP channel info is sent over the signaling socket before the start
                    // event is posted.
                    JmDnsUtils.dnsPrintf("信令通道解析消息 === 允许接入")
                    // 回复已经收到接入指令后，立刻发送 UDP 通道信息
                    aisleSocket.sendMessage(socketManage.getStartSocketInfo())
                    // 发送消息，开始独立投屏
                    addEventLiveData("start_independent_cast_screen", true)
                }

                // 镜像端拒绝接入
                CMD_REJECT -> {
                    JmDnsUtils.dnsPrintf("信令通道解析消息 === 拒绝接入")
                    // 清除和镜像端 socket 连接
                    aisleSocket.onDestroy()
                    ToastUtils.showShort("投屏服务正在使用，请结束投屏后连接")
                }

                // 镜像端响应存活，重置最后响应时间
                CMD_ALIVE -> aisleSocket.lastReceiverTime = System.currentTimeMillis()

                // 镜像端已关闭投屏
                CMD_CLOSE -> {
                    JmDnsUtils.dnsPrintf("信令通道解析消息 === 关闭投屏")
                    // The state is set back to SCANNED before closeWirelessCast runs.
                    addEventLiveData("wireless_state", WirelessStep.SCANNED)
                    // 后续操作，关闭无线投屏
                    closeWirelessCast()
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            JmDnsUtils.dnsPrintf("信令通道解析消息 === 该字符不为json格式 == $e")
        }
    }

    /**
     * Command values are matched by exact, case-sensitive string comparison in resolveCmdMessage.
     */
    private const val CMD = "cmd"
    private const val CMD_ACCEPT = "accept"
    private const val CMD_REJECT = "reject"
    private const val CMD_ALIVE = "alive"
    private const val CMD_CLOSE = "close"

    /**
     * 搜索设备信息
     */
    const val udpSearchDevices = "{\"cmd\" : \"search\"}"
}
