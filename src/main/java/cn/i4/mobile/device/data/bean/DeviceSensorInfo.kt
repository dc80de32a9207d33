/*
 * An observable description of one sensor, holding its name, vendor and power as text. The
 * three-argument constructor assigns through the property setters, so each assignment already
 * calls notifyPropertyChanged. Before any view is bound there is no listener to receive those
 * calls.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceSensorInfo : BaseObservable {

    constructor()
    /**
     * Sets the three values in the order name, vendor, power. Each one replaces the empty-string
     * default from its property initializer, which has already run.
     */
    constructor(sensorName: String, sensorVendor: String, sensorPower: String) {
        this.sensorName = sensorName
        this.sensorVendor = sensorVendor
        this.sensorPower = sensorPower
    }

    @get:Bindable
    var sensorName = ""
        set(sensorName) {
            field = sensorName
            notifyPropertyChanged(BR.sensorName)
        }

    @get:Bindable
    var sensorVendor = ""
        set(sensorVendor) {
            field = sensorVendor
            notifyPropertyChanged(BR.sensorVendor)
        }

    @get:Bindable
    var sensorPower = ""
        set(sensorPower) {
            field = sensorPower
            notifyPropertyChanged(BR.sensorPower)
        }
}
