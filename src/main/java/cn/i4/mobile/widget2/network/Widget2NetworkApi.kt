/*
 * Builds the Retrofit service once, on first use and under a lock, against
 * Widget2ApiService.baseUrl.
 */
package cn.i4.mobile.widget2.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

val widget2ApiService: Widget2ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(Widget2ApiService::class.java, Widget2ApiService.baseUrl)
}
