/*
 * Holds a single lazily built WallpaperApiService, and SYNCHRONIZED makes concurrent first reads
 * create it only once.
 */
package cn.i4.mobile.wallpaper.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

val wallpaperApiService: WallpaperApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(WallpaperApiService::class.java, WallpaperApiService.baseUrl)
}
