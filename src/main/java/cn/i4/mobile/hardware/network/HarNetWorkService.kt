/*
 * Lazily builds one shared HarApiService on first use, with concurrent first access synchronized.
 */
package cn.i4.mobile.hardware.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

val harApiService: HarApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(HarApiService::class.java, HarApiService.baseUrl)
}
