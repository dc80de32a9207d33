/*
 * Room data-access interface for the Audio table, plus one helper that checks whether a stored
 * row's audio file is on disk. Both list queries put the newest lastTime first, and inserts and
 * updates replace a row on conflict.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.blankj.utilcode.util.FileUtils

@Dao
interface AudioDao {
    /**
     * Returns only rows with status 0, while getAllStatusByTime returns every row.
     */
    @Query("SELECT * FROM Audio WHERE status = 0 ORDER BY lastTime DESC")
    fun getAllByTime(): List<AudioEntity>

    @Query("SELECT * FROM Audio ORDER BY lastTime DESC")
    fun getAllStatusByTime(): List<AudioEntity>

    @Query("SELECT * FROM Audio WHERE audioUrl = :audioUrl")
    fun findByAudioUrl(audioUrl: String): AudioEntity?

    @Query("SELECT COUNT(*) FROM Audio")
    fun getCount(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg audioEntity: AudioEntity)

    @Delete
    fun delete(audioEntity: AudioEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(audioEntity: AudioEntity)

    @Query("DELETE FROM Audio")
    fun deleteAll()

    /**
     * 是否有本地文件存在
     */
    fun getLocalFileExists(audioUrl: String): Boolean {
        // A missing row gives a null path, which is handed to the file check as is.
        val byAudioUrl = findByAudioUrl(audioUrl)
        if (FileUtils.isFileExists(byAudioUrl?.audioPath)) return true
        return false
    }

}
