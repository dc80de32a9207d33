package cn.i4.mobile.wifimigration.data.bean

/**
 * WiFi信息
 */
data class WiFiInfoBean(var ssid: String? = "",var password: String? = "",var addressIP: String? = "",var port:Int = 8765)
