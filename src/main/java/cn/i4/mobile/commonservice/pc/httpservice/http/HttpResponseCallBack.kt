/*
 * Contract for a handler that turns one NanoHTTPD session into a Response and may throw I/O, JSON
 * or request-parsing errors.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import java.io.IOException

import org.json.JSONException
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.NanoHTTPD
import org.nanohttpd.protocols.http.response.Response

interface HttpResponseCallBack {
    @Throws(IOException::class, JSONException::class, NanoHTTPD.ResponseException::class)
    fun onRequest(session: IHTTPSession): Response
}
