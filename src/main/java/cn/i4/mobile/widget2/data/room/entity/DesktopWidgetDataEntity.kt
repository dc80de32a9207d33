/*
 * A desktop_widget_data row linking a placed widget's appWidgetId to a creator id; when desktopId
 * is 0, Room generates one on insert.
 */
package cn.i4.mobile.widget2.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "desktop_widget_data"
)
data class DesktopWidgetDataEntity(
    @PrimaryKey(autoGenerate = true)
    val desktopId: Long = 0,//小组件id
    var recordCreatorId: Long = -1,//家 创建者id
    var appWidgetId: Int = 0,//桌面小组件id
)
