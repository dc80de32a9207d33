/*
 * Captures the screen and audio once MediaProjection access is granted, and streams the encoded
 * data over the USB accessory link or over a socket, chosen by castType. onStartCommand reads the
 * grant result and castType from the Intent, shows a foreground notification, then builds a
 * ScreenCastEncoder and up to two AudioEncoders. Their listeners add a USB or wireless header to
 * each buffer and write it out. The castType field is read inside every listener call, so the
 * route follows the value from the latest start command. When the developer flag is set, a
 * one-second timer reports the counts collected by addH264TestInfo, and onDestroy stops the
 * encoders and that timer.
 */
package cn.i4.mobile.screencast.usbsource

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.setForegroundNotify
import cn.i4.mobile.commonsdk.app.utils.DebugUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.subByte
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.audio.AudioEncoder
import cn.i4.mobile.commonsdk.app.utils.record.audio.AudioStrategy
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener
import cn.i4.mobile.screencast.tools.PUSH_MIC_ENABLE
import cn.i4.mobile.screencast.wireless.WirelessProtocol
import cn.i4.mobile.screencast.wireless.signaling.aisleSocket

import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushStreamService : Service() {

    companion object {
        /**
         * Kept in the companion object so it outlives a single service instance; each new grant
         * stops the previous encoder before replacing it.
         */
        var videoEncoder: ScreenCastEncoder? = null
    }

    /**
     * Replaced on every start that carries grant data, and the previous projection is stopped
     * first so the old session ends before a new one is created.
     */
    private var mediaProjection: MediaProjection? = null

    private var audioMicEncoder: AudioEncoder? = null // 本地 麦克风

    private var audioSpeakerEncoder: AudioEncoder? = null // 远端 扬声器

    override fun onBind(intent: Intent?): IBinder = TODO("Not yet implemented")

    /**
     * Defaults to 0 (wired) when the Intent or its castType extra is missing.
     */
    private var castType = 0 // 投屏类型: 无线or有线  0: 有线 1: 无线

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // The foreground notification is shown only when the starter supplies an event Intent,
            // which is passed on to setForegroundNotify.
            val resultIntent = intent?.getParcelableExtra<Intent>("event")
            if (resultIntent != null) {
                setForegroundNotify(
                    "i4_notify2",
                    null, 10002,
                    getString(R.string.public_cast_screen_title),
                    getString(R.string.public_cast_screen_run),
                    resultIntent
                )
            }

            // Starts the per-second statistics report before encoding begins; it returns at once
            // unless the developer flag is set.
            statisticsTestH264Info()

            val code = intent?.getIntExtra("code", 0)
            castType = intent?.getIntExtra("castType", 0) ?: 0

            val data: Intent? = intent?.getParcelableExtra("data")
            // code is null only when the Intent itself is null, so in practice the data extra
            // decides whether video is rebuilt; without it the existing encoder and projection are
            // kept.
            if (code != null && data != null) {
                //通过开传递过来的数据创建一个 MediaProjection
                val mediaProjectionManager =
                    getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                // Stopping the old encoder and projection before getMediaProjection keeps a
                // repeated start from leaving two captures writing to the same output.
                videoEncoder?.stopLooper()
                mediaProjection?.stop()
                mediaProjection = mediaProjectionManager.getMediaProjection(code, data)
                videoEncoder = ScreenCastEncoder(mediaProjection!!)
                    .setScreenCastEncoderListener(object : ScreenCastEncoderListener {
                        override fun buffer(buf: ByteArray) {
                            // Every buffer is counted before routing.
                            addH264TestInfo(buf.size)

                            // Exceptions from framing or writing are caught here, so a bad buffer
                            // is logged instead of propagating into the encoder callback.
                            try {
                                // 添加 usb 视频 数据协议头
                                if (castType == 0) { // 有线
                                    // A null result from addUsbVideoHeader drops the buffer
                                    // without writing anything.
                                    UsbProtocol.addUsbVideoHeader(buf)?.let { byteArray ->
                                        Logger.d("video -> ${byteArray.size} ")
                                        usbAccessoryReceiver.write(byteArray)
                                    }
                                } else { // 无线
                                    // The wireless path hands the raw buffer to socketManage with
                                    // no header added here.
                                    socketManage.writeVideoData(buf)
                                    Logger.d("video -> ${buf.size} ")
                                }
                            } catch (e: Exception) {
                                UsbProtocol.accessoryPrintf("截取的包出错 = $e")
                            }
                        }

                    }).defaultReady()
            }

            // Microphone capture is rebuilt on every start, even without new grant data, and uses
            // whatever mediaProjection currently holds, which may be null.
            if (PUSH_MIC_ENABLE) {
                // 本地 采集 麦克风
                audioMicEncoder?.stopLooper()
                audioMicEncoder = AudioEncoder(
                    mediaProjection,
                    AudioStrategy.Strategy.MIC
                ).apply {
                    setAudioCastEncoderListener(object : ScreenCastEncoderListener {
                        override fun buffer(buf: ByteArray) {
                            // The true flag marks microphone audio in both the USB and the
                            // wireless header; the speaker path passes false.
                            if (castType == 0) { // 有线
                                UsbProtocol.addUsbAudioHeader(buf, true)?.let {
                                    usbAccessoryReceiver.write(it)
                                }
                            } else { // 无线
                                with(WirelessProtocol) { buf.addWirelessAudioHeader(true) }
                                    ?.let {
                                        socketManage.writeAudioData(it)
                                        Logger.d("audio -> ${it.size} ")
                                    }
                            }

                        }
                    }).readOutputBufferLopper()
                }
            }

            // Capturing other apps' playback through MediaProjection needs Android 10 (Q) or
            // later, so the speaker encoder is built only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 远端 采集 扬声器
                audioSpeakerEncoder?.stopLooper()
                audioSpeakerEncoder = AudioEncoder(
                    mediaProjection,
                    AudioStrategy.Strategy.SPEAKER
                ).apply {
                    setAudioCastEncoderListener(object : ScreenCastEncoderListener {
                        override fun buffer(buf: ByteArray) {
                            if (castType == 0) { // 有线
                                UsbProtocol.addUsbAudioHeader(buf, false)?.let {
                                    usbAccessoryReceiver.write(it)
                                }
                            } else { // 无线
                                with(WirelessProtocol) { buf.addWirelessAudioHeader(false) }
                                    ?.let {
                                        socketManage.writeAudioData(it)

                                        Logger.d("audio == speaker ==== ${it.size}")
                                    }
                            }
                        }
                    }).readOutputBufferLopper()
                }
            }
        } catch (e: Exception) {
            // A setup failure is only logged; the service keeps whatever encoders were created
            // before the error.
            Logger.d("screen start error  ==== $e")
        }

        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        super.onDestroy()

        // The shutdown runs in a coroutine, so stopping the encoders does not block the main
        // thread that calls onDestroy.
        GlobalScope.launch {
            // 关闭视频捕捉和编码
            videoEncoder?.stopLooper()
            // Cleared so the companion object no longer holds the stopped encoder.
            videoEncoder = null

            audioSpeakerEncoder?.let {
                // 关闭扬声器音频捕捉和编码
                it.stopLooper()
            }

            audioMicEncoder?.let {
                // 关闭麦克风音频捕捉和编码
                it.stopLooper()
            }

            // Ends the per-second statistics subscription.
            RxUtils.disConnect(h264TestDisposable)
        }
    }

    /**
     * 分包
     * @param packetCount Int  一个包的大小（字节数）
     * @receiver ByteArray?  拆分源数据
     * @param packet Function1<ByteArray, Unit>  将拆分数据回调出去
     */
    internal fun ByteArray?.unpacking(packetCount: Int = 50000, packet: (ByteArray) -> Unit = {}) {
        // Example with the default packetCount of 50000: 120000 bytes gives max = 3 and pieces of
        // 50000, 50000 and 20000. With 100000 bytes, max is also 3, but the third length is 0, so
        // the size check below skips that empty piece. A null or empty receiver sends nothing.
        var dataLength = this?.size ?: 0 // 剩余未拆分的数据长度
        if (dataLength > 0) { // 有数据
            val max = dataLength / packetCount + 1 // 需要拆几个包
            for (i in 0 until max) {
                val length = if (dataLength > packetCount) packetCount else dataLength
                // subByte receives the start offset i * packetCount and the length of this piece.
                val bytes = this?.let { it.subByte(i * packetCount, length) }
                dataLength -= length

                // 包有数据 回调出去
                if (bytes != null && bytes.size > 0) {
                    packet(bytes)
                }
            }
        }
    }

    /**
     * Added to by addH264TestInfo from the video callback and reset after each one-second report.
     */
    private val h264Test = H264Test()

    private var h264TestDisposable: Disposable? = null

    // 统计 h.264 每秒传输量 和 传输帧数
    data class H264Test(
        var frame: Int = 0, // 每秒帧数
        var speed: Int = 0 // 每秒传输速度
    )

    fun addH264TestInfo(size: Int) {
        /**
         * Example: 30 buffers of 2000 bytes within one second give frame 30 and speed 60000. frame
         * counts only when DebugUtils.isDebug() also holds, while speed counts whenever the
         * developer flag is set.
         */
        if (!isDebug) return
        // 累加当前这一秒的帧数和传输量
        if (DebugUtils.isDebug()) h264Test.frame += 1
        h264Test.speed += size
    }

    /**
     * 统计每秒传输的帧数和速度
     */
    private fun statisticsTestH264Info() {
        if (!isDebug) return
        // interval(0, 1, SECONDS) emits at once and then every second, so each report covers the
        // buffers since the previous tick.
        h264TestDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribe {
                // The report goes over the same transport as the media: UsbProtocol when wired,
                // aisleSocket when wireless.
                if (castType == 0) { // 有线
                    UsbProtocol.sendH264Info("{\"frame\":${h264Test.frame}, \"speed\":\"${h264Test.speed}\"}")
                } else { // 无线
                    aisleSocket.sendMessage("{\"frame\":${h264Test.frame}, \"speed\":\"${h264Test.speed}\"}")
                }
                // Both counters are reset after sending, so each report holds one interval's
                // totals.
                h264Test.frame = 0
                h264Test.speed = 0
            }
    }

    /**
     * Read from Hawk storage on every access with a default of false, so a change to the stored
     * flag applies at the next check.
     */
    val isDebug: Boolean
        get() = Hawk.get("isDevelopBuild", false)
}
