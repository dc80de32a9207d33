/*
 * Reads every row of the external MediaStore audio table, builds an AudioDataShow for each row
 * whose file exists and is non-empty, and passes it to success on the caller's context. complete
 * then runs once on the main dispatcher; if a read or success throws, the cursor is closed but
 * complete is skipped.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanAudioSave(
    success: (AudioDataShow) -> Unit,
    complete: () -> Unit
) {
    val audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI //路径
    val cursor = Utils.getApp().contentResolver.query(
        audioUri, null, null, null,
        null
    )
    // With no cursor or no rows, this closes whatever exists and still reports completion, so
    // callers get complete on this path too.
    if (null == cursor || cursor.count <= 0) {
        cursor?.close()
        withContext(Dispatchers.Main) { complete() }
        return
    }
    try {
    while (cursor.moveToNext()) {
        // 音乐文件名
        val path = cursor
            .getString(cursor.getColumnIndexOrThrow
                (MediaStore.Audio.Media.DATA)) ?: continue
        val audioFile = File(path)
        //1.不存在 跳过
        if (!audioFile.exists()) continue
        //2.文件大小为0 跳过
        if (audioFile.length() <= 0) continue

        val music = AudioDataShow()
        music.id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
        // 音乐名
        music.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
        // 专辑
        music.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
        // 演唱者
        music.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
        // 音乐文件名
        music.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
        // 音乐文件全名
        music.displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
        // 音乐年份
        music.year = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR))
        // 音乐时长
        music.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
        // 音乐大小
        music.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))

        // Called synchronously for each kept row, so a slow callback keeps the cursor open.
        success(music)
    }
    } finally {
    // Runs even when success throws, so the cursor is released on any exit from the loop.
    cursor.close()
    }
    withContext(Dispatchers.Main) { complete() }
}
