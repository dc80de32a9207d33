package cn.i4.mobile.commonsdk.app.data.room.dao

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import com.blankj.utilcode.util.FileUtils

interface AudioDao {
    fun getAllByTime(): List<AudioEntity>

    fun getAllStatusByTime(): List<AudioEntity>

    fun findByAudioUrl(audioUrl: String): AudioEntity?

    fun getCount(): Int?

    fun insertAll(vararg audioEntity: AudioEntity)

    fun delete(audioEntity: AudioEntity)

    fun update(audioEntity: AudioEntity)

    fun deleteAll()

    /**
     * 是否有本地文件存在
     */
    fun getLocalFileExists(audioUrl: String): Boolean {
        val byPhotoUrl = findByAudioUrl(audioUrl)
        // True only when a row exists for this URL and the file at its stored audioPath is
        // present.
        if (FileUtils.isFileExists(byPhotoUrl?.audioPath)) return true
        return false
    }

}
