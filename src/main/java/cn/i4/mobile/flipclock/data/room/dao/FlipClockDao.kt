/*
 * Room access to the flip_clock table: read every row or one row, insert, update, delete one row
 * or clear the table.
 */
package cn.i4.mobile.flipclock.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity

@Dao
interface FlipClockDao {
    @Query("SELECT * FROM flip_clock")
    fun getAllFlipClock(): MutableList<FlipClockEntity>

    /**
     * The vararg lets several rows go in one call.
     */
    @Insert
    fun insertAll(vararg flipClockEntity: FlipClockEntity)

    @Delete
    fun delete(flipClockEntity: FlipClockEntity)

    @Query("DELETE FROM flip_clock")
    fun deleteAll()

    /**
     * Update and delete find the row by its primary key id.
     */
    @Update
    fun update(flipClockEntity: FlipClockEntity)

    /**
     * Without ORDER BY, SQLite decides which row comes back when there are several.
     */
    @Query("SELECT * FROM flip_clock LIMIT 1")
    fun findFlipClockEntity(): FlipClockEntity
}
