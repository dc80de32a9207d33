/*
 * Queries the media store for external videos and reports each row whose file exists and is
 * non-empty as a VideoNode2. The size and modification time come from the file on disk, and the
 * duration comes from the cursor. The success callback runs on the caller's context, while
 * complete switches to Dispatchers.Main.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanSystemVideos(
    success: ((node: VideoNode2) -> Unit),
    complete: (() -> Unit)
) {
    // 视频数据地址
    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    // 视频数据限制字段
    val projection =
        arrayOf(MediaStore.Video.Media.DATA,MediaStore.Video.Media.DISPLAY_NAME,  MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE)
    val cursor =
        Utils.getApp().contentResolver.query(uri, projection, null, null, null)
    // A null or empty cursor still calls complete, so callers get a finish signal without any
    // success calls.
    if (cursor == null || cursor.count <= 0){
        withContext(Dispatchers.Main){
            complete.invoke()
        }
        cursor?.close()
        return
    }
    // 遍历结果，仅回调存在且非空的视频文件
    try {
    while (cursor.moveToNext()) {
        // 路径
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: continue
        val file = File(path)
        if (file.exists() && file.length() > 0) {
            // 视频时长
            val duration =
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
            success.invoke(
                VideoNode2(
                    videoSize = file.length(),
                    videoPath = file.path,
                    createTime = file.lastModified(),
                    duration = duration
                )
            )
        }
    }
    } finally {
        // The finally block closes the cursor even if success throws, but in that case complete is
        // not reached.
        cursor.close()
    }
    withContext(Dispatchers.Main) {
        complete.invoke()
    }
}
