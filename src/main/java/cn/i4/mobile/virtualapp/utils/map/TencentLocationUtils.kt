/*
 * Wraps a Tencent MapView for choosing a place. It keeps a single marker on the map, turns points
 * into a city and an address, and runs keyword suggestion and POI searches, reporting results
 * through the optional iLocationAction receiver. Construction caps the zoom and turns off
 * rotation. startLocation must then be called to seed the position from the best cached Android
 * fix, start one-second Tencent updates and attach the tap, POI and scroll listeners.
 * currentLatLng is shared state, written by both the seed and the first good Tencent fix. The
 * companion offers the same address lookup, and a one-shot locate-then-lookup that needs no map.
 */
package cn.i4.mobile.virtualapp.utils.map

import android.content.Context
import android.location.Location
import android.location.LocationManager
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.utils.GpsUtilNew
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import java.util.ArrayList

/**
 * isUpdate decides whether location fixes move the marker and trigger lookups, and setUpdate can
 * change it later. The class is its own location, map-click and POI-click listener, but it only
 * receives those callbacks after startLocation registers it.
 */
class TencentLocationUtils(tencentMapView: MapView, isUpdate: Boolean) :
    TencentLocationListener, TencentMap.OnMapClickListener, ILocationConsumer ,
    TencentMap.OnMapPoiClickListener {

    companion object {
        /**
         * Looks up a point's address without a map instance. On success with a result, the
         * callback gets the city, the address and a new LatLng built from the input. A null result
         * or a failed request both give ("", "", null), so callers test the point for null to
         * detect failure. Nothing is reported when onLatLngLocationAddress is null.
         */
        @CheckNet
        fun searchLatLngAddress(
            latLng: LatLng,
            context: Context?,
            onLatLngLocationAddress: OnLatLngLocationAddress?
        ) {
            val search = TencentSearch(context)
            val geo2AddressParam = Geo2AddressParam().location(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                )
            )
            search.geo2address(geo2AddressParam,
                object : HttpResponseListener<BaseObject> {
                    override fun onSuccess(code: Int, baseObject: BaseObject) {
                        // The cast relies on geo2address delivering a Geo2AddressResultObject; any
                        // other type would throw ClassCastException here.
                        val geo2AddressResultObject = baseObject as Geo2AddressResultObject
                        if (onLatLngLocationAddress != null) {
                            if (geo2AddressResultObject.result != null) {
                                val city: String =
                                    geo2AddressResultObject.result.address_component.city
                                val address: String = geo2AddressResultObject.result.address
                                onLatLngLocationAddress.onAddress(city, address, LatLng(latLng.latitude,latLng.longitude))
                            } else {
                                onLatLngLocationAddress.onAddress("", "", null)
                            }
                        }

                    }

                    override fun onFailure(
                        code: Int,
                        error: String?,
                        throwable: Throwable?
                    ) {
                        onLatLngLocationAddress?.onAddress("", "",null)
                    }
                })
        }

        /**
         * Locates once, then looks up the address. The listener removes itself in its first
         * callback, so the request ends after one fix. The caller receives the WGS84-converted
         * point, or a null point when the lookup fails.
         */
        @JvmStatic
        @CheckNet
        fun latLngToAddress(
            context: Context, onLatLngLocationAddress: OnLatLngLocationAddress?
        ) {
            // Uses the same request settings as startLocation, so both paths ask for one-second
            // updates with GPS allowed.
            val locationRequest = TencentLocationRequest.create()
                .setInterval(1000).setAllowDirection(true).setRequestLevel(4).setAllowGPS(true)
            TencentLocationManager.getInstance(context).requestLocationUpdates(
                locationRequest, object : TencentLocationListener {
                    override fun onLocationChanged(
                        tencentLocation: TencentLocation,
                        error: Int, reason: String
                    ) {
                        // Removing the listener first ends the request. Without this step, the
                        // listener would fire every second and start a new address lookup each
                        // time.
                        TencentLocationManager.getInstance(context).removeUpdates(this)
                        // The SDK fix is used as is for the lookup, and its toWGS84Point
                        // conversion is the point handed back in onAddress.
                        val fixLatLng = LatLng(
                            tencentLocation.latitude,
                            tencentLocation.longitude
                        )
                        val wgsLatLng = GpsUtilNew.toWGS84Point(fixLatLng)
                        searchLatLngAddress(
                            fixLatLng, context, object : OnLatLngLocationAddress {
                                override fun onAddress(city: String, address: String, latLng: LatLng?) {
                                    // The inner latLng only signals success. The caller gets
                                    // wgsLatLng in its place, and a null still passes through as
                                    // the failure signal.
                                    onLatLngLocationAddress?.onAddress(city, address, if (latLng != null) wgsLatLng else null)
                                }
                            }
                        )
                    }

                    override fun onStatusUpdate(
                        name: String,
                        status: Int,
                        desc: String
                    ) {
                    }
                })
        }

        /**
         * Picks the most precise cached fix across the enabled providers, meaning the one with the
         * lowest accuracy radius. For example, a gps fix at 20 m and a network fix at 50 m give
         * the gps fix. No enabled providers, or all caches empty, give null. Only cached fixes are
         * read; no new request is started.
         */
        fun getLastKnownLocation(mContext: Context): Location? {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = locationManager.getProviders(true)
            var bestLocation: Location? = null
            for (provider in providers) {
                val lastKnown = locationManager.getLastKnownLocation(provider)
                if (lastKnown == null) {
                    continue
                }
                if (bestLocation == null || lastKnown.accuracy < bestLocation.accuracy) {
                    bestLocation = lastKnown
                }
            }
            return bestLocation
        }
    }

    /**
     * Receives all results. Every call site checks it for null, so with no receiver the class
     * still works and drops the results.
     */
    var iLocationAction: ILocationAction? = null
    private val mContext: Context
    /**
     * Holds the class name, which prefixes every log line.
     */
    private val logger: String?
    private val tencentMap: TencentMap
    private val tencentMapView: MapView
    /**
     * Sets the zoom for camera moves and also the map's maximum zoom. It is declared above init,
     * so it already holds 15 when init reads it.
     */
    private val moveZoom = 15
    /**
     * Stays a default LatLng() until startLocation's cached fix or the first good Tencent fix
     * replaces it; map taps never change it.
     */
    private var currentLatLng: LatLng = LatLng()

    override fun getCurrentLatLng(): LatLng = currentLatLng
    private var isUpdate: Boolean
    /**
     * Runs two stages in order. The cached Android fix gives an immediate position, then Tencent
     * updates every 1000 ms replace it with the first ERROR_OK fix. The tap, POI and gesture
     * listeners are attached here and not in init, so the map ignores taps until this method is
     * called.
     */
    fun startLocation() {
            val location: Location? = getLastKnownLocation(mContext)
            location?.let {
                // Passes the cached Android fix through GpsUtilNew.toGCJ02Point, whereas
                // onLocationChanged stores the Tencent fix as delivered.
                val mScreenLatLng = GpsUtilNew.toGCJ02Point(LatLng(it.latitude, it.longitude))
                currentLatLng = mScreenLatLng
                // With isUpdate false, the cached fix is only stored: no marker, callback or
                // lookup follows.
                if (isUpdate) {
                    if (iLocationAction != null) {
                        iLocationAction!!.onOsmLocation(mScreenLatLng)
                    }
                    addMarket(mScreenLatLng)
                    searchLocationMap(mScreenLatLng)
                }
            }

        val tencentLocationRequest =
            TencentLocationRequest.create().setInterval(1000).setAllowDirection(true).setRequestLevel(4).setAllowGPS(true)
        val tencentLocationManager = TencentLocationManager.getInstance(mContext)
        tencentLocationManager.requestLocationUpdates(tencentLocationRequest, this)
        tencentMap.setOnMapClickListener(this)
        tencentMap.setOnMapPoiClickListener(this)
        addTencentMapGesture()
    }

    /**
     * Affects only later fixes; changing it neither redraws nor looks up the current position
     * again.
     */
    fun setUpdate(update: Boolean) {
        isUpdate = update
    }

    /**
     * Only scrolling has an effect here: each scroll calls movePosition on the receiver. Every
     * handler returns false.
     */
    private fun addTencentMapGesture() {
        tencentMap.addTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onScroll(v: Float, v1: Float): Boolean {
                if (iLocationAction != null) {
                    iLocationAction!!.movePosition()
                }
                return false
            }

            override fun onDown(v: Float, v1: Float): Boolean {
                return false
            }

            override fun onUp(v: Float, v1: Float): Boolean {
                return false
            }

            override fun onSingleTap(v: Float, v1: Float): Boolean {
                return false
            }

            override fun onDoubleTap(v: Float, v1: Float): Boolean {
                return false
            }

            override fun onFling(v: Float, v1: Float): Boolean {
                return false
            }


            override fun onLongPress(v: Float, v1: Float): Boolean {
                return false
            }

            override fun onMapStable() {


            }
        })
    }

    /**
     * Keeps exactly one marker by calling clearAllOverlays, which removes every earlier overlay,
     * before adding the new draggable marker. The camera then moves to the point at zoom 15. No
     * drag listener is registered here, so dragging the marker leaves currentLatLng unchanged.
     */
    override fun addMarket(mLatLng: LatLng) {
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
            ImageUtils.drawable2Bitmap(
                mContext.resources
                    .getDrawable(R.drawable.vapp_svg_location_market)
            )
        )
        //定位图标
        val markerOptions =
            MarkerOptions().icon(bitmapDescriptor).position(mLatLng).draggable(true)
        tencentMap.clearAllOverlays()
        tencentMap.addMarker(markerOptions)
        tencentMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    mLatLng,
                    moveZoom.toFloat()
                )
            )
        )
    }

    /**
     * Unregisters this object from the TencentLocationManager instance obtained for mContext.
     */
    fun removeLocation() {
        val tencentLocationManager = TencentLocationManager.getInstance(mContext)
        tencentLocationManager.removeUpdates(this)
    }

    /**
     * Handles the Tencent fixes requested in startLocation. With isUpdate set, the marker always
     * moves to the fix. The address lookup and the callbacks run only when a receiver is set, so
     * with no receiver the marker moves but no lookup starts.
     */
    override fun onLocationChanged(
        tencentLocation: TencentLocation,
        error: Int, reason: String?
    ) {
        log("定位数据 = $tencentLocation")
        if (error == TencentLocation.ERROR_OK) {
            // Only an ERROR_OK fix stops updates. Any other code is ignored, and the request keeps
            // running until a good fix arrives or the screen calls removeLocation at its destroy.
            removeLocation()
            // Stores the fix as the SDK delivers it, without the conversion applied to the cached
            // fix in startLocation.
            currentLatLng = LatLng(tencentLocation.latitude, tencentLocation.longitude)
            if (isUpdate) {
                //更新地图
                addMarket(currentLatLng)
                if (iLocationAction != null) {
                    searchLocationMap(currentLatLng)
                    if (iLocationAction != null) {
                        iLocationAction!!.onLocationLatLng(currentLatLng)
                    }
                    if (iLocationAction != null) {
                        iLocationAction!!.onOsmLocation(currentLatLng)
                    }
                }
            }
        }
    }

    /**
     * Status changes are only logged; they do not affect the running request.
     */
    override fun onStatusUpdate(
        name: String?,
        status: Int,
        desc: String?
    ) {
        log("定位数据模式:$name,定位状态:,提示:$desc")
    }

    fun log(info: String) {
        Logger.d(logger + info)
    }

    /**
     * Handles both map taps and POI taps. The receiver hears of the point first, then the lookup
     * starts and the marker moves. currentLatLng is left as is, so a tapped point never becomes
     * the stored location.
     */
    override fun onMapClick(latLng: LatLng) {
        if (iLocationAction != null) {
            iLocationAction!!.onMapClick(latLng)
        }
        searchLocationMap(latLng)
        addMarket(latLng)
    }

    /**
     * Treats a POI tap as a plain map tap at the POI's position; the POI's other data is not used.
     */
    override fun onClicked(mapPoi: MapPoi) {
        val latLng = mapPoi.position
        onMapClick(latLng)
    }

    /**
     * Reports the point at once through onLocationLatLng, then requests its address
     * asynchronously; the answer arrives later through onLocationAddress with true as the third
     * argument. A null result sends nothing, and a failure is only logged, so in both cases no
     * address callback follows.
     */
    @CheckNet
    override fun searchLocationMap(mLatLng: LatLng) {
        if (iLocationAction != null) {
            iLocationAction!!.onLocationLatLng(mLatLng)
        }

        // Creates a new TencentSearch for each call and does not cancel earlier requests, so
        // answers arrive in whatever order the network returns them.
        val search = TencentSearch(mContext)
        val geo2AddressParam =
            Geo2AddressParam().location(mLatLng)
        search.geo2address(geo2AddressParam,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(
                    code: Int,
                    baseObject: BaseObject
                ) {
                    val geo2AddressResultObject =
                        baseObject as Geo2AddressResultObject
                    // iLocationAction is read again when the reply comes, so a receiver set or
                    // replaced after the request still gets the answer.
                    if (geo2AddressResultObject.result != null) {
                        if (iLocationAction != null) {
                            iLocationAction!!.onLocationAddress(
                                geo2AddressResultObject.result.address_component.city,
                                geo2AddressResultObject.result.address, true
                            )
                        }
                    }
                }

                override fun onFailure(
                    code: Int,
                    error: String?,
                    throwable: Throwable?
                ) {
                    log("搜索详细位置失败 = $error")
                }
            })
    }

    /**
     * Provides keyword suggestions. An empty keyword sends an empty list with type 0 and makes no
     * request. Only the empty string counts as empty, so a keyword made of spaces is still sent.
     * Results are limited to a fixed region and tagged with the keyword and type 0, whereas
     * searchLocationPoi tags its results with 1.
     */
    @CheckNet
    override fun searchLocationHint(keyword: String) {
        if (keyword.isEmpty()) {
            if (iLocationAction != null) {
                iLocationAction!!.onSearchPoiResult(ArrayList(), 0)
            }
            return
        }
        val search = TencentSearch(mContext)
        val param = SuggestionParam()
        param.keyword(keyword)
        param.region("深圳")
        // The try only covers exceptions thrown while the request starts. Later failures arrive in
        // onFailure, which only logs them, so no result is sent.
        try {
            search.suggestion(param, object : HttpResponseListener<SuggestionResultObject> {
                override fun onSuccess(code: Int, result: SuggestionResultObject) {
                    val poiList =
                        ArrayList<LocationSearchPoi>()
                    for (item in result.data) {
                        val title = item.title
                        val address = item.address
                        val latLng = item.latLng
                        poiList.add(
                            LocationSearchPoi(
                                title,
                                address,
                                latLng,
                                keyword
                            )
                        )
                        log("搜索成功 >>" + item.title + ",地址:" + item.address + ",id:" + item.id + ",tel:" + item.adcode + ",category:" + item.city + ",type:" + item.type + ",pano:" + item.province)
                    }
                    if (iLocationAction != null) {
                        iLocationAction!!.onSearchPoiResult(poiList, 0)
                    }
                }

                override fun onFailure(code: Int, error: String?, throwable: Throwable?) {
                    log("error code:$code, msg:$error")
                }
            })
        } catch (e: Exception) {
            log("搜索位置异常 == $e")
        }
    }

    /**
     * Runs a full POI search. A keyword that is blank after trimming shows a toast and returns
     * before searchState is touched. Past that check, searchState must be non-null, or the !!
     * throws. searchState is true while the request runs and becomes false once either callback
     * fires. Results carry an empty keyword and type 1.
     */
    @CheckNet
    override fun searchLocationPoi(keyword: String, searchState: UnPeekLiveData<Boolean>?) {
        // The trim drops every leading and trailing character at or below the space code, control
        // characters included, so "  \t " counts as blank.
        if (keyword.trim { it <= ' ' }.isEmpty()) {
            ToastUtils.showShort(R.string.vapp_marker_edit_address)
            return
        }
        searchState!!.value = true
        val search = TencentSearch(mContext)
        // The auto-extending region goes to TencentSearchHelper.getSearchParam together with the
        // keyword, and its return value is what search receives.
        val region = SearchParam.Region().autoExtend(true)
        search.search(
            TencentSearchHelper.getSearchParam(keyword, region),
            object : HttpResponseListener<BaseObject?> {
                override fun onFailure(
                    code: Int,
                    error: String?,
                    throwable: Throwable?
                ) {
                    log("搜索失败 >>> $throwable")
                    searchState.value = false
                }

                override fun onSuccess(
                    code: Int,
                    baseObject: BaseObject?
                ) {
                    // The flag is cleared before any parsing, so it ends false even when the reply
                    // is null or holds no data; in those cases no list is sent.
                    searchState.value = false
                    if (baseObject != null) {
                        val searchResultObject =
                            baseObject as SearchResultObject
                        if (searchResultObject.data != null) {
                            val poiList =
                                ArrayList<LocationSearchPoi>()
                            for (item in searchResultObject.data) {
                                val title = item.title
                                val address = item.address
                                val latLng = item.latLng
                                poiList.add(
                                    LocationSearchPoi(
                                        title,
                                        address,
                                        latLng,
                                        ""
                                    )
                                )
                                log("搜索成功 >>" + item.title + ",地址:" + item.address + ",id:" + item.id + ",tel:" + item.tel + ",category:" + item.category + ",type:" + item.type + ",pano:" + item.pano)
                            }
                            if (iLocationAction != null) {
                                iLocationAction!!.onSearchPoiResult(poiList, 1)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Equivalent to assigning iLocationAction directly, but accepts only a non-null receiver.
     */
    fun setOnILocationAction(iLocationAction: ILocationAction) {
        this.iLocationAction = iLocationAction
    }

    /**
     * Callback for the companion lookups. An empty city and address together with a null point
     * mean the lookup failed or found nothing.
     */
    interface OnLatLngLocationAddress {
        fun onAddress(city: String, address: String, latLng: LatLng?)
    }


    /**
     * Runs after the property initializers above it, so moveZoom already holds 15 when it becomes
     * the maximum zoom. The non-null vals and isUpdate receive their values here, before any
     * method can use them.
     */
    init {
        logger = javaClass.name
        mContext = tencentMapView.context
        this.tencentMapView = tencentMapView
        this.isUpdate = isUpdate
        tencentMap = tencentMapView.map
        tencentMap.setMaxZoomLevel(moveZoom)
        val uiSettings = tencentMap.uiSettings
        //不允许旋转，地图上下左右滑动。
        uiSettings.setRotateGesturesEnabled(false)
    }

}
