/*
 * Room row holding one flip clock's settings, with defaults for a new row.
 */
package cn.i4.mobile.flipclock.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flip_clock")
class FlipClockEntity {
    /**
     * With autoGenerate, an id of 0 lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var dayAndNightMode: Boolean = false
    var weather: Int = 0
    var temperature: String = "25"
    var style: Int = 1

    /**
     * Stored as JSON text through Converters.
     */
    var images: MutableList<String>? = null
    var backgroundPicture: String? = null
}
