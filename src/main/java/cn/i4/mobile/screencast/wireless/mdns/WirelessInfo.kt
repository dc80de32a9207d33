/*
 * Holds one discovered screencast device, plus string constants named after screencast fields.
 */
package cn.i4.mobile.screencast.wireless.mdns

/**
 * ipAddress and screencastInfo are vars, so they can change after an entry has been stored under
 * its hostname.
 */
data class WirelessInfo(
    var ipAddress: String,
    val hostname: String,
    val port: Int,
    val type: Int,
    var screencastInfo: ScreencastInfo = ScreencastInfo()
)

const val screencastCmd = "cmd"
const val screencastType = "pc_type"
const val screencastIp = "service_ip"
const val screencastPort = "service_port"
const val screencastName = "service_name"
const val screencastWidth = "width"
const val screencastHeight = "height"
const val screencastFps = "fps"
const val screencastBitrate = "bitrate"
const val screencastMic = "mic"
