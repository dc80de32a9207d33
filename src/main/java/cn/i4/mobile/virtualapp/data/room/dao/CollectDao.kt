/*
 * Room data-access interface for the t_virtual_collect table of LocationStore rows. Room generates
 * the implementation, and these plain (non-reactive) methods block the calling thread, so they
 * must run off the main thread. The Int-returning deletes report how many rows were removed.
 */
package cn.i4.mobile.virtualapp.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.virtualapp.data.room.entity.LocationStore

@Dao
interface CollectDao {
    @Delete
    fun delete(vararg locationStores: LocationStore)

    /**
     * With REPLACE, a row whose primary key already exists is overwritten instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg locationStores: LocationStore)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg locationStores: LocationStore)

    @Query("SELECT * FROM t_virtual_collect")
    fun getAllLocationStore(): List<LocationStore>

    @Query("DELETE FROM t_virtual_collect")
    fun deleteAll(): Int

    @Query("DELETE FROM t_virtual_collect WHERE id = :id")
    fun deleteForId(id: Int): Int

    @Query("DELETE FROM t_virtual_collect WHERE id IN (:id)")
    fun deleteMultiple(id: List<Int>): Int

    /**
     * Matches only rows whose stored doubles equal the arguments exactly, with no tolerance.
     */
    @Query("DELETE FROM t_virtual_collect WHERE latitude = :latitude AND longitude = :longitude")
    fun deleteForLatLng(latitude: Double, longitude: Double): Int

    @Query("SELECT * FROM t_virtual_collect WHERE id = :id")
    fun getOnceForId(id: Int): LocationStore
}
