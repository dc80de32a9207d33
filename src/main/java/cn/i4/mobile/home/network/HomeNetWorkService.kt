/*
 * Builds the Retrofit client for HomeApiService once, on first access, under a lock.
 */
package cn.i4.mobile.home.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

/**
 * 首页 网络请求调度
 *
 */

val homeApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(HomeApiService::class.java, HomeApiService.baseUrl)
}
