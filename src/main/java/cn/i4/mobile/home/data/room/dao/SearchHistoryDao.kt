/*
 * Reads and writes search history rows, newest first by last_time. Because name is the primary
 * key, insertAll with REPLACE overwrites an existing row for the same term, which is how repeating
 * a search refreshes its time instead of adding a duplicate.
 */
package cn.i4.mobile.home.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    /**
     * Always caps the result at 3 rows; getAllByTimeSize takes the cap from the caller instead.
     */
    @Query("SELECT * FROM search_history_v1 ORDER BY last_time Desc LIMIT 3")
    fun getAllByTime(): MutableList<SearchHistoryEntity>

    @Query("SELECT * FROM search_history_v1 ORDER BY last_time Desc LIMIT :size")
    fun getAllByTimeSize(size: Int): MutableList<SearchHistoryEntity>

    /**
     * Returns null when no row has exactly this name.
     */
    @Query("SELECT * FROM search_history_v1 WHERE name = :name LIMIT 1")
    fun findByName(name: String): SearchHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg searchHistoryEntity: SearchHistoryEntity)

    @Delete
    fun delete(searchHistoryEntity: SearchHistoryEntity)

    /**
     * Room matches the row to update by its primary key, name.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(searchHistoryEntity: SearchHistoryEntity)

    @Query("DELETE FROM search_history_v1")
    fun deleteAll()
}
