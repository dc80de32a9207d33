/*
 * Serves one file from device storage as an HTTP download. onRequest reads the query parameters
 * and resolves the requested path against the external storage root. It refuses any path that
 * contains a ".." segment, then streams the file back as a chunked response with type, length and
 * attachment headers. A missing parameter map, a rejected path or an exception while building the
 * response ends in a Not Found reply.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment

import cn.i4.mobile.commonsdk.app.ext.getMimeType
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt

import java.io.File
import java.io.FileInputStream

import me.hgj.jetpackmvvm.ext.util.decodeString

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response
import org.nanohttpd.protocols.http.response.Status

/**
 * 文件下载
 *
 */
class DownloadHttpServerRequestCallback : HttpResponseCallBack {

    companion object {
        /**
         * 类型 暂时无使用
         */
        const val PARAM_TYPE = "type"

        /**
         * 会话
         */
        const val PARAM_SESSION = "session"

        /**
         * 文件名
         */
        const val PARAM_FILE_NAME = "filename"
    }

    override fun onRequest(session: IHTTPSession): Response {
        //获取服务端请求参数
        val params = ResponseExt.parseQueryParams(session)
        if (params != null) {
            val type =
                if (params.containsKey(PARAM_TYPE)) params[PARAM_TYPE]!!.toInt() else -1
            // The filename parameter goes through decodeString before use. When it is absent the
            // path starts out empty, and after prefixing it names the storage root itself.
            var filePath =
                if (params.containsKey(PARAM_FILE_NAME)) params.decodeString(
                    params[PARAM_FILE_NAME]!!
                ) else ""
            val session = if (params.containsKey(PARAM_SESSION)) params[PARAM_SESSION]!! else ""

            val path = Environment.getExternalStorageDirectory().toString()
            // Paths already under the storage root, /system or /hw_product are kept as given, and
            // anything else is treated as relative to the root. With a root of
            // "/storage/emulated/0", "/DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg".
            if (!filePath.startsWith(path) && !filePath.startsWith("/system") && !filePath.startsWith(
                    "/hw_product"
                )
            ) { //判断是否有前缀
                filePath = path + filePath
            }

            // The check runs after prefixing, so a ".." segment anywhere in the final path gives a
            // Not Found reply.
            if (hasParentSegment(filePath)) {
                return ResponseExt.send(
                    "Not Found",
                    Status.NOT_FOUND
                )
            }

            val targetFile = File(filePath)
            val fis = FileInputStream(filePath)
            try {
                // NanoHTTPD reads the stream in chunks. The text/plain type given here is followed
                // by a Content-type header taken from getMimeType of the path.
                val res = Response.newChunkedResponse(Status.OK, "text/plain", fis)
                if (res != null) {
                    res.addHeader("Content-type", getMimeType(filePath))
                    res.addHeader("Content-length", targetFile.length().toString())
                    res.addHeader("Content-Disposition", "attachment;filename=${targetFile.name}")
                }
                return res!!
            } catch (ex: Exception) {
                Logger.d("download >>>>> $ex")
            }
        }

        return ResponseExt.send(
            "Not Found",
            Status.NOT_FOUND
        )
    }

    /**
     * Splits on both '/' and the platform separator and matches whole segments only, so "a..b"
     * passes while "a/../b" is rejected.
     */
    private fun hasParentSegment(path: String): Boolean =
        path.split('/', File.separatorChar).any { it == ".." }

}
