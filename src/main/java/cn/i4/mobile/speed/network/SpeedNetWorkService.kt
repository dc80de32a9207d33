/*
 * Creates speedApiService once, on first access, from the common network API and
 * SpeedApiService.baseUrl; the synchronized lazy mode gives every thread the same instance.
 */
package cn.i4.mobile.speed.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi
import kotlin.LazyThreadSafetyMode

val speedApiService: SpeedApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CommonNetworkApi.INSTANCE.getApi(SpeedApiService::class.java, SpeedApiService.baseUrl) }
