/*
 * Bindable model for either one history entry or one date header row in a history list. The
 * primary constructor packs address, region and coordinates into a VLocation. The one-argument
 * constructor builds a header with zero id, coordinates and pointMode, empty text and only
 * lastTime kept. Changing location, lastTime, check, edit or group raises that property's BR id.
 */
package cn.i4.mobile.virtualapp.data.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.virtualapp.BR

import com.lody.virtual.remote.vloc.VLocation

/**
 * 历史定位点（t_virtual_history 的一行）；group 为 true 时是按日期分组的标题行
 */
class VirtualHistory(
    var id: Int,
    address: String,
    region: String,
    latitude: Double,
    longitude: Double,
    lastTime: Long,
    var pointMode: Int
) : BaseObservable() {

    /**
     * 日期标题行
     */
    constructor(lastTime: Long) : this(0, "", "", 0.0, 0.0, lastTime, 0) {
        // Runs after all property initializers, so it overrides group's false default; no observer
        // is attached yet when this notify fires.
        group = true
    }

    @Bindable
    var lastTime: Long = lastTime
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastTime)
        }

    /** 使用日期，如 2021-06-01 */
    @get:Bindable
    val date: String
        get() = DateUtils.getDateToString(lastTime, "yyyy-MM-dd")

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
