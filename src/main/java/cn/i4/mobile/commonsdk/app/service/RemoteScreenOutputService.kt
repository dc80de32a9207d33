/*
 * Runs screen casting as a foreground service, capturing the screen through a MediaProjection and
 * passing encoded video and audio buffers to socketManage. A start with an "event" extra first
 * promotes the service to the foreground. When video is requested and the permission result
 * arrives in "code" and "data", the previous video encoder and projection are stopped and a new
 * projection replaces them. The video encoder is built only when there is no USB connection. The
 * audio encoder is rebuilt on every start from whatever projection is current, which may be null.
 * The video encoder sits in the companion object so it outlives a single service instance, while
 * the projection and audio encoder belong to the instance; onDestroy stops both encoders, closes
 * the socket and sets the cast state back to NOT_CONN.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Service
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.setForegroundNotify
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.audio.AudioEncoder
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState

/**
 *特征：前台运行，音视频输出。
 * */
class RemoteScreenOutputService : Service() {

    companion object {
        /**
         * Shared across instances; it is set to null whenever a new projection is made and in
         * onDestroy.
         */
        var videoEncoder: ScreenCastEncoder? = null
    }

    private var mediaProjection: MediaProjection? = null
    private var audioEncoder: AudioEncoder? = null

    override fun onBind(intent: Intent): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val event = intent?.getParcelableExtra<Intent>("event")
        if (event != null) {
            setForegroundNotify(
                "i4_notify1",
                id = 10001, title = getString(R.string.public_cast_screen_title)
                , content = getString(R.string.public_cast_screen_run)
                , newIntent = event
            )
        }

        // A missing extra or a null Intent counts as true.
        val isPushVideo = intent?.getBooleanExtra("isPushVideo", true) ?: true
        if (isPushVideo) {
            // Null only when the Intent is null; a missing "code" gives 0, so a missing "data"
            // extra is what usually skips the block.
            val resultCode = intent?.getIntExtra("code", 0)
            val data = intent?.getParcelableExtra<Intent>("data")
            if (resultCode != null && data != null) {
                val mediaProjectionManager =
                    getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                // The encoder reading from the old projection is stopped before that projection is
                // stopped and replaced.
                videoEncoder?.stopLooper()
                videoEncoder = null
                mediaProjection?.stop()
                mediaProjection =
                    mediaProjectionManager.getMediaProjection(resultCode, data)
                // Android 14 refuses a virtual display on a projection without a callback.
                mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, null)
                // Only in the non-USB case is the state set to wireless and a video encoder
                // created.
                if (!ConnectState.isUsbConnect()) {
                    CastConnState.changeState(ConnState.I4TOOLS_WIRELESS_CONN)
                    // The !! assumes getMediaProjection returned a projection.
                    videoEncoder = ScreenCastEncoder(mediaProjection!!).setScreenCastEncoderListener(
                        object : ScreenCastEncoderListener {
                            override fun buffer(buf: ByteArray) {
                                socketManage.writeVideoData(buf)
                            }

                        }
                    ).defaultReady()
                }
            }
        }
        // This runs even when the projection block was skipped, so the new audio encoder gets the
        // earlier projection or null.
        audioEncoder?.stopLooper()
        audioEncoder = AudioEncoder(mediaProjection).apply {
            setAudioCastEncoderListener(object : ScreenCastEncoderListener {
                override fun buffer(buf: ByteArray) {
                    socketManage.writeAudioData(buf)
                }
            }).readOutputBufferLopper()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoEncoder?.stopLooper()
        videoEncoder = null
        audioEncoder?.stopLooper()
        // The encoders are stopped before the socket is closed and the state reset.
        socketManage.closeSocket()
        CastConnState.changeState(ConnState.NOT_CONN)

    }
}
