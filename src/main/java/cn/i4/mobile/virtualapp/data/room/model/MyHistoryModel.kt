/*
 * Implements IHistoryModel on top of HistoryDao, using the same pattern as the collect model. A
 * one-millisecond Observable.timer moves each blocking DAO call into map on a background
 * scheduler, and observeOn delivers the result on the main thread. Work starts only when a
 * subscriber attaches and runs again for each subscription, and Room exceptions surface as
 * onError.
 */
package cn.i4.mobile.virtualapp.data.room.model

import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.data.room.database.LocationDatabase
import cn.i4.mobile.virtualapp.data.room.entity.LocationStory

import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.ext.util.notNull

/**
 * 存储历史点位信息
 */
class MyHistoryModel : IHistoryModel {

    /**
     * Lazy, so LocationDatabase is built on the first call that needs it.
     */
    private val mDao by lazy { LocationDatabase.getInstance().historyDao }

    override fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int> {
        // The timer's computation-scheduler emission keeps the Room write off the main thread,
        // which Room would otherwise reject.
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                val story = LocationStory().apply {
                    this.latitude = mVLocation.latitude
                    this.longitude = mVLocation.longitude
                    this.address = mVLocation.address
                    // Only region goes through notNull() here, while address is copied as it is.
                    this.region = mVLocation.region.notNull()
                    this.pointMode = pointMode
                    this.e_time = System.currentTimeMillis()
                }
                // HistoryDao.insert has no result, so the emitted 1 only reflects that the write
                // returned normally.
                mDao.insert(story)
                // 需要返回一个值以表示插入成功
                1
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLocationList(): Single<MutableList<VirtualHistory>> {
        // Each LocationStory becomes a VirtualHistory, with address and region passed through
        // notNull(). On an empty table, collect still emits its initial empty list.
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map { mDao.getAllLocationStory() }
            .flatMapIterable { locationStoreList -> locationStoreList }
            .collect<MutableList<VirtualHistory>>({ ArrayList<VirtualHistory>() },
                { list, story ->
                    list.add(
                        VirtualHistory(
                            story.id,
                            story.address.notNull(),
                            story.region.notNull(),
                            story.latitude,
                            story.longitude,
                            story.e_time,
                            story.pointMode
                        )
                    )
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteLocationAll(): Observable<Int> {
        return Observable.timer(1, TimeUnit.MILLISECONDS)
            .map {
                // Emits how many history rows were removed, which is 0 when none existed.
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
            .map { mDao.deleteMultiple(id) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
