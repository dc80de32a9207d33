/*
 * Contract for a handler that turns an incoming NanoHTTPD session into the Response sent back.
 */
package cn.i4.mobile.wifimigration.service

import java.io.FileNotFoundException
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

interface WifiHttpResponseCallBack {
    /**
     * http请求回调函数
     */
    @Throws(FileNotFoundException::class)
    fun onRequest(session: IHTTPSession): Response
}
