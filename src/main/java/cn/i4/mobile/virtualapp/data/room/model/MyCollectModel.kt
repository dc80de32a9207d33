/*
 * Implements ICollectModel on top of CollectDao. Each method starts from a one-millisecond
 * Observable.timer, runs the blocking DAO call inside map on the timer's thread, and moves
 * delivery to the Android main thread. The chains are cold, so nothing touches the database until
 * a subscriber attaches, and every subscription repeats the work. Exceptions from Room reach the
 * subscriber's onError.
 */
package cn.i4.mobile.virtualapp.data.room.model

import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.data.room.database.LocationDatabase
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore

import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 存储收藏点信息
 */
class MyCollectModel : ICollectModel {

    /**
     * Lazy, so the database opens on first use rather than when the model is constructed.
     */
    private val mDao by lazy { LocationDatabase.getInstance().collectDao }

    override fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int> {
        // Observable.timer emits on RxJava's computation scheduler by default. That moves the map
        // below off the main thread, where Room rejects queries, and observeOn then returns the
        // result to the UI thread.
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                val store = LocationStore().apply {
                    this.latitude = mVLocation.latitude
                    this.longitude = mVLocation.longitude
                    this.address = mVLocation.address
                    this.region = mVLocation.region
                    this.pointMode = pointMode
                    this.e_time = System.currentTimeMillis()
                }
                // The DAO insert returns nothing, so the 1 emitted afterwards only shows that no
                // exception was thrown.
                mDao.insert(store)
                // 需要返回一个值以表示插入成功
                1
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLocationList(): Single<MutableList<VirtualCollect>> {
        // The rows are flattened and rebuilt one by one as VirtualCollect items, with a null
        // address or region turned into an empty string. An empty table still produces an empty
        // ArrayList.
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map { mDao.getAllLocationStore() }
            .flatMapIterable { locationStoreList -> locationStoreList }
            .collect<MutableList<VirtualCollect>>({ ArrayList<VirtualCollect>() },
                { list, store ->
                    list.add(
                        VirtualCollect(
                            store.id,
                            store.address ?: "",
                            store.region ?: "",
                            store.latitude,
                            store.longitude,
                            store.e_time,
                            store.pointMode
                        )
                    )
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteLocationAll(): Observable<Int> {
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                // Emits the number of deleted rows, so 0 means the table was already empty.
                mDao.deleteAll()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteLocation(id: Int): Observable<Int> {
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                mDao.deleteForId(id)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteLocation(lat: Double, lng: Double): Observable<Int> {
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                mDao.deleteForLatLng(lat, lng)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteMultiple(id: List<Int>): Observable<Int> {
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                mDao.deleteMultiple(id)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
