/*
 * Not a table: all six lists are kept together as one JSON text column through
 * Widget2ImageConverters.
 */
package cn.i4.mobile.widget2.data.room.entity

data class Img(
    var type1: List<String>? = null,
    var type2: List<String>? = null,
    var type3: List<String>? = null,
    var type4: List<String>? = null,
    var type5: List<String>? = null,
    var type6: List<String>? = null,
)
