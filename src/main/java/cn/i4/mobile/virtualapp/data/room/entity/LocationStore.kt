/*
 * Room entity whose fields map one to one onto the columns of t_virtual_collect, in the same
 * layout as LocationStory.
 */
package cn.i4.mobile.virtualapp.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏的位置点（表 t_virtual_collect）；e_time 为写入时间（毫秒）
 */
@Entity(tableName = "t_virtual_collect")
class LocationStore {
    /**
     * When id is left at 0, Room assigns a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var address: String? = null
    var region: String? = null
    var pointMode: Int = 0
    var e_time: Long = 0
}
