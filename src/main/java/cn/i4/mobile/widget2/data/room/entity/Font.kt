/*
 * A plain value, not a table, stored inside Widget2BgFontEntity as JSON.
 */
package cn.i4.mobile.widget2.data.room.entity

data class Font(
    var name: String? = null,//字体昵称
    var url: String? = null,
    var downloadPath: String? = null,//文件下载路径
)
