/*
 * Helpers for building NanoHTTPD responses, reading query parameters and saving a request body to
 * a file. Every response is fixed-length, built from either a string or a stream with a known
 * size. Defaults are status 200 and text/html.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.IStatus
import org.nanohttpd.protocols.http.response.Response
import org.nanohttpd.protocols.http.response.Status

class ResponseExt {

    companion object {

        @JvmStatic
        @JvmName("send")
        fun send(
            text: String, status: IStatus = Status.OK,
            mimeType: String = "text/html"
        ): Response = Response.newFixedLengthResponse(
            status, mimeType,
            text
        )

        @JvmStatic
        @JvmName("sendBad")
        fun sendBad(): Response = send("Ok", Status.BAD_REQUEST)

        @JvmStatic
        @JvmName("sendStream")
        fun sendStream(
            data: InputStream, totalBytes: Long, status: IStatus = Status.OK,
            mimeType: String = "text/html"
        ): Response = Response.newFixedLengthResponse(
            status, mimeType,
            data, totalBytes
        )


        @JvmStatic
        @JvmName("parseQueryParams")
        fun parseQueryParams(session: IHTTPSession): Map<String, String> {
            val parameters: MutableMap<String, String> = HashMap()
            val query = session.queryParameterString
            // A null or empty query yields an empty map, and no URL decoding is done here.
            if (query != null) {
                val pairs = query.split("&".toRegex())
                    .toTypedArray()
                for (pair in pairs) {
                    // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c". A
                    // repeated key keeps its last value.
                    val index = pair.indexOf('=')
                    // 跳过不含 '=' 的参数
                    if (index < 0) continue
                    val key = pair.substring(0, index)
                    val value = pair.substring(index + 1)
                    parameters[key] = value
                }
            }
            return parameters
        }

        @Throws(IOException::class)
        fun writeFile(inputStream: InputStream, aimsFile: File, totalLength: Long) {
            val fileOutputStream = FileOutputStream(aimsFile)
            try {
            val buf = ByteArray(1024)
            var hasWrite = 0L
            var length: Int
            while (hasWrite < totalLength) {
                // read may return fewer than 1024 bytes, so only length bytes are written and
                // counted.
                length = inputStream.read(buf)
                if (length < 0) {
                    // 未接收到数据意味着连接出现异常 避免死循环 退出循环结束本次数据接受
                    break
                }
                fileOutputStream.write(buf, 0, length)
                hasWrite += length.toLong()
            }
            fileOutputStream.flush()
            } finally {
            // Closing in finally releases the file even when a read or write throws.
            fileOutputStream.close()
            }
        }

    }
}
