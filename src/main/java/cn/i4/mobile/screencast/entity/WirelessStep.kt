/*
 * Five wireless stages, each with a private Chinese label nothing reads.
 */
package cn.i4.mobile.screencast.entity

enum class WirelessStep (private val message : String){
    SEARCHING("未连接"),
    DISCONNECTED("无网络"),
    NOT_DEVICES("未扫描到设备"),
    SCANNED("已扫描到设备"),
    CONNECTED("已连接");
}
