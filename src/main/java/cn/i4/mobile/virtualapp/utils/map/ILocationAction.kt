/*
 * Callback contract for map events: implementers receive coordinates, a resolved region and
 * address, POI search results tagged with a type code, and map taps.
 */
package cn.i4.mobile.virtualapp.utils.map

import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 地图动作回调
 */
interface ILocationAction {
    fun onLocationLatLng(mLatLng: LatLng)

    fun onLocationAddress(region: String, address: String, mapSwitch: Boolean)

    fun onSearchPoiResult(poiResult: MutableList<LocationSearchPoi>, type: Int)

    fun onOsmLocation(mLatLng: LatLng)

    fun movePosition()

    fun onMapClick(latLng: LatLng)

}
