/*
 * Captures 16-bit stereo PCM at 44.1 kHz and encodes it with a MediaCodec AAC encoder on a
 * coroutine. readOutputBufferLopper builds and starts the AudioRecord and codec, then loops: it
 * reads PCM, queues it into the codec and drains every ready output buffer into an ADTS-prefixed
 * frame for the listener. stopLooper clears audioEncoderLoop and releases the record and codec;
 * the loop ends at its next check or at the exception the released objects throw. Frames produced
 * while no listener is set are dropped, so set it before starting.
 */
package cn.i4.mobile.commonsdk.app.utils.record.audio

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Build
import android.util.Log

import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Records PCM from the microphone or, from Android 10 on, from the phone's own playback (through
 * the MediaProjection), encodes it to AAC-LC and passes each frame with its 7-byte ADTS header in
 * front to the listener. SPEAKER without a projection (or below Android 10) records the microphone.
 */
class AudioEncoder(
    private val mediaProjection: MediaProjection?,
    private val strategy: AudioStrategy.Strategy = AudioStrategy.Strategy.SPEAKER
) {

    private var audioRecord: AudioRecord? = null
    private var mediaCodecEncoder: MediaCodec? = null
    private var audioCastEncoderListener: ScreenCastEncoderListener? = null

    /**
     * Volatile because the coroutine's thread reads it while stopLooper clears it from the
     * caller's thread.
     */
    @Volatile
    private var audioEncoderLoop = false

    fun setAudioCastEncoderListener(listener: ScreenCastEncoderListener): AudioEncoder {
        this.audioCastEncoderListener = listener
        return this
    }

    /**
     * Starts recording and the encoding loop; a second call while the loop runs does nothing.
     */
    fun readOutputBufferLopper() {
        if (audioEncoderLoop) {
            printLog("loop start , must stop encoder !!!!")
            return
        }
        // getMinBufferSize can return a negative error code or a small size; coerceAtLeast lifts
        // it to at least 4096, e.g. 3528 becomes 4096, and the same size serves the read buffer
        // and the codec's input limit.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN, AUDIO_ENCODING)
            .coerceAtLeast(MIN_BUFFER_SIZE)
        val record: AudioRecord
        val encoder: MediaCodec
        try {
            record = createAudioRecord(bufferSize)
            audioRecord = record
            encoder = MediaCodec.createEncoderByType(MIME_TYPE)
            mediaCodecEncoder = encoder
            encoder.configure(createMediaFormat(bufferSize), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()
            record.startRecording()
        } catch (e: Exception) {
            printLog("audio encoder prepare error : $e")
            // Releases whatever was created before the failure, e.g. the AudioRecord when the
            // codec cannot be created, and leaves the loop flag false so a later call can retry.
            release()
            return
        }
        audioRecord = record
        mediaCodecEncoder = encoder
        // Set only after both objects have started, so a failed start leaves the next call free to
        // try again.
        audioEncoderLoop = true
        printLog("start audio cast === $strategy")
        // Runs on GlobalScope's default dispatcher, off the caller's thread and tied to no
        // lifecycle; only the flag ends it.
        GlobalScope.launch {
            val pcm = ByteArray(bufferSize)
            val bufferInfo = MediaCodec.BufferInfo()
            while (audioEncoderLoop) {
                try {
                    // Blocks until PCM is available; at most bufferSize bytes are read, which fits
                    // one codec input buffer because KEY_MAX_INPUT_SIZE has the same value.
                    val read = record.read(pcm, 0, pcm.size)
                    if (read > 0) {
                        // Waits up to 10 ms for a free input buffer; when none frees up, this
                        // chunk of PCM is dropped and the loop reads the next.
                        val inputBufferId = encoder.dequeueInputBuffer(TIMEOUT_US)
                        if (inputBufferId >= 0) {
                            val inputBuffer = encoder.getInputBuffer(inputBufferId)!!
                            inputBuffer.clear()
                            inputBuffer.put(pcm, 0, read)
                            // Presentation time is the monotonic clock in microseconds at queue
                            // time, not a count of samples.
                            encoder.queueInputBuffer(inputBufferId, 0, read, System.nanoTime() / 1000, 0)
                        }
                    }
                    // The first dequeue waits up to 10 ms; the later ones use 0, so all ready
                    // outputs are drained without blocking.
                    var outputBufferId = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
                    while (outputBufferId >= 0) {
                        // The codec-config buffer (the AudioSpecificConfig) is replaced by the
                        // ADTS header on every frame, so it is not sent.
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && bufferInfo.size > 0) {
                            val outputBuffer = encoder.getOutputBuffer(outputBufferId)!!
                            outputBuffer.position(bufferInfo.offset)
                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                            // Leaves room for the 7-byte header in front of the encoded payload;
                            // the header's length field counts both.
                            val frame = ByteArray(bufferInfo.size + ADTS_HEADER_SIZE)
                            addAdtsHeader(frame, frame.size)
                            outputBuffer.get(frame, ADTS_HEADER_SIZE, bufferInfo.size)
                            audioCastEncoderListener?.buffer(frame)
                        }
                        // Every dequeued buffer is released, the skipped config buffer included,
                        // or the codec would run out of output buffers.
                        encoder.releaseOutputBuffer(outputBufferId, false)
                        outputBufferId = encoder.dequeueOutputBuffer(bufferInfo, 0)
                    }
                } catch (e: Exception) {
                    // Any error ends this loop; after stopLooper the record and codec are
                    // already released.
                    printLog("audio buffer exception.  detail $e")
                    break
                }
            }
        }
    }

    fun stopLooper() {
        printLog("stop audio cast")
        audioEncoderLoop = false
        release()
    }

    /**
     * Each step is guarded on its own so a failing stop still lets the release calls run; the
     * failed-start path also calls this when some objects are still null.
     */
    private fun release() {
        try {
            audioRecord?.stop()
        } catch (e: Exception) {
            printLog("AudioRecord stop fail :  $e")
        }
        audioRecord?.release()
        audioRecord = null
        try {
            mediaCodecEncoder?.stop()
        } catch (e: Exception) {
            printLog("MediaCodeC close fail :  $e")
        }
        try {
            mediaCodecEncoder?.release()
        } catch (e: Exception) {
            printLog("MediaCodeC close fail :  $e")
        }
        mediaCodecEncoder = null
    }

    @SuppressLint("MissingPermission")
    private fun createAudioRecord(bufferSize: Int): AudioRecord {
        val audioFormat = AudioFormat.Builder()
            .setEncoding(AUDIO_ENCODING)
            .setSampleRate(SAMPLE_RATE)
            .setChannelMask(CHANNEL_IN)
            .build()
        // Playback capture needs the projection and Android 10 or later; otherwise, strategy MIC
        // included, the microphone is opened with the same format.
        return if (strategy == AudioStrategy.Strategy.SPEAKER && mediaProjection != null
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            // Only audio from players with media, game or unknown usage is captured.
            val captureConfig = AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build()
            AudioRecord.Builder()
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSize)
                .setAudioPlaybackCaptureConfig(captureConfig)
                .build()
        } else {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN, AUDIO_ENCODING, bufferSize)
        }
    }

    private fun createMediaFormat(bufferSize: Int): MediaFormat {
        val format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, CHANNEL_COUNT)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
        return format
    }

    /**
     * Fills the first 7 bytes of [packet] with an ADTS header for AAC-LC, 44.1 kHz, stereo;
     * [packetLength] counts the header too. [ByteConversion.byteSize] reads that length back.
     */
    private fun addAdtsHeader(packet: ByteArray, packetLength: Int) {
        val profile = 2 // AAC LC
        val freqIdx = 4 // 44.1KHz
        val chanCfg = CHANNEL_COUNT
        packet[0] = 0xFF.toByte()
        packet[1] = 0xF9.toByte()
        // With the constants: (2 - 1) shl 6 = 64, 4 shl 2 = 16 and 2 shr 2 = 0, so this byte is
        // 80.
        packet[2] = ((profile - 1 shl 6) + (freqIdx shl 2) + (chanCfg shr 2)).toByte()
        // The 13-bit frame length, up to 8191 bytes, is split over bytes 3 to 5; e.g. a 375-byte
        // frame gives 2 shl 6 + 0 = 128 here, 46 in byte 4 and 7 shl 5 + 31 = 255 in byte 5.
        packet[3] = ((chanCfg and 3 shl 6) + (packetLength shr 11)).toByte()
        packet[4] = (packetLength and 0x7FF shr 3).toByte()
        packet[5] = ((packetLength and 7 shl 5) + 0x1F).toByte()
        packet[6] = 0xFC.toByte()
    }

    companion object {
        private const val MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL_COUNT = 2
        private const val CHANNEL_IN = AudioFormat.CHANNEL_IN_STEREO
        private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val BIT_RATE = 128000
        private const val MIN_BUFFER_SIZE = 4096
        private const val ADTS_HEADER_SIZE = 7
        private const val TIMEOUT_US: Long = 10000

        fun printLog(logger: String) {
            Log.d("AudioEncoder", logger)
        }
    }
}
