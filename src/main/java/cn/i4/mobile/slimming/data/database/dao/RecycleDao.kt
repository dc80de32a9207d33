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
     * Newest rows first, ordered by update_time.
     */
    @Query("select * from recycle_table order by update_time desc")
    fun getAllByTime(): List<RecycleTable>

    /**
     * Matches on image_path.
     */
    @Query("select * from recycle_table where image_path = :filePath")
    fun findByAudioUrl(filePath:String): RecycleTable

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg recycleTable: RecycleTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recycleTable: List<RecycleTable>)

    @Update
    fun update(recycleTable: RecycleTable)

    @Delete
    fun delete(recycleTable: RecycleTable)

    @Delete
    fun delete(recycleTable: List<RecycleTable>)

    /**
     * Removes every row; there is no filter.
     */
    @Query("delete from recycle_table")
    fun deleteAll()
}
