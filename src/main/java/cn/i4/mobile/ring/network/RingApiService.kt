/*
 * Declares the Retrofit endpoints for ringtone lists, topics, topic items and categories, all as
 * suspend calls that return a ResultData wrapper. Each method's query map defaults to
 * getCommonParams(), so when callers omit it they pass only paging values and ids. getRingPager
 * and getRingOtherPager share one list path: the first sends the caller's type, and the second
 * adds a typeId and sends type 4 unless told otherwise.
 */
package cn.i4.mobile.ring.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.data.bean.RingType

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RingApiService {

    companion object {
        /**
         * Base passed to the Retrofit builder; every path here starts with "/", so Retrofit
         * resolves it from the host root.
         */
        const val baseUrl = "https://res-android.ringtone.example"
    }

    /**
     * 铃声列表
     */
    @GET("/ring/list.go")
    suspend fun getRingPager(
        @Query("type") type: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>

    /**
     * 其他铃声列表
     */
    @GET("/ring/list.go")
    suspend fun getRingOtherPager(
        @Query("typeId") typeId: Int,
        @Query("page") pager: Int,
        @Query("type") type: Int = 4,
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>

    /**
     * 专题列表
     */
    @GET("/ring/special.go")
    suspend fun getTopicRingPager(
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingTopic>>

    /**
     * 专题铃声列表
     */
    @GET("/ring/special/item.go")
    suspend fun getRingTopicPager(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>

    /**
     * 铃声分类返回分类
     */
    @GET("/ring/getType.go")
    suspend fun getTypeRingPager(
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingType>>
}
