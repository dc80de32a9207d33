package cn.i4.mobile.screencast.wireless.mdns

/**
 *    Desc   : 投屏参数信息
 */
data class ScreencastInfo(
    val height: Int = 1920,//投屏高度
    val width: Int = 1080,//投屏宽度
    val bitrate: Long = 8_000_000,//码率
    val fps: Int = 30,//帧率
    val mic: Boolean = true//麦克风声音
)
