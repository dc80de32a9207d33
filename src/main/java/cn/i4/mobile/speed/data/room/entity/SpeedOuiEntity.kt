/*
 * Room entity for table wg_oui: one row per MAC prefix with its brand name, keyed by an integer
 * id.
 */
package cn.i4.mobile.speed.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//网卡品牌表
@Entity(tableName = "wg_oui")
class SpeedOuiEntity {
   @PrimaryKey
   var id = 0
   @ColumnInfo(name = "mac")
   var threeByteMac:String = "" //mac网卡前三位
   var factory: String = "" // 网卡品牌
}
