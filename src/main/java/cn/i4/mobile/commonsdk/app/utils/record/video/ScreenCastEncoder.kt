/*
 * Mirrors the projected screen into a virtual display whose surface feeds an H.264 MediaCodec
 * encoder, then drains the encoded output on a coroutine and forwards NAL units to the listener.
 * prepare registers a rotation watcher, builds the codec and display through prepareVideoEncoder
 * and then starts the drain loop; stopLooper unregisters the watcher and stops and releases the
 * codec, surface and display. Size, bit rate and frame rate live in companion state shared by all
 * instances: paramsVideoParsing, rotation or a codec error set them, and createMediaFormat reads
 * them on the next prepare. Output of the SPS type is cached and prepended to each IDR slice
 * before delivery. Rotation and reboot set a flag that ends the running loop, then call stopLooper
 * and prepare again.
 */
package cn.i4.mobile.commonsdk.app.utils.record.video

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.IRotationWatcher
import android.view.Surface

import cn.i4.mobile.commonsdk.app.ext.isInt
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.ScreenUtils
import cn.i4.mobile.commonsdk.app.utils.record.video.wrapper.WindowWrapper

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.internal.and

/**
 * Encodes the MediaProjection mirror to H.264 and passes Annex-B NAL buffers to the listener. Each
 * instance watches rotation from prepare to stopLooper and rebuilds its encoder on every change.
 */
class ScreenCastEncoder(private val mMediaProjection: MediaProjection) {

    /**
     * Holds the codec that is currently in use, and is null after stopLooper or a failed setup.
     * The drain loop exits once this no longer refers to the codec it started, so swapping in a
     * new codec ends the old loop.
     */
    private var mediaCodecEncoder: MediaCodec? = null
    /**
     * Cleared on each runEncoder and set once an IDR slice has been forwarded.
     */
    private var efficientH264Stream: Boolean = false
    /**
     * The drain loop runs while this is true, and prepare will not launch a second loop while it
     * is set.
     */
    private var videoEncoderLoop: Boolean = false
    private var screenCastEncoderListener: ScreenCastEncoderListener? = null

    private var mediaSurface: Surface? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    /**
     * Set by rotation and reboot, and read-and-cleared by isRotationChange, so the first loop
     * check after a set ends the drain loop.
     */
    private val rotationChanged = AtomicBoolean()
    /**
     * Passed as KEY_I_FRAME_INTERVAL, in seconds.
     */
    private val frameSecond = 1
    /**
     * Holds a copy of the last output whose NAL type was SPS. If an IDR arrives before this is
     * assigned, reading it throws inside the drain loop's try, and the catch logs it.
     */
    private lateinit var sps_pps_buf: ByteArray
    /**
     * Kept so that stopLooper can unregister this same watcher instance.
     */
    private var rotationWatcher: IRotationWatcher? = null

    /**
     * Returns at once; the codec is started and drained on a GlobalScope coroutine.
     */
    private fun runEncoder() {
        efficientH264Stream = false
        GlobalScope.launch {
            rotationChanged.set(false)
            videoEncoderLoop = true
            // Captured at launch so that the identity check below can detect a codec replaced by
            // stop and prepare.
            val encoder = mediaCodecEncoder!!
            encoder.start()
            val bufferInfo = MediaCodec.BufferInfo()
            var eof = false
            // Ends on stop, codec replacement, the rotation flag or end-of-stream. Each
            // isRotationChange call clears the flag.
            while (videoEncoderLoop && encoder === mediaCodecEncoder && !isRotationChange() && !eof && !isRotationChange()) {
                try {
                    val outputBufferId =
                        encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
                    eof = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    if (outputBufferId >= 0) {
                        val codecBuffer = encoder.getOutputBuffer(outputBufferId)
                        // The bytes must be copied out before releaseOutputBuffer hands the buffer
                        // back to the codec.
                        onEncodedAvcFrame(codecBuffer!!, bufferInfo)
                        encoder.releaseOutputBuffer(
                            outputBufferId,
                            false
                        )
                    }
                } catch (e: Exception) {
                    // Errors, such as calling a codec that stopLooper has released, are logged.
                    // The loop then rechecks its conditions, and the identity check fails once the
                    // field is null.
                    e.printStackTrace()
                    printLog("buffer exception.  detail $e")
                }
            }
        }
    }

    private fun isRotationChange(): Boolean {
        return rotationChanged.getAndSet(false)
    }

    fun defaultReady(): ScreenCastEncoder {
        prepare()
        return this
    }

    /**
     * The order matters: the watcher is registered first, then the encoder is built, and the loop
     * starts only if a codec exists and no loop is flagged running. Only IOException is caught
     * here.
     */
    fun prepare(): ScreenCastEncoder {
        try {
            printLog("start screencast === ")
            // The companion flag is shared by all instances and is cleared again in stopLooper.
            state.set(true)
            registerRotationWatcher()
            prepareVideoEncoder()
            if (mediaCodecEncoder == null) {
                printLog("must init encoder. Otherwise the work cannot be complete !!!")
                return this
            }
            if (videoEncoderLoop) {
                printLog("loop start , must stop encoder !!!!")
                return this
            }
            runEncoder()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Asks the running codec for a sync frame, whose IDR then gets the cached SPS/PPS prepended.
     * With no codec, the !! throws and the error is only logged.
     */
    fun requestKeyFrame() {
        try {
            val contextBundle = Bundle()
            contextBundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0)
            mediaCodecEncoder!!.setParameters(contextBundle)
        } catch (e: Exception) {
            printLog("add keyframe from error setParameters.")
        }
    }

    /**
     * Clears the flags, unregisters the watcher, then stops and releases the codec before nulling
     * it, which ends the drain loop's identity check. The surface and display are released last.
     */
    fun stopLooper() {
        printLog("stop screen cast")
        state.set(false)
        // Dropping the watcher here means every prepare that follows registers a fresh one.
        rotationWatcher?.let { WindowWrapper.unregisterRotationWatcher(it) }
        videoEncoderLoop = false
        if (mediaCodecEncoder != null) {
            try {
                mediaCodecEncoder?.stop()
                mediaCodecEncoder?.release()
            } catch (e: Exception) {
                printLog("MediaCodeC close fail :  $e")
            }
        }
        mediaCodecEncoder = null
        mediaSurface?.release()
        mVirtualDisplay?.release()
    }

    /**
     * Builds the format from companion state, creates the encoder and its input surface, then
     * creates a virtual display that mirrors into that surface at screenSize with density 1. The
     * field is assigned only after every step succeeds.
     */
    private fun prepareVideoEncoder() {
        var videoEncoder: MediaCodec? = null
        try {
            val format = createMediaFormat()

            videoEncoder = MediaCodec.createEncoderByType(MIME_TYPE)
            videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mediaSurface = videoEncoder.createInputSurface()
            mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                "CastTools for Screencast",
                screenSize.width, screenSize.height, 1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaSurface, null, null
            )
            mediaCodecEncoder = videoEncoder
        } catch (e: Exception) {
            printLog(
                "Create Surface MediaCodeC error ," + Thread.currentThread()
                    .name + " :" + e
            )
            // Partial resources are released. The field keeps its earlier value (null after
            // stopLooper), so prepare logs a message and returns without a loop.
            mediaSurface?.release()
            videoEncoder?.release()
            // Only a CodecException starts a retry; other errors leave the encoder unset.
            if (e is MediaCodec.CodecException) {
                restartVideoRecord()
            }
        }
    }

    /**
     * On a coroutine, resets screenSize from the current display metrics with the long side capped
     * at 1920, which drops any requested maxSize, then reboots. The try covers only the launch
     * itself.
     */
    private fun restartVideoRecord() {
        try {
            GlobalScope.launch {
                val displayMetrics = ScreenUtils.getDisplayMetrics()
                screenSize = computeVideoSize(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels,
                    DefaultMaxSize
                )
                reboot()
            }
        } catch (e: Exception) {
            printLog(
                "Restart MediaCodeC error :$e"
            )
        }
    }

    /**
     * Reads the shared screenSize, bitRate and frameRate. It uses the surface color format because
     * input comes from createInputSurface.
     */
    private fun createMediaFormat(): MediaFormat {
        val format = MediaFormat.createVideoFormat(
            MIME_TYPE,
            screenSize.width,
            screenSize.height
        )
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL,
            frameSecond
        )
        format.setLong(
            MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER,
            REPEAT_FRAME_DELAY_US
        )
        // frameRate is replaced only by a non-zero parsed value but may be negative, and this
        // guard skips the key in that case.
        if (frameRate > 0) {
            format.setFloat(
                KEY_MAX_FPS_TO_ENCODER,
                frameRate.toFloat()
            )
        }
        printLog(
            "Screencast Params : size = $screenSize , bitRate = $bitRate , fps = $frameRate"
        )
        return format
    }

    /**
     * Registers on display 0. The callback reshapes the shared screenSize and restarts encoding on
     * the callback thread.
     */
    private fun registerRotationWatcher() {
        WindowWrapper.registerRotationWatcher(object : IRotationWatcher.Stub() {
            override fun onRotationChanged(rotation: Int) {
                // -1 for rotation 0 and ORIENTATION_HORIZONTAL (0) for the others.
                orientation = if (rotation == 0) {
                    -1
                } else {
                    ORIENTATION_HORIZONTAL
                }

                // The longer side becomes the height for rotations 0 and 2 and the width otherwise; e.g.
                // 1080x1920 under rotation 1 becomes 1920x1080.
                val format_width: Int = if (screenSize.height > screenSize.width) {
                    screenSize.height
                } else {
                    screenSize.width
                }

                val format_height: Int = if (screenSize.height > screenSize.width) {
                    screenSize.width
                } else {
                    screenSize.height
                }

                // Reshapes the current screenSize instead of reading display metrics, so any
                // earlier maxSize scaling is kept.
                screenSize = if (rotation == 0 || rotation == 2) {
                    Size(
                        format_height,
                        format_width
                    )
                } else {
                    Size(
                        format_width,
                        format_height
                    )
                }

                printLog(
                    "change : " + (if (rotation == 0) "portrait" else "horizontal") + " ," +
                            "width : " + screenSize.width +
                            ", height : " + screenSize.height + " "
                )

                // The flag stops the current drain loop. The 100 ms sleep blocks this callback
                // before prepare rebuilds at the new size.
                rotationChanged.set(true)
                stopLooper()
                Thread.sleep(100)
                prepare()
            }
        }.also { rotationWatcher = it }, 0)
    }

    /**
     * Runs the same restart as rotation, without the sleep and with the size unchanged.
     */
    fun reboot() {
        rotationChanged.set(true)
        stopLooper()
        prepare()
    }

    /**
     * A 3-byte start code is assumed when byte 2 is 0x01, otherwise 4 bytes; the NAL type is the
     * low five bits of the header. For example, 00 00 00 01 67 gives pos 4 and 0x67 & 0x1f = 7
     * (SPS), 0x65 gives 5 (IDR) and 0x41 gives 1.
     */
    private fun onEncodedAvcFrame(buf: ByteBuffer, vidBufferInfo: MediaCodec.BufferInfo) {
        var pos = 4
        if (buf[2].toInt() == 0x01) {
            pos = 3
        }
        val nal_type = buf[pos] and 0x1f
        when (nal_type) {
            NAL_SPS -> {
                // Copies vidBufferInfo.size bytes from the buffer's current position, which also
                // advances that position.
                sps_pps_buf = ByteArray(vidBufferInfo.size)
                buf[sps_pps_buf]
            }
            NAL_SLICE_IDR -> {
                efficientH264Stream = true
                val buffer = ByteArray(vidBufferInfo.size)
                buf[buffer]
                // For example, 30 config bytes plus a 5000-byte IDR give a 5030-byte frame with
                // the config first.
                val frame = ByteArray(vidBufferInfo.size + sps_pps_buf.size)
                System.arraycopy(sps_pps_buf, 0, frame, 0, sps_pps_buf.size)
                System.arraycopy(buffer, 0, frame, sps_pps_buf.size, buffer.size)
                screenCastEncoderListener?.buffer(frame)
            }
            // Every other NAL type, such as SEI or AUD, is dropped.
            NAL_SLICE -> {
                val buffer = ByteArray(vidBufferInfo.size)
                buf[buffer]
                screenCastEncoderListener?.buffer(buffer)
            }
        }
    }

    /**
     * Returns this for chaining. A null listener stops delivery while encoding goes on.
     */
    fun setScreenCastEncoderListener(screenCastEncoderListener: ScreenCastEncoderListener?): ScreenCastEncoder {
        this.screenCastEncoderListener = screenCastEncoderListener
        return this
    }

    companion object {

        /**
         * Query keys read by paramsVideoParsing.
         */
        const val PARAMS_MAX_SIZE = "maxSize"
        const val PARAMS_BIT_RATE = "bitRate"
        const val PARAMS_FRAME_RATE = "frameRate"

        /**
         * NAL unit type codes compared with the low five header bits; onEncodedAvcFrame acts only
         * on 1, 5 and 7.
         */
        const val NAL_SLICE = 1
        const val NAL_SLICE_DPA = 2
        const val NAL_SLICE_DPB = 3
        const val NAL_SLICE_DPC = 4
        const val NAL_SLICE_IDR = 5
        const val NAL_SEI = 6
        const val NAL_SPS = 7
        const val NAL_PPS = 8

        const val NAL_AUD = 9
        const val NAL_FILLER = 12

        private const val PARAMS_ORIENTATION = "orientation"
        private const val DefaultMaxSize = 1920

        /**
         * Companion fields are shared by every instance, so a new size or rate affects whichever
         * encoder prepares next.
         */
        private var orientation: Int = 0
        /**
         * True from prepare until stopLooper.
         */
        val state = AtomicBoolean()
        val saveForegroundState = AtomicBoolean()
        private var screenSize = Size(1080, 1920)
        private var frameRate = 30
        private var bitRate = 8000000

        private const val ORIENTATION_PORTRAIT = 1
        private const val ORIENTATION_HORIZONTAL = 0

        /**
         * A null map changes nothing, screenSize included. Each numeric key is taken only when
         * isInt holds, and zero is ignored for bit rate and frame rate.
         */
        fun paramsVideoParsing(parseQueryParams: Map<String, String>?) {
            val displayMetrics: DisplayMetrics = ScreenUtils.getDisplayMetrics()
            if (parseQueryParams != null) {
                printLog("parseQueryParams >> $parseQueryParams")

                if (parseQueryParams.containsKey(PARAMS_BIT_RATE)) {
                    if (parseQueryParams[PARAMS_BIT_RATE]?.isInt()!!) {
                        val requestedBitRate = parseQueryParams[PARAMS_BIT_RATE]?.toInt()
                        if (requestedBitRate != 0) {
                            bitRate = requestedBitRate!!
                        }
                    }
                }

                if (parseQueryParams.containsKey(PARAMS_FRAME_RATE)) {
                    if (parseQueryParams[PARAMS_FRAME_RATE]?.isInt()!!) {
                        val requestedFrameRate = parseQueryParams[PARAMS_FRAME_RATE]?.toInt()
                        if (requestedFrameRate != 0) {
                            frameRate = requestedFrameRate!!
                        }
                    }
                }

                if (parseQueryParams.containsKey(PARAMS_ORIENTATION)) {
                    if (parseQueryParams[PARAMS_ORIENTATION]?.isInt()!!) {

                    }
                }

                // Defaults to the display height, and larger requests are clamped to it.
                var maxSize = displayMetrics.heightPixels
                if (parseQueryParams.containsKey(PARAMS_MAX_SIZE)) {
                    if (parseQueryParams[PARAMS_MAX_SIZE]?.isInt()!!) {
                        maxSize = parseQueryParams[PARAMS_MAX_SIZE]!!.toInt()
                        if (maxSize > displayMetrics.heightPixels) {
                            maxSize = displayMetrics.heightPixels
                        }
                    }
                }
                screenSize = computeVideoSize(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels,
                    maxSize
                )

                printLog(
                    "bitRate :$bitRate" + " ,\n" +
                            "orientation : ${ScreenUtils.getDisplay().orientation}" + ",\n" +
                            "frameRate :$frameRate" + " ,\n" +
                            "maxSize :$maxSize" + "  ,\n" +
                            "width : ${screenSize.width} , \n" +
                            "height: ${screenSize.height}" +
                            "widthPixels :${displayMetrics.widthPixels}" +
                            "heightPixels :${displayMetrics.heightPixels}"
                )
            }
        }

        // Rounds all values down to even numbers and scales the longer side down to targetSize.
        fun computeVideoSize(width: Int, height: Int, targetSize: Int): Size {
            // Clearing bit 0 makes a value even, e.g. 1081 becomes 1080. A target of 0 or less
            // only makes the sides even.
            val target = targetSize and 1.inv()
            var w = width and 1.inv()
            var h = height and 1.inv()
            if (target > 0) {
                // Trace for computeVideoSize(1080, 2340, 1280): isHorizontal is true, localW=2340
                // and localH=1080.
                var isHorizontal = h > w
                var localW = if (isHorizontal) h else w
                var localH = if (isHorizontal) w else h

                if (localW > target) {
                    // Integer division keeps the aspect ratio, rounded down to an even value:
                    // 1080*1280/2340 = 590, which gives Size(590, 1280) in the trace.
                    localH = (localH * target / localW) and 1.inv()
                    localW = target
                }
                val regulatedW = if (isHorizontal) localH else localW
                val regulatedH = if (isHorizontal) localW else localH
                w = regulatedW
                h = regulatedH
            }
            return Size(w, h)
        }

        fun printLog(logger: String) {
            Log.d("ScreenCastEncoder", logger)
        }

        /**
         * The timeout for encoder, in US.
         */
        private const val TIMEOUT_US: Long = 1000

        /**
         * The MIME type for encoded video.
         */
        private const val MIME_TYPE = "video/avc" // H.264 Advanced Video Coding

        /**
         * Delay before generating a new frame with identical content. If no new frame
         * has been sent after this delay (i.e. no screen change), the last frame will
         * be re-encoded.
         */
        private const val REPEAT_FRAME_DELAY_US = 100000L // repeat after 100ms

        /**
         * Extra format key, set by createMediaFormat only when frameRate > 0.
         */
        private const val KEY_MAX_FPS_TO_ENCODER = "max-fps-to-encoder"
    }
}
