/*
 * Holds the state of a location-picking screen: the chosen point, its address, search and
 * permission flags, and whether the point is in the collect list. After the injected live fields
 * are seeded in the init block, callers update the point with notifyLatLng and notifyAddress. The
 * save methods then store it through the collect or history models. The map switch picks the
 * numeric flag stored with each record and decides whether coordinates are converted with
 * GpsUtilNew.toWGS84Point before use.
 */
package cn.i4.mobile.virtualapp.state

import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.data.models.InstallData
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.data.room.model.MyCollectModel
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel
import cn.i4.mobile.virtualapp.utils.GpsUtilNew
import com.blankj.utilcode.util.ToastUtils
import com.lody.virtual.remote.vloc.VLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Mutating the VLocation inside mLocation does not notify observers by itself, so methods that
 * need observers to react reassign the value.
 */
class VAppMarketViewModel : BaseViewModel() {

    @AutoWired
    lateinit var joinMode: UnPeekLiveData<Int> // 加入方式

    /**
     * 坐标
     *
     * Location
     */
    @AutoWired
    lateinit var mLocation: UnPeekLiveData<VLocation>

    /**
     * 搜索结果
     */
    @AutoWired
    lateinit var locationInfo: UnPeekLiveData<MutableList<LocationSearchPoi>>

    /**
     * 当前位置信息
     */
    @AutoWired
    lateinit var currentPoint: UnPeekLiveData<LatLng>

    @AutoWired
    lateinit var mapSwitch: UnPeekLiveData<Boolean>

    /**
     * 地址解析时是否能编辑
     */
    @AutoWired
    lateinit var editFocus: UnPeekLiveData<Boolean>

    /**
     * 检索模式
     */
    @AutoWired
    lateinit var searchState: UnPeekLiveData<Boolean>

    /**
     * 定位模式
     */
    @AutoWired
    lateinit var currentLocation: UnPeekLiveData<Boolean>

    /**
     * 检索模式地址解析默认显示
     */
    @AutoWired
    lateinit var searchAddressState: UnPeekLiveData<Boolean>

    /**
     * 是否有位置权限
     */
    @AutoWired
    lateinit var locationPermission: UnPeekLiveData<Boolean>

    /**
     * 是否被收藏
     */
    @AutoWired
    lateinit var isCollect: UnPeekLiveData<Boolean>

    /**
     * Two-way bindable copy of the address text, updated only by notifyAddress.
     */
    var address: ObservableField<String> = ObservableField()

    var promptSwitch: Boolean = true

    var installData = InstallData()

    var myCollectModel = MyCollectModel()

    var myHistoryModel = MyHistoryModel()

    /**
     * Shared by every subscribing method here, and each new subscription overwrites the previous
     * reference.
     */
    var disposable: Disposable? = null


    init {
        // Must run first: the lateinit fields below are written immediately, and reading or
        // writing them before they are assigned throws.
        AutoWiredProcess.bind(this)
        currentPoint.value = LatLng()
        isCollect.value = false
        mapSwitch.value = true

        searchAddressState.value = true
        joinMode.value = 0
        mLocation.value = VLocation()
        // Starting accuracy for a fresh location, kept unless a caller changes it.
        mLocation.value!!.accuracy = 50f
        locationInfo.value = ArrayList()
        searchState.value = false //检索搜搜
        currentLocation.value = false // 不是当前位置
        locationPermission.value = true // 获取定位权限
        editFocus.value = false
    }


    /**
     * 经纬度状态变化
     */
    fun notifyLatLng(latLng: LatLng) {
        mLocation.value!!.latitude = latLng.latitude
        mLocation.value!!.longitude = latLng.longitude
        // Reassigns the same instance so LiveData emits after the in-place coordinate change.
        mLocation.value = mLocation.value
    }

    /**
     * 地址状态变化
     */
    fun notifyAddress(region: String?, address: String) {
        mLocation.value!!.address = address
        mLocation.value!!.region = region
        // mLocation is not reassigned here, so its observers see the new address only on their
        // next emission, while the address field notifies at once.
        this.address.set(address)
    }

    /**
     * 收藏
     */
    fun insertCollectVLocation() {
        Logger.d("收藏 经度3=>" + mLocation.value!!.latitude + " , 纬度3=>" + mLocation.value!!.longitude)
        disposable = myCollectModel.insert(
            mLocation.value!!,
            if (!mapSwitch.value!!) 1 else 0
        )
            .subscribe {
                ToastUtils.showShort(R.string.vapp_marker_collect_success)
            }
    }

    /**
     * 收藏 完成
     */
    fun insertCollectFinish(): Observable<Int> {
        // Same insert as insertCollectVLocation, but the caller subscribes and gets results on the
        // main thread instead of a toast.
        return myCollectModel.insert(
            mLocation.value!!,
            if (!mapSwitch.value!!) 1 else 0
        )
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 移除收藏
     */
    fun removeCollectVLocation() {
        disposable = myCollectModel.deleteLocation(
            mLocation.value!!.latitude, mLocation.value!!.longitude
        )
            .subscribe {
                ToastUtils.showShort(R.string.vapp_marker_quit_collect_success)
            }
    }

    /**
     * 保存历史记录
     */
    fun insertVAppVLocation() {
        disposable = myHistoryModel.insert(
            mLocation.value!!,
            if (!mapSwitch.value!!) 1 else 0
        )
            .subscribe {
            }
    }

    /**
     * 当前位置变化触发
     */
    fun notifyCurrentLocation(location: Boolean) {
        // Skips the write when the value is unchanged, so observers get no repeat emission.
        if (currentLocation.value != location) {
            currentLocation.value = location
        }
    }

    /**
     * 通知收藏地址
     */
    fun notifyCollectPoint() {
        disposable = myCollectModel.getLocationList()
            .subscribe({ it ->
                isCollect.value = isCollect(it)
                // Called with the stored disposable after each successful read.
                RxUtils.disConnect(disposable)
            }, { t ->
                Logger.d("read database error " + t)
            })
    }

    /**
     * 修改地球坐标
     */
    fun modifyMapLatLng() {
        val location = mLocation.value ?: return
        // Converts in place only when the map switch is on, without reassigning the LiveData, so
        // observers are not notified.
        if (mapSwitch.value!!) {
            val wgs84 = GpsUtilNew.toWGS84Point(LatLng(location.latitude, location.longitude))
            location.latitude = wgs84.latitude
            location.longitude = wgs84.longitude
        }
    }

    /**
     * 获取修改后坐标
     */
    fun getModifyMapLatLng(): VLocation {
        val location = mLocation.value ?: return mLocation.value!!
        if (mapSwitch.value!!) {
            val wgs84 = GpsUtilNew.toWGS84Point(LatLng(location.latitude, location.longitude))
            // Builds a separate VLocation from the converted point plus address and region,
            // leaving mLocation untouched; with the switch off, the live instance itself is
            // returned.
            return VLocation(wgs84.latitude, wgs84.longitude, location.address, location.region)
        }

        return mLocation.value!!
    }


    /**
     * 判断当前是否在收藏列表中
     */
    fun isCollect(items: MutableList<VirtualCollect>): Boolean {
        val location = mLocation.value

        for (collect in items) {
            // Exact double equality: a stored (30.5, 114.3) matches only identical coordinates,
            // and an empty list gives false.
            if (collect.location.latitude == location!!.latitude
                && collect.location.longitude == location.longitude
            ) {
                return true
            }
        }

        return false
    }


    /**
     * 是否创建过app
     */
    fun isAlreadyCreate(): Boolean {
        // Always returns false.
        return false
    }


    /**
     * 是否为地址
     */
    fun isAddress(): Boolean {
        // 如果不是坐标，也不是地址
        return mLocation.value == null || mLocation.value!!.latitude == 0.0
                || mLocation.value!!.longitude == 0.0
                || mLocation.value!!.address == null
                || "" == mLocation.value!!.address
                || "null" == mLocation.value!!.address
    }


    /**
     * Returns true when the point is not usable: the location is null, either coordinate is
     * exactly 0.0, or the address is null, empty or the literal text "null".
     */
    companion object {
        /**
         * 是否为坐标
         */
        fun isLocation(location: VLocation?): Boolean {
            // Either coordinate being exactly 0.0 counts as no location, so (0.0, 114.3) returns
            // false.
            if (location == null || location.latitude == 0.0
                || location.longitude == 0.0
            ) {
                return false
            }

            return true
        }

        /**
         * 是否为坐标
         */
        @JvmStatic
        fun isLocation(latLng: LatLng?): Boolean {
            // Same rule as the VLocation overload, exposed as a static method for Java callers.
            if (latLng == null || latLng.latitude == 0.0
                || latLng.longitude == 0.0
            ) {
                return false
            }
            return true
        }
    }

}
