/*
 * Holds one temperature reading for data binding: a numeric value, a name and a text form. Each
 * setter stores its value and then calls notifyPropertyChanged with its BR id. The three-argument
 * constructor assigns through these setters, so it notifies as well.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

class DeviceTempInfo : BaseObservable{
    constructor(){

    }

    constructor(tempValue: Double, deviceName: String, temp: String) : this() {
        this.tempValue = tempValue
        this.deviceName = deviceName
        this.temp = temp
    }

    @Bindable
    var tempValue : Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.tempValue)
        }

    @Bindable
    var deviceName : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceName)
        }

    @Bindable
    var temp : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.temp)
        }

}
