/*
 * Room DAO for the recycle table, mirroring the audio DAO. Reads return rows with the most
 * recently deleted first, or one row by its original path. Inserts replace any row with the same
 * primary key. Every call blocks, so it belongs off the main thread unless the database permits
 * main-thread queries.
 */
package cn.i4.mobile.slimming.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.slimming.data.database.RecycleTable

@Dao
interface RecycleDao{

    /**
     * Newest rows first, ordered by delDateTime.
     */
    @Query("select * from recycle order by delDateTime desc")
    fun getAllByTime(): MutableList<RecycleTable>

    /**
     * Matches on the original path, delFrontName.
     */
    @Query("select * from recycle where delFrontName = :filePath")
    fun findByAudioUrl(filePath:String): RecycleTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg recycleTable: RecycleTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recycleTable: List<RecycleTable>)

    @Update
    fun update(recycleTable: RecycleTable)

    /**
     * Matches rows by primary key only, so an entity whose key has no row deletes nothing and
     * raises no error.
     */
    @Delete
    fun delete(recycleTable: RecycleTable)

    @Delete
    fun delete(recycleTable: List<RecycleTable>)

    @Query("delete from recycle")
    fun deleteAll()
}
