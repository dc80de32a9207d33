/*
 * Declares the operations on location history, matching ICollectModel but working with
 * VirtualHistory. Every method returns an Rx stream, so the database work and its result are
 * delivered to whoever subscribes.
 */
package cn.i4.mobile.virtualapp.data.room.model

import cn.i4.mobile.virtualapp.data.models.VirtualHistory

import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.Single

interface IHistoryModel {

    /**
     * 插入位置信息
     * @param mVLocation 位置信息
     * @param pointMode 点位模式
     * */
    fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int>

    /**
     * 获取本地历史数据
     * */
    fun getLocationList(): Single<MutableList<VirtualHistory>>

    /**
     * 删除所有历史
     * */
    fun deleteLocationAll(): Observable<Int>

    /**
     * 根据 id 删除
     * */
    fun deleteLocation(id: Int): Observable<Int>

    /**
     * 根据经纬度删除
     * */
    fun deleteLocation(lat: Double, lng: Double): Observable<Int>

    /**
     * 根据列表id 删除
     * */
    fun deleteMultiple(id: List<Int>): Observable<Int>
}
