/*
 * Scans the external MediaStore images table, reports each existing non-empty file to success as
 * an ImageNode2 on the caller's context, then runs complete once on the main dispatcher.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanPhotoSaveImage(
    success: (ImageNode2) -> Unit,
    complete: () -> Unit
) {
    val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI //路径
    val cursor = Utils.getApp().contentResolver.query(
        imageUri, null, null, null,
        null
    )
    if (null == cursor || cursor.count <= 0) {
        cursor?.close()
        withContext(Dispatchers.Main) { complete() }
        return
    }
    try {
    while (cursor.moveToNext()) {
        val path = cursor
            .getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: continue
        val imageFile = File(path)
        //1.不存在 跳过
        if (!imageFile.exists()) continue
        //2.文件大小为0 跳过
        if (imageFile.length() <= 0) continue

        // The node gets the path, the file's length in bytes and its last-modified time in epoch
        // milliseconds, all read from disk rather than from the cursor.
        success(ImageNode2(path, imageFile.length(), imageFile.lastModified()))
    }
    } finally {
        cursor.close()
    }
    withContext(Dispatchers.Main) { complete() }
}
