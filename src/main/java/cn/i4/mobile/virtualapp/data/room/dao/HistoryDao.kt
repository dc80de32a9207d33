/*
 * Room data-access interface for the t_virtual_history table of LocationStory rows. Room generates
 * the implementation, and these plain methods block the calling thread, so they must run off the
 * main thread. Each Int-returning delete reports the number of rows removed.
 */
package cn.i4.mobile.virtualapp.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.virtualapp.data.room.entity.LocationStory

@Dao
interface HistoryDao {
    @Delete
    fun delete(vararg locationStory: LocationStory)

    /**
     * With REPLACE, inserting a row with an existing primary key overwrites that row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg locationStory: LocationStory)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg locationStory: LocationStory)

    @Query("SELECT * FROM t_virtual_history")
    fun getAllLocationStory(): List<LocationStory>

    @Query("DELETE FROM t_virtual_history")
    fun deleteAll(): Int

    @Query("DELETE FROM t_virtual_history WHERE id = :id")
    fun deleteForId(id: Int): Int

    @Query("DELETE FROM t_virtual_history WHERE id IN (:id)")
    fun deleteMultiple(id: List<Int>): Int

    /**
     * Deletes only rows whose coordinates equal the given doubles exactly, so a rounded value
     * matches nothing.
     */
    @Query("DELETE FROM t_virtual_history WHERE latitude = :latitude AND longitude = :longitude")
    fun deleteForLatLng(latitude: Double, longitude: Double): Int

    @Query("SELECT * FROM t_virtual_history WHERE id = :id")
    fun getOnceForId(id: Int): LocationStory
}
