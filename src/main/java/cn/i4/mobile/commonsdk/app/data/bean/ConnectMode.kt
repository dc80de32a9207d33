/*
 * Lists the ways a device connection can be made; DeviceState defaults to CONNECT_USB.
 */
package cn.i4.mobile.commonsdk.app.data.bean

enum class ConnectMode {
    CONNECT_USB,
    CONNECT_NUMBER,
    CONNECT_SCAN_CODE,
    CONNECT_RELAY
}
