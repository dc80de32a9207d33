/*
 * Holds the current device connection process-wide as observable live data. It is seeded with a
 * default DeviceState, so getConnectInfo finds a value unless a caller stores null. The query
 * methods read its connectMode and connect fields.
 */
package cn.i4.mobile.commonsdk.app.utils

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData

object ConnectState {

    var isi4ScreenScreenCast = false
    var isi4ToolsScreenCast = false

    var deviceState: UnPeekLiveData<DeviceState> =
        UnPeekLiveData()

    init {
        deviceState.value = DeviceState()
    }

    fun isUsbConnect(): Boolean {
        return deviceState.value?.connectMode == ConnectMode.CONNECT_USB
    }

    fun isConnect(): Boolean {
        return deviceState.value != null && deviceState.value?.connect == 2
    }

    fun getConnectInfo(): DeviceState {
        return deviceState.value!!
    }


}
