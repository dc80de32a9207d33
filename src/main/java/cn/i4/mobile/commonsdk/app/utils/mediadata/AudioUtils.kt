/*
 * Reads figures from the MediaStore external audio collection and loads album covers shrunk to a
 * size limit. The total size adds up the _size column over the rows that moveToNextMediaStore
 * visits. The count is left to MediaDataBaseResolver. A cover is read from the album-art content
 * URI twice: first for its bounds only, which computeSampleSize turns into an inSampleSize, then
 * again for the pixels.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.Utils
import java.io.IOException
import java.io.InputStream

/**
 * 功能:音频工具类
 */

object AudioUtils {
    /**
     * 功能:计算音频总大小
     */
    fun getAudioTotalSize(): Long {
        var size = 0L
        moveToNextMediaStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
            // Adds to the captured local, so the total is final only once the call returns.
            size += it.getLong(it.getColumnIndex("_size"))
        }
        return size
    }

    /**
     * 功能:计算音频总个数
     */
    fun getAudioTotalLength(): Int {
        return MediaDataBaseResolver.getQueryDataBaseDataCount(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
    }

    private val albumArtUri: Uri = Uri.parse("content://media/external/audio/albumart")
    /**
     * 获取专辑封面的 Bitmap 对象
     * @param maxSize 头像最大接收尺寸
     */
    fun getAudioAlbumAvatar(albumId: Long, maxSize: Int = 200): Bitmap? {
        var inputStream: InputStream? = null
        val contentResolver = Utils.getApp().contentResolver
        val uri = ContentUris.withAppendedId(
            albumArtUri,
            albumId
        )
        try {
            inputStream = contentResolver.openInputStream(uri)

            val options = BitmapFactory.Options()
            options.inSampleSize = 1
            // In this mode only outWidth and outHeight are filled in and no bitmap is allocated.
            options.inJustDecodeBounds = true
            // 先不加载图片
            BitmapFactory.decodeStream(
                inputStream, null,
                options
            )
            // Example: a 500 by 500 cover with maxSize 200 gives a sample size of 2.
            options.inSampleSize =
                computeSampleSize(options, maxSize)
            // 然后再加载
            options.inJustDecodeBounds = false
            options.inDither = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The bounds pass used up the first stream, so a new one is opened for the real
            // decode.
            inputStream = contentResolver.openInputStream(uri)
            var bitmap: Bitmap? = BitmapFactory.decodeStream(
                inputStream, null,
                options
            )
            return bitmap
        } catch (e: Exception) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached when opening or decoding throws, since every exception is swallowed.
        return null
    }

    /**
     * 根据所需的大小计算采样大小
     */
    fun computeSampleSize(options: BitmapFactory.Options, desiredSize: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        // A zero ratio means both sides are already smaller than desiredSize.
        val size = maxOf(
            width / desiredSize,
            height / desiredSize
        )
        if (size == 0) {
            return 1
        }
        var sampleSize = size
        // Each side may lower the factor by one when that side would fall below desiredSize.
        // Example: 500 by 300 with 200 starts at 2, and 300/2 = 150 < 200, so the result is 1.
        if (sampleSize > 1 && width > desiredSize) {
            if (width / sampleSize < desiredSize) {
                sampleSize--
            }
        }
        if (sampleSize > 1 && height > desiredSize) {
            if (height / sampleSize < desiredSize) {
                sampleSize--
            }
        }
        return sampleSize
    }
}
