/*
 * Declares suspend Retrofit GET endpoints for ringtone search, wallpaper search and ad banners,
 * each returning a wrapped result type. The search calls send keyword, page and page size as query
 * parameters. They also send a map that, when omitted, comes from getCommonParams() on each call.
 * The ad call sends a type and the app's version name.
 */
package cn.i4.mobile.home.network

import cn.i4.mobile.commonsdk.app.data.bean.ComResultData
import cn.i4.mobile.commonsdk.app.data.bean.ResultDataList
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import cn.i4.mobile.home.data.bean.BannerBean
import com.blankj.utilcode.util.AppUtils
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Implemented by the Retrofit proxy built in homeApiService, so callers must invoke its methods
 * from a coroutine.
 */
interface HomeApiService {

    companion object {
        /**
         * Host that each relative endpoint path resolves against.
         */
        const val baseUrl = "https://res.example"
    }

    /**
     * /ring/search.go  ringtone search
     */
    @GET("/ring/search.go")
    suspend fun getRingtoneSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultDataList<ArrayList<RingtoneItem>>

    /**
     * /paper/search.go Wallpaper
     */
    @GET("/paper/search.go")
    suspend fun getWallpaperSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 9,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams(),
    ): ResultDataList<ArrayList<WallpaperItem>>


    /**
     * /api/adinfo.xhtml?type=1
     */
    @GET("/api/adinfo.xhtml")
    suspend fun getAdInfo(
        @Query("type") type: Int = 1,
        @Query("version") version: String = AppUtils.getAppVersionName()
    ): ComResultData<List<BannerBean>>

}
