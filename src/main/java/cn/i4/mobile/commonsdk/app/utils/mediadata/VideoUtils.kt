/*
 * Totals the size and count of videos in external MediaStore, and makes a MINI_KIND thumbnail for
 * a video path, returned as bytes.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.media.ThumbnailUtils
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.ConvertUtils

/**
 * 功能:视频工具类
 */
object VideoUtils {

    /**
     * 功能:计算视频总大小
     */
    fun getVideoTotalSize(): Long {
        var size = 0L
        // Adds the SIZE of each video row passed to the block; with no rows the total stays 0.
        moveToNextMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
            size += it.getLong(it.getColumnIndex(MediaStore.Video.Media.SIZE))
        }
        return size
    }

    /**
     * 功能:计算视频总个数
     */
    fun getVideoTotalLength(): Int {
        return MediaDataBaseResolver.getQueryDataBaseDataCount(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * 获取视频缩略图
     * @param path 视频的绝对路径
     * @return 缩略图的字节数据，取不到时为null
     */
    @Suppress("DEPRECATION")
    fun getVideoThumbnail(path: String): ByteArray? {
        // createVideoThumbnail returns null when no frame can be read, and that null becomes the
        // result here.
        val bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
            ?: return null
        return ConvertUtils.bitmap2Bytes(bitmap)
    }
}
