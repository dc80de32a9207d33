/*
 * Serializable record of a saved location. The constructor's text and coordinates are packed into
 * a new VLocation, kept alongside id, last-used time and point mode.
 */
package cn.i4.mobile.virtualapp.data.location

import androidx.databinding.BaseObservable

import com.lody.virtual.remote.vloc.VLocation

import java.io.Serializable

class LocationContainerItem(id: Int, address: String, region: String, latitude: Double, longitude: Double, lastTime: Long, pointMode: Int) : BaseObservable(), Serializable {
    var id = 0
    var name: String
    /**
     * The constructor sets none of path, mode or packageName, so they stay at their defaults.
     */
    val path: String = ""
    val mode = 0
    val packageName: String = ""
    val location : VLocation
    var lastTime: Long
    var pointMode: Int

    init {
        name = ""
        location = VLocation()
        location.address = address
        location.region = region
        location.latitude = latitude
        location.longitude = longitude
        this.id = id
        this.lastTime = lastTime
        this.pointMode = pointMode
    }
}
