/*
 * Bindable holder for two lists of DeviceTemplate entries; assigning a new list notifies its BR
 * id, while adding or removing items in an existing list sends no notification.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceBasisInfo : BaseObservable() {
    @Bindable
    var deviceInfoList1: MutableList<DeviceTemplate> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceInfoList1)
        }
    @Bindable
    var deviceInfoList2: MutableList<DeviceTemplate> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceInfoList2)
        }
}
