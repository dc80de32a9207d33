package cn.i4.mobile.wifimigration.data.bean

/**
 * WiFiP2P信息
 */
data class WifimP2PInfo(var deviceName: String? = "")
