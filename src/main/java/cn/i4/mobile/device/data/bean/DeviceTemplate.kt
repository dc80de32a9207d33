/*
 * A bindable row of title and info text plus a colour value; each setter notifies its BR id so
 * bound views update.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.device.BR

class DeviceTemplate: BaseObservable {

    @get:Bindable
    var changeColor = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.changeColor)
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var info = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.info)
        }

    constructor()

    /**
     * changeColor defaults to 0 when omitted, as it is for every row DeviceAppDetailViewModel
     * builds.
     */
    constructor(title: String, info: String, changeColor: Int = 0) {
        this.title = title
        this.info = info
        this.changeColor = changeColor
    }
}
