/*
 * Builds the widget Retrofit service once, on first access, from the shared CommonNetworkApi,
 * pointing at WidgetApiService.baseUrl. SYNCHRONIZED means several threads reaching it first still
 * build only one service.
 */
package cn.i4.mobile.flipclock.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

//使用委托的方式懒加载，使用到的时候才会初始化
val widgetApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(WidgetApiService::class.java, baseUrl = WidgetApiService.baseUrl)
}
