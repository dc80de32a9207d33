/*
 * Declares the Retrofit suspend endpoints for wallpaper topics, topic items, categories and paged
 * wallpaper lists, each returning a ResultData that wraps a list. Most methods default a @QueryMap
 * to getCommonParams(). Kotlin evaluates that default on every call that omits the map, and
 * Retrofit sends it alongside the explicit @Query values. getWallpaperTypePager sends no query
 * parameters at all.
 */
package cn.i4.mobile.wallpaper.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.data.mode.WallpaperType

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Instances are created by CommonNetworkApi in wallpaperApiService rather than by callers.
 */
interface WallpaperApiService {
    companion object {
        /**
         * Host that wallpaperApiService passes to CommonNetworkApi together with this interface.
         */
        const val baseUrl = "https://res-android.example"
    }

    // 壁纸专辑
    @GET("/paper/special.go")
    suspend fun getWallpaperTopicPager(
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<WallpaperTopic>>

    // 壁纸专辑详情
    @GET("/paper/special/item.go")
    suspend fun getWallpaperTopicDetailPager(
        @Query("id") id: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<WallpaperItem>>

    // 壁纸分类
    @GET("/paper/getType.go")
    suspend fun getWallpaperTypePager(): ResultData<ArrayList<WallpaperType>>

    // 获取壁纸分类列表
    @GET("/paper/list.go")
    suspend fun getWallpaperPager(
        @Query("type") type: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<WallpaperItem>>

    // 获取模版壁纸分类列表
    @GET("/paper/list.go")
    suspend fun getTemplateWallpaperPager(
        @Query("typeId") typeId: Int,
        @Query("page") pager: Int,
        @Query("type") type: Int = 4,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<WallpaperItem>>

}
