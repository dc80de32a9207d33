/*
 * Reads image statistics and thumbnails from the external MediaStore images table, using the
 * shared cursor helpers and the app's ContentResolver.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils

object ImageUtils {

    /**
     * Each of the three placeholders is bound in order to one entry of selectionArgs, so it
     * matches rows that are PNG, GIF or JPEG.
     */
    const val selection: String = MediaStore.Images.Media.MIME_TYPE +
            " = ?  or " + MediaStore.Images.Media.MIME_TYPE +
            " = ?  or " + MediaStore.Images.Media.MIME_TYPE +
            " = ? "

    val selectionArgs = arrayOf("image/png", "image/gif", "image/jpeg")

    fun getPhotoTotalSize(): Long {
        var total = 0L
        moveToNextMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            total += it.getLong(it.getColumnIndex(MediaStore.Images.Media.SIZE))
        }
        return total
    }

    fun getPhotoTotalLength(): Int {
        return MediaDataBaseResolver.getQueryDataBaseDataCount(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
    }

    /**
     * imageId must parse as a Long, or toLong throws; a MINI_KIND thumbnail that comes back null
     * yields an empty array instead of null.
     */
    fun getThumbnailsFromImageId(imageId: String): ByteArray {

        val bitmap = MediaStore.Images.Thumbnails.getThumbnail(
            Utils.getApp().contentResolver,
            imageId.toLong(),
            MediaStore.Images.Thumbnails.MINI_KIND,
            null
        )
        return bitmap?.let { ConvertUtils.bitmap2Bytes(it) } ?: byteArrayOf()
    }
}
