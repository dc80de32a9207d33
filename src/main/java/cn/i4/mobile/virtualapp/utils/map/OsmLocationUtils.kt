/*
 * Drives an osmdroid map for picking a location: it configures tiles, zoom and gestures, turns
 * taps into coordinates, keeps one marker, and queries Nominatim for place search and reverse
 * geocoding. Each network call runs inside the map step of an RxJava timer, so it leaves the
 * calling thread, and its result returns on the main thread before reaching the registered
 * ILocationAction. A tap goes from the gesture overlay to onMapClick, which notifies the callback,
 * starts reverse geocoding and moves the marker. Overlay slot 0 holds the gesture overlay and slot
 * 1 the marker, which is why the constructor clears overlays before adding the gesture one.
 */
package cn.i4.mobile.virtualapp.utils.map

import android.view.MotionEvent
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.utils.GpsUtilNew
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.osmdroid.bonuspack.location.GeocoderNominatim
import org.osmdroid.bonuspack.location.NominatimPOIProvider
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay

class OsmLocationUtils(private val osmMapView: MapView) : ILocationConsumer {
    companion object {
        const val OSM_SEARCH_URL =
            "https://nominatim.openstreetmap.org/search?format=json&q="
    }

    /**
     * Receives search results, addresses, taps and scroll events; while null, most of these events
     * are dropped through safe calls.
     */
    var iLocationAction: ILocationAction? = null

    private val mContext = osmMapView.context

    /**
     * Kept so a newer search can cancel the one still running.
     */
    var searchDisposable: Disposable? = null
    var geocoderDisposable: Disposable? = null

    var mapController: MapController? = null
    /**
     * Replaced by addGpsLatLng with a WGS84 point and returned by getCurrentLatLng.
     */
    var locationLatLng = LatLng()

    /**
     * Both providers are given the app package name as their user agent.
     */
    var poiProvider = NominatimPOIProvider(AppUtils.getAppPackageName())
    var geocoderNominatim = GeocoderNominatim(AppUtils.getAppPackageName())

    /**
     * Order matters: the view is configured, old overlays are cleared, then the gesture overlay
     * takes slot 0, which addMarket relies on.
     */
    init {
        init()
        osmMapView.overlays.clear()
        addMapClick()
    }

    @CheckNet
    fun searchLocation(isLoad: Boolean, keyword: String, searchState: UnPeekLiveData<Boolean>?) {
        // A newer search, blank or not, drops the earlier one so its late reply cannot overwrite.
        RxUtils.disConnect(searchDisposable)
        // Characters up to a space count as blank, so "  " gives an empty result, coded 1 for a
        // load and 0 for a hint.
        if (keyword.trim { it <= ' ' }.isEmpty()) {
            iLocationAction?.onSearchPoiResult(ArrayList(), if (isLoad) 1 else 0)
            return
        }

        // A load requires a non-null searchState; searchLocationPoi supplies it, and the hint path
        // never sets isLoad.
        if (isLoad) {
            searchState!!.value = true
        }

        // A 1 ms timer moves the blocking provider call off the caller's thread before the map
        // step runs.
        searchDisposable = Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                poiProvider.getThem(getSearchThem(keyword))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { searchState?.value = false }
            .subscribe({ pois ->
                Logger.d("搜索 >>>> $pois")
                searchState?.let {
                    searchState.value = false
                }
                // Each POI's description is passed twice, with the coordinate and the original
                // keyword; the trailing 1 or 0 tells the callback which kind of search this was.
                iLocationAction?.onSearchPoiResult(ArrayList<LocationSearchPoi>().apply {
                    for (geoPoint in pois) {
                        add(
                            LocationSearchPoi(
                                geoPoint.mDescription,
                                geoPoint.mDescription,
                                LatLng(geoPoint.mLocation.latitude, geoPoint.mLocation.longitude),
                                keyword
                            )
                        )
                    }
                }, if (isLoad) 1 else 0)
            }, {
                // Errors are only logged and clear the loading flag; the callback is not told.
                Logger.d("poi >>> $it")
                searchState?.value = false
            })
    }

    /**
     * The keyword is form-encoded, so "coffee shop" ends the URL as q=coffee+shop.
     */
    fun getSearchThem(keyword: String): String {
        return OSM_SEARCH_URL + URLEncoder.encode(keyword, "UTF-8")
    }

    fun init() {
        osmMapView.setTileSource(TileSourceFactory.MAPNIK)
        osmMapView.setTilesScaledToDpi(true)

        // 是否允许多指缩放
        osmMapView.setMultiTouchControls(true)

        // 是否允许抛动手势
        osmMapView.setFlingEnabled(true)

        // The controller is cast to MapController and kept so later code can zoom and center
        // without asking the view again.
        mapController = osmMapView.controller as MapController
        mapController?.setZoom(15)
    }

    fun setCenter() {
        // Centers on a fixed coordinate, and throws if init has not set mapController.
        mapController!!.setCenter(GeoPoint(39.9, 116.4));
    }

    private fun addMapClick() {
        // Index 0 keeps the gesture overlay apart from the marker slot that addMarket replaces.
        osmMapView.overlays.add(0, object : Overlay() {
            override fun onSingleTapConfirmed(e: MotionEvent, mapView: MapView): Boolean {
                val proj = osmMapView.projection

                val tapPoint = proj.fromPixels(e.x.toInt(), e.y.toInt()) as GeoPoint

                // E6 values are integer microdegrees, so 39900000 becomes 39.9; precision stops at
                // six decimals.
                val longitude = tapPoint.longitudeE6.toDouble() / 1E6
                val latitude = tapPoint.latitudeE6.toDouble() / 1E6

                LogUtils.d("- Latitude = $latitude, Longitude = $longitude")

                onMapClick(LatLng(latitude, longitude))
                // The return value comes from the base overlay rather than from this handler.
                return super.onSingleTapConfirmed(e, mapView)
            }

            override fun onScroll(
                pEvent1: MotionEvent,
                pEvent2: MotionEvent,
                pDistanceX: Float,
                pDistanceY: Float,
                pMapView: MapView
            ): Boolean {
                // Every drag step notifies the callback, not just the first.
                iLocationAction?.movePosition()
                return super.onScroll(pEvent1, pEvent2, pDistanceX, pDistanceY, pMapView)
            }
        })
    }

    fun addGpsLatLng(mLatLng: LatLng?) {
        // 转换为标准 gps 坐标点
        locationLatLng = GpsUtilNew.toWGS84Point(mLatLng!!)
    }

    override fun addMarket(mLatLng: LatLng) {
        // A size above 1 means an earlier marker sits in slot 1; removing it keeps at most one
        // marker.
        if (osmMapView.overlays.size > 1) {
            osmMapView.overlays.removeAt(1)
        }

        val startPoint = GeoPoint(mLatLng.latitude, mLatLng.longitude);

        val marker = Marker(osmMapView)
        marker.icon = mContext.resources.getDrawable(R.drawable.vapp_svg_location_market)
        marker.position = startPoint
        // Anchoring at the center puts the icon's middle on the point.
        marker.setAnchor(0.5f, 0.5f)
        osmMapView.overlays.add(marker)

        mapController!!.setCenter(startPoint);
    }

    override fun searchLocationHint(keyword: String) {
        // Hint searches show no loading state and report code 0.
        searchLocation(false, keyword, null)
    }

    override fun getCurrentLatLng() = locationLatLng

    @CheckNet
    override fun searchLocationMap(mLatLng: LatLng) {
        // The callback gets the coordinate first; the address follows asynchronously.
        iLocationAction?.onLocationLatLng(mLatLng)

        geocoderDisposable = Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                // Up to 10 addresses are requested, but only the first is used.
                geocoderNominatim.getFromLocation(mLatLng.latitude, mLatLng.longitude, 10)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                if (it != null && it.isNotEmpty() && iLocationAction != null) {
                    LogUtils.d(
                        ", getCountryName>>" + it[0].countryName +
                                ", getAdminArea >>" + it[0].adminArea +
                                ", getCountryCode>>" + it[0].countryCode +
                                ", getPhone>>" + it[0].phone +
                                ", getSubLocality>>" + it[0].subLocality +
                                ", getExtras>>" + it[0].extras +
                                ", getLocality>>" + it[0].locality +
                                ", getFeatureName>>" + it[0].featureName
                    )
                    // A missing locality becomes an empty string, while display_name in the extras
                    // must be present.
                    iLocationAction!!.onLocationAddress(
                        it[0].locality ?: "",
                        it[0].extras.getString("display_name")!!,
                        false
                    )
                    RxUtils.disConnect(geocoderDisposable)
                }
            }, {
                LogUtils.d("search location error >>  $it")
            })
    }

    /**
     * Order: notify the callback, start the address lookup, then move the marker and center the
     * map.
     */
    override fun onMapClick(latLng: LatLng) {
        iLocationAction?.onMapClick(latLng)
        searchLocationMap(latLng)
        addMarket(latLng)
    }

    @CheckNet
    override fun searchLocationPoi(keyword: String, searchState: UnPeekLiveData<Boolean>?) {
        // Unlike searchLocation, a blank keyword here shows a toast and sends no result.
        if (keyword.trim { it <= ' ' }.isEmpty()) {
            ToastUtils.showShort(R.string.vapp_marker_edit_address)
            return
        }
        searchLocation(true, keyword, searchState)
    }

    fun setOnILocationAction(iLocationAction: ILocationAction?) {
        this.iLocationAction = iLocationAction
    }
}
