/*
 * Declares the operations on collected locations that callers use in place of the DAO. Each method
 * returns an Rx stream rather than a direct value, so results arrive only after the caller
 * subscribes.
 */
package cn.i4.mobile.virtualapp.data.room.model

import cn.i4.mobile.virtualapp.data.models.VirtualCollect

import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.Single

interface ICollectModel {

    /**
     * 插入位置信息
     * @param mVLocation 位置信息
     * @param pointMode 点位模式
     * */
    fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int>

    /**
     * 获取收藏列表
     * */
    fun getLocationList(): Single<MutableList<VirtualCollect>>

    /**
     * 删除所有收藏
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
