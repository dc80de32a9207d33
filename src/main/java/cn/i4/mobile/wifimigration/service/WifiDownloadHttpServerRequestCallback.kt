/*
 * Serves a file download or records a transfer report, depending on which query parameters an HTTP
 * request carries. Parameters are parsed by WifiResponseExt.parseQueryParams, then resolveResponse
 * picks the branch. A filePath request streams the file back only when the decoded path is listed
 * in myServer's image, video, audio or document lists. An itemType plus fileSize request posts a
 * WifimSendDataSuccessBean on the "wifim_send_data_success" bus. Every other request, and any
 * failure while opening the file, gets a NOT_FOUND reply.
 */
package cn.i4.mobile.wifimigration.service

import cn.i4.mobile.commonsdk.app.ext.getMimeType
import cn.i4.mobile.wifimigration.data.bean.WifimSendDataSuccessBean
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response
import org.nanohttpd.protocols.http.response.Status

class WifiDownloadHttpServerRequestCallback : WifiHttpResponseCallBack {

    companion object {
        const val FILE_PATH = "filePath"
        const val FILE_SIZE = "fileSize"
        const val ITEM_TYPE = "itemType"
    }

    @Throws(FileNotFoundException::class)
    override fun onRequest(session: IHTTPSession): Response {
        val params = WifiResponseExt.parseQueryParams(session)
        return resolveResponse(params)
    }


    @Throws(FileNotFoundException::class)
    private fun resolveResponse(parameters: Map<String, String>?): Response {
        // A null map skips both branches and falls through to the NOT_FOUND reply at the end.
        // filePath is checked first, so a request that carries filePath as well as itemType and
        // fileSize is only treated as a download.
        parameters?.run {
            if (containsKey(FILE_PATH)) {
                val filePath = getValue(FILE_PATH)
                LogUtils.e("请求的文件地址", "filePath==${filePath}")
                // parseQueryParams does not decode values, so decoding happens here. For example,
                // %2Fsdcard%2Fa.jpg becomes /sdcard/a.jpg, and that decoded string is what the
                // offered lists are compared against.
                val path = EncodeUtils.urlDecode(filePath)
                LogUtils.e("请求的文件地址解码", "filePath==${path}")
                val file = File(path)
                try {
                    // Only a file offered in MyServer's lists is served; any other path ends in NOT_FOUND below
                    val offered = myServer.run {
                        imageTransmissionLists.orEmpty().any { it.imagePath == path } || videoTransmissionLists.orEmpty().any { it.videoPath == path } ||
                                audioTransmissionLists.orEmpty().any { it.path == path } || docTransmissionLists.orEmpty().any { it.filePath == path }
                    }
                    if (!offered) throw FileNotFoundException(path)
                    // The stream is handed to the response unclosed, with file.length() as the
                    // fixed body length.
                    val bis = FileInputStream(file)
                    val response: Response? =
                        Response.newFixedLengthResponse(
                            Status.OK,
                            "text/plain",
                            bis,
                            file.length()
                        )
                    // The content type is taken from the path's extension through getMimeType,
                    // next to the "text/plain" passed to newFixedLengthResponse.
                    response?.addHeader("Content-type", getMimeType(path))
                    response?.addHeader("Content-length", file.length().toString())
                    response?.addHeader("Content-Disposition", "attachment;filename=" + file.name)
                    return response!!
                } catch (e: Exception) {
                    // The exception is only logged. Control then leaves the if branch and reaches
                    // the NOT_FOUND reply, so an unlisted or unreadable file looks the same to the
                    // client.
                    LogUtils.e("发送失败", "download >>>>> $e")
                }
            } else if (containsKey(ITEM_TYPE) && containsKey(FILE_SIZE)) {
                // fileSize must be a decimal integer. toLong runs outside the try, so a
                // non-numeric value throws NumberFormatException out of this method and no "1"
                // reply is returned.
                LiveEventBus.get<WifimSendDataSuccessBean>("wifim_send_data_success")
                    .post(WifimSendDataSuccessBean(getValue(ITEM_TYPE), getValue(FILE_SIZE).toLong()))
                // A "1" body with status OK acknowledges the report.
                return WifiResponseExt.send("1")

            }
        }
        return WifiResponseExt.send(Status.NOT_FOUND.name, Status.NOT_FOUND)
    }
}
