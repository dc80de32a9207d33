/*
 * Cuts a time range from an audio file and reports an audio file's length. cropToMp3 opens the
 * input with MediaExtractor, takes the track chosen by getAudioTrack, seeks to the start, and
 * writes each encoded sample's raw bytes in order until the end time, without decoding or
 * re-encoding. getMusicDuration reads the length in milliseconds through MediaPlayer in
 * getFilePlayTime and converts it to seconds.
 */
package cn.i4.mobile.commonsdk.app.utils.play

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import cn.i4.mobile.commonsdk.app.ext.toDecimal
import com.blankj.utilcode.util.Utils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * 裁切音频工具类
 */
object AudioCropUtils {
    /**
     * 200 shl 10 is 204,800 bytes. It sizes both the output stream buffer and each per-sample read
     * buffer.
     */
    private const val SAMPLE_SIZE = 200 shl 10

    /**
     * 裁切音频
     *
     * @param inputPath   输入完整音频所在的路径
     * @param outputPath  输出截取音频所在的路径
     * @param startTime   裁切开始时间
     * @param endTime     裁切结束时间
     * @return 是否成功
     */
    fun cropToMp3(
        inputPath: String,
        outputPath: String,
        startTime: Float,
        endTime: Float,
    ): Boolean {
        val extractor = MediaExtractor()
        var bos: BufferedOutputStream? = null
        try {
            extractor.setDataSource(inputPath)
            val audioTrack = getAudioTrack(extractor)
            if (audioTrack < 0) {
                extractor.release()
                return false
            }
            extractor.selectTrack(audioTrack)
            bos = BufferedOutputStream(
                FileOutputStream(outputPath),
                SAMPLE_SIZE
            )
            // seekTo and sampleTime work in microseconds, so the inputs are treated as
            // milliseconds. For example, a startTime of 1500f gives 1,500,000 µs.
            val startTimeUs = (startTime * 1000).toLong()
            val endTimeUs = endTime * 1000
            // Seeking to the previous sync sample means the output can begin slightly before
            // startTime.
            extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                val buf = ByteBuffer.allocate(SAMPLE_SIZE)
                val chunkSize = extractor.readSampleData(buf, 0)
                val sampleTime = extractor.sampleTime.toFloat()
                // Writing continues until a sample starts at least one second past the end. With
                // an endTime of 5000f, a sample at 5,800,000 µs is still written, but one at
                // 6,000,000 µs stops the loop. At end of stream, readSampleData returns a negative
                // size, which ends the loop through the chunkSize check.
                if (sampleTime <= endTimeUs || sampleTime - endTimeUs < 1000 * 1000 //比较相差在1秒以内
                ) {
                    if (chunkSize > 0) {
                        val data = ByteArray(chunkSize)
                        buf[data, 0, chunkSize]
                        bos.write(data)
                        extractor.advance()
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
            // Closing flushes the buffered bytes. If the close fails, the method returns false
            // even though every sample was read.
            extractor.release()
            try {
                bos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            extractor.release()
            if (bos != null) {
                try {
                    bos.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            return false
        } catch (e: Throwable) {
            extractor.release()
            if (bos != null) {
                try {
                    bos.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            throw e
        }
        // Reached only when the final close succeeded.
        return true
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio". It returns -1 when
     * no track matches, and cropToMp3 treats that as failure.
     */
    private fun getAudioTrack(mediaExtractor: MediaExtractor): Int {
        for (i in 0 until mediaExtractor.trackCount) {
            val mediaFormat: MediaFormat = mediaExtractor.getTrackFormat(i)
            val mime: String? = mediaFormat.getString(MediaFormat.KEY_MIME)
            if (mime != null && mime.startsWith("audio")) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取音频时长，单位为毫秒
     *
     * @param file 文件
     * @return 音频时长，单位为毫秒
     */
    private fun getFilePlayTime(file: File): Int {
        // MediaPlayer.create returns null when it cannot open the file. Reading duration then
        // throws, the exception is caught, and 0 is returned.
        try {
            val mediaPlayer = MediaPlayer.create(Utils.getApp(), Uri.parse(file.toString()))
            val duration = mediaPlayer.duration
            mediaPlayer.release()
            return duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getMusicDuration(path: String): Float {
        val file = File(path)
        // Float division keeps the fraction for toDecimal(1). For example, 2500 ms gives 2.5.
        return (getFilePlayTime(file) / 1000f).toDecimal(1)
    }
}
