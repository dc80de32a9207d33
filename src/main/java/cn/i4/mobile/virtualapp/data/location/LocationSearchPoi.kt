/*
 * Bindable search result holding a title, address, coordinates and change text. Each setter stores
 * the value and then notifies its BR id, so bound views refresh.
 */
package cn.i4.mobile.virtualapp.data.location

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.virtualapp.BR

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class LocationSearchPoi() : BaseObservable() {

    @Bindable
    var address: String = ""
        set(address) {
            field = address
            notifyPropertyChanged(BR.address)
        }

    @Bindable
    var latLng = LatLng()
        set(value) {
            field = value
            notifyPropertyChanged(BR.latLng)
        }

    @Bindable
    var changeText: String = ""
        set(text) {
            field = text
            notifyPropertyChanged(BR.changeText)
        }

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * Assigns through the setters, so each assignment fires a property-change notification even
     * before any view can be bound.
     */
    constructor(title: String, address: String, latLng: LatLng, changeText: String) : this() {
        this.title = title
        this.address = address
        this.latLng = latLng
        this.changeText = changeText;
    }

}
