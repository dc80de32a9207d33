package cn.i4.mobile.wifimigration.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the receiver at another sender: the JVM system property
 * `i4.wifim.sender`, e.g. `http://127.0.0.1:8765` (the other phone being this app on loopback).
 * While it is set, a request to the fixed sender address [WifiApiService.SERVER_URL] goes to its
 * scheme, host and port instead, path and query unchanged. Unset, as on a phone, every request
 * goes to SERVER_URL. Read per request.
 */
object SenderSetting : Interceptor {

    const val PROPERTY = "i4.wifim.sender"

    private val fixedSender = WifiApiService.SERVER_URL.toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sender = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        if (sender == null || request.url.host != fixedSender.host || request.url.port != fixedSender.port) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().scheme(sender.scheme).host(sender.host).port(sender.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
