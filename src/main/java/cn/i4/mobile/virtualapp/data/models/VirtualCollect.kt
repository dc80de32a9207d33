/*
 * Wraps one saved location point for data binding. The address, region and coordinates passed in
 * are packed into a single VLocation, while id, time and pointMode stay plain fields. The setters
 * of location, check, edit and group each raise their own BR id so bound views refresh. The three
 * flags start false on every new instance.
 */
package cn.i4.mobile.virtualapp.data.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.virtualapp.BR

import com.lody.virtual.remote.vloc.VLocation

/**
 * 收藏的位置点（t_virtual_collect 的一行）
 */
class VirtualCollect(
    var id: Int,
    address: String,
    region: String,
    latitude: Double,
    longitude: Double,
    var time: Long,
    var pointMode: Int
) : BaseObservable() {

    @Bindable
    var location: VLocation = VLocation(latitude, longitude, address, region)
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }

    @Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @Bindable
    var edit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.edit)
        }

    @Bindable
    var group: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.group)
        }
}
