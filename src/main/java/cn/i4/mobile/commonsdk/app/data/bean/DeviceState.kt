/*
 * Mutable connection state: a connect value, the service host, port strings and the connection
 * mode.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class DeviceState(var connect: Int=0, var serviceHost: String = "", var servicePort: String = "", var localPort: String = "", var connectMode: ConnectMode= ConnectMode.CONNECT_USB)
