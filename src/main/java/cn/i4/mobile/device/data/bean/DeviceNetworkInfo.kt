/*
 * Carries the network screen's values for data binding: an integer state, the connection name and
 * frequency text, and two DeviceTemplate lists, one for Wi-Fi and one for mobile data. Each setter
 * stores the value and then notifies with that property's BR id.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceNetworkInfo : BaseObservable() {

    @get:Bindable
    var state = 0//状态
        set(state) {
            field = state
            notifyPropertyChanged(BR.state)
        }

    @get:Bindable
    var name = ""//名称
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var freqWave = ""//频率
        set(freqWave) {
            field = freqWave
            notifyPropertyChanged(BR.freqWave)
        }

    @get:Bindable
    var wifiInfo: MutableList<DeviceTemplate> = ArrayList()//wifi信息
        set(list) {
            field = list
            notifyPropertyChanged(BR.wifiInfo)
        }

    @get:Bindable
    var mobileInfo: MutableList<DeviceTemplate> = ArrayList()//移动网络信息
    set(list) {
        field = list
        notifyPropertyChanged(BR.mobileInfo)
    }

}
