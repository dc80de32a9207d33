package cn.i4.mobile.speed.data.room.entity

//网卡品牌表
class SpeedOuiEntity {
   var id = 0
   /**
    * Both fields default to empty strings, never null, until assigned.
    */
   var threeByteMac:String = "" //mac网卡前三位
   var factory: String = "" // 网卡品牌
}
