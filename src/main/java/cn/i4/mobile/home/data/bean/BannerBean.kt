/*
 * Holds one banner entry; only img has no default, so every construction must supply it.
 */
package cn.i4.mobile.home.data.bean

data class BannerBean(
    var clickType: Int = 1,

    var context: String = "",

    var id: Int = 0,

    var img: String,

    var name: String = ""
)
