/*
 * A widget2_bg_font row; id is generated when it is 0, date has no default and must be given, and
 * font and img are stored as JSON text.
 */
package cn.i4.mobile.widget2.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "widget2_bg_font"
)
data class Widget2BgFontEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,//自动生成
    var date:Long,
    var downloadFontTaskID: Long? = null,//下载字体任务id
    var font: List<Font>? = null,//字体集合
    var img: Img? = null//图集
)
