/*
 * Holds home-screen state in four observable values and fills two of them from the history and
 * favourites stores. Each read subscribes once, dedupes by address, caps the list at four and
 * publishes it. insertVAppVLocation writes locationData to history and then reloads history.
 * notifyGpsLocation converts coordinates in place for mode 0.
 */
package cn.i4.mobile.virtualapp.state

import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.data.room.model.ICollectModel
import cn.i4.mobile.virtualapp.data.room.model.IHistoryModel
import cn.i4.mobile.virtualapp.data.room.model.MyCollectModel
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel
import cn.i4.mobile.virtualapp.utils.GpsUtilNew
import cn.i4.mobile.virtualapp.utils.VAppSequence

import com.lody.virtual.remote.vloc.VLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import io.reactivex.disposables.Disposable

import java.util.Collections

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GlobalHomeViewModel : BaseViewModel() {

    var insertDisposable: Disposable? = null
    var historyDisposable: Disposable? = null
    var collectDisposable: Disposable? = null
    private var historyDatabase: IHistoryModel = MyHistoryModel()
    private var collectDatabase: ICollectModel = MyCollectModel()

    init {
        // Must run before the assignments below, because each live-data property is lateinit and
        // reading it while unset throws.
        AutoWiredProcess.bind(this)
        historyData.value = ArrayList()
        collectData.value = ArrayList()
        globalState.value = 0
        locationData.value = VLocation()
    }

    fun notifyCollectData() {
        // The subscription is kept in a field so its own success handler can pass it to
        // RxUtils.disConnect; errors are only logged and leave collectData unchanged.
        collectDisposable = collectDatabase.getLocationList().subscribe({ items ->
            filterRepeatData(items)
            RxUtils.disConnect(collectDisposable)
        }, { error ->
            Logger.d("read database error $error")
        })
    }

    /**
     * 移除收藏重复数据
     */
    private fun filterRepeatData(oldItem: List<VirtualCollect>) {
        val newItem = ArrayList<VirtualCollect>()
        val matchList= ArrayList<String>()
        // Keeps the first entry seen per address. For example, addresses A, B, A, C, D, E give A,
        // B, C, D, E, and the cap below trims that to A, B, C, D.
        oldItem.forEach {
            if (!matchList.contains(it.location.address)){
                newItem.add(it)
                matchList.add(it.location.address)
            }
        }

        if (newItem.size > 4) {
            collectData.value = newItem.subList(0, 4)
        } else {
            collectData.value = newItem
        }
    }

    fun notifyHistoryData() {
        historyDisposable = historyDatabase.getLocationList().subscribe({ items ->
            Collections.sort(items as MutableList<VirtualHistory>?, VAppSequence.VirtualHistoryComparator())
            filterNewData(items)
            RxUtils.disConnect(historyDisposable)
        }, { error ->
            Logger.d("read database error $error")
        })
    }

    private fun filterNewData(items: List<VirtualHistory>) {
        val match = ArrayList<String>()
        val newItems = ArrayList<VirtualHistory>()
        items.forEach {
            // Skips entries for which parse2DateDiffValue(lastTime, 90) is true and any address
            // already kept; the result is capped at four like the favourites.
            if (!DateUtils.parse2DateDiffValue(it.lastTime, 90) && !match.contains(it.location.address)) {
                newItems.add(it)
                match.add(it.location.address)
            }
        }

        if (newItems.size > 4) {
            historyData.value = newItems.subList(0, 4)
        } else {
            historyData.value = newItems
        }
    }

    fun insertVAppVLocation() {
        // Counts comma-separated parts of the address: "a,b,c" gives 3 and flag 1, while "a,b" or
        // an empty address gives flag 0. locationData must hold a value, which init sets.
        val normalCount = locationData.value!!.address.split(",").size
        insertDisposable = historyDatabase.insert(locationData.value!!, if (normalCount>2)  1 else 0)
            .subscribe({
                notifyHistoryData()
                RxUtils.disConnect(insertDisposable)
            }, { error ->
                Logger.d("insertVAppVLocation=> $error")
            })
    }

    fun notifyGpsLocation(mode: Int, location: VLocation): VLocation {
        // Mode 0 rewrites the passed object's latitude and longitude through
        // GpsUtilNew.toWGS84Point and returns that same instance; other modes return it untouched.
        if (mode == 0) {
            //国内
            val latLng = GpsUtilNew.toWGS84Point(LatLng(location.latitude, location.longitude))
            location.latitude = latLng.latitude
            location.longitude = latLng.longitude
        }
        return location

    }

    @AutoWired
    lateinit var historyData: UnPeekLiveData<List<VirtualHistory>>

    @AutoWired
    lateinit var collectData: UnPeekLiveData<List<VirtualCollect>>

    @AutoWired
    lateinit var locationData: UnPeekLiveData<VLocation>

    @AutoWired
    lateinit var globalState: UnPeekLiveData<Int>



}
