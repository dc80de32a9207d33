package cn.i4.mobile.commonsdk.app.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the vendor's servers somewhere else: the JVM system property
 * `i4.server`, e.g. `http://127.0.0.1:PORT` (the stand-in in stubs/server). While it is set, a
 * request to any `*.example` host (the base URLs of the *ApiService files and the full URLs given
 * with @Url) goes to its scheme, host and port instead, path and query unchanged. Unset, as on a
 * phone, every request goes where the code sends it. Read per request.
 */
object ServerSetting : Interceptor {

    const val PROPERTY = "i4.server"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        if (server == null || !request.url.host.endsWith(".example")) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
