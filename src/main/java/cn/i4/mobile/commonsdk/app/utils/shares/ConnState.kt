/*
 * Lists the four connection states that CastConnState tracks, each with a private message string.
 */
package cn.i4.mobile.commonsdk.app.utils.shares

/**
 * 当前连接状态
 */
enum class ConnState(private val message: String) {

    NOT_CONN("未连接"),

    I4TOOLS_WIRELESS_CONN("路行-无线连接"),

    I4SCREEN_USB_CONN("示例镜像工具-USB连接"),

    I4SCREEN_WIRELESS_CONN("示例镜像工具-无线连接")

}
