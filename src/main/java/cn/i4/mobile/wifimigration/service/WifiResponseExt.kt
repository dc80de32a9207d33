/*
 * Shared helpers for building NanoHTTPD fixed-length responses and reading a request's query
 * string. send and sendStream are thin wrappers with OK and "text/html" defaults. parseQueryParams
 * produces the map that request callbacks branch on. parsePaginationData uses that map to slice a
 * list with listPage.
 */
package cn.i4.mobile.wifimigration.service

import cn.i4.mobile.commonsdk.app.utils.listPage
import java.io.InputStream
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.IStatus
import org.nanohttpd.protocols.http.response.Response
import org.nanohttpd.protocols.http.response.Status

object WifiResponseExt {


    const val parameterPage = "page"
    const val parameterSize = "size"

    @JvmStatic
    fun send(
        text: String,
        status: IStatus = Status.OK,
        mimeType: String = "text/html"
    ): Response {
        return Response.newFixedLengthResponse(
            status,
            mimeType,
            text
        )
    }

    @JvmStatic
    fun sendBad(): Response {
        return send(Status.BAD_REQUEST.name, Status.BAD_REQUEST)
    }

    @JvmStatic
    fun sendStream(
        data: InputStream,
        totalBytes: Long,
        status: IStatus = Status.OK,
        mimeType: String = "text/html"
    ): Response {
        return Response.newFixedLengthResponse(
            status,
            mimeType,
            data,
            totalBytes
        )
    }

    @JvmStatic
    fun parseQueryParams(session: IHTTPSession): Map<String, String> {
        val parameters = HashMap<String, String>()
        // A null query string gives an empty map. Values are kept URL-encoded. A repeated key
        // keeps its last value.
        session.queryParameterString?.split("&")?.forEach {
            val index = it.indexOf('=')
            // Skip fragments without a key/value separator
            if (index < 0) return@forEach
            // Only the first '=' separates key from value, so "a=b=c" gives key "a" and value
            // "b=c", and "=x" gives the empty key.
            val key = it.substring(0, index)
            val value = it.substring(index + 1)
            parameters[key] = value
        }
        return parameters
    }

    /**
     * Both page and size must be present, otherwise the result is empty. A value that is not an
     * integer becomes 0. For example, "page=2&size=abc" calls listPage(list, 2, 0).
     */
    fun <T> parsePaginationData(session: IHTTPSession, list: List<T>?): List<T> {
        val parameters = parseQueryParams(session)
        if (parameters.containsKey(parameterPage) && parameters.containsKey(parameterSize)) {
            val page = parameters[parameterPage]?.toIntOrNull() ?: 0
            val size = parameters[parameterSize]?.toIntOrNull() ?: 0
            return listPage(list, page, size)
        }
        return emptyList()
    }
}
