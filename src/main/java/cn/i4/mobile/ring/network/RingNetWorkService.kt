/*
 * Provides one shared RingApiService, built on first access under a lock by CommonNetworkApi
 * against RingApiService.baseUrl.
 */
package cn.i4.mobile.ring.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

val ringApiService: RingApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(
        RingApiService::class.java,
        RingApiService.baseUrl
    )
}
