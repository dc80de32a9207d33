/*
 * Room DAO for the recycle_audio table. Reads return every row with the most recently deleted
 * first, or one row looked up by path. Inserts replace any row that has the same primary key, and
 * update and delete match rows by primary key. None of the methods suspend, so callers must run
 * them off the main thread unless the database allows main-thread queries.
 */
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
     * Newest rows first, ordered by delDateTime.
     */
    @Query("select * from recycle_audio order by delDateTime desc")
    fun getAllByTime(): MutableList<AudioTable>

    /**
     * Matches on path.
     */
    @Query("select * from recycle_audio where path = :filePath")
    fun findByAudioUrl(filePath:String): AudioTable?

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
     * Clears the whole table in one statement, so no entities need to be loaded first, unlike the
     * two delete overloads.
     */
    @Query("delete from recycle_audio")
    fun deleteAll()
}
