/*
 * Exposes one shared WifiApiService, created lazily and thread-safely from WifiNetworkApi with
 * SERVER_URL as base.
 */
@file:JvmName("WifiNetworkApiKt")

package cn.i4.mobile.wifimigration.network

import kotlin.LazyThreadSafetyMode

val wifiApiService: WifiApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WifiNetworkApi.INSTANCE.getApi(
        WifiApiService::class.java,
        WifiApiService.SERVER_URL
    )
}
