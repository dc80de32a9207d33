/*
 * Operations a map host exposes: search around a coordinate or by keyword, report the current
 * position, place a marker, and handle map taps.
 */
package cn.i4.mobile.virtualapp.utils.map

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 地图相关接口规范
 */
interface ILocationConsumer {
    fun searchLocationMap(mLatLng: LatLng)

    fun getCurrentLatLng(): LatLng

    fun searchLocationHint(keyword: String)

    fun addMarket(mLatLng: LatLng)

    /**
     * searchState is nullable, so a caller may start a POI search without passing any live data.
     */
    fun searchLocationPoi(keyword: String, searchState: UnPeekLiveData<Boolean>?)

    fun onMapClick(latLng: LatLng)
}
