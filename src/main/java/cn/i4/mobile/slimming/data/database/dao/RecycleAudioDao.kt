package cn.i4.mobile.slimming.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.slimming.data.database.AudioTable

@Dao
interface RecycleAudioDao{

    /**
     * Newest rows first, ordered by update_time.
     */
    @Query("select * from recycle_audio_table order by update_time desc")
    fun getAllByTime(): List<AudioTable>

    /**
     * Matches on audio_path.
     */
    @Query("select * from recycle_audio_table where audio_path = :filePath")
    fun findByAudioUrl(filePath:String): AudioTable

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg audioTable: AudioTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioTable: List<AudioTable>)

    @Update
    fun update(audioTable: AudioTable)

    @Delete
    fun delete(audioTable: AudioTable)

    @Delete
    fun delete(recycleTable: List<AudioTable>)

    /**
     * Removes every row; there is no filter.
     */
    @Query("delete from recycle_audio_table")
    fun deleteAll()
}
