/*
 * Returns one page of device data for a category chosen by the type parameter. onRequest parses
 * the paging values and a protocol version, then matches the type against the QueryType codes
 * defined in the count handler. The string produced by the matching helper is sent as the response
 * body. Most categories page with pos and count; the file listing takes a decoded path instead,
 * and the hardware, sensor and CPU branches take no arguments. A missing parameter map or an
 * unknown type sends an empty string. PARAM_TYPE here is also the key the count handler reads.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.CpuInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.SensorUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.ThermalInfoUtil
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectRelated
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt

import me.hgj.jetpackmvvm.ext.util.decodeString
import me.hgj.jetpackmvvm.ext.util.toJson

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

/**
 *
 * 数据查询
 *
 */
class QueryHttpServerRequestCallback : HttpResponseCallBack {
    /**
     * Query parameter keys read by this handler; the count handler reuses PARAM_TYPE.
     */
    companion object {
        /**
         * 查询类型
         */
        const val PARAM_TYPE = "type"

        /**
         * 查询范围 起始位
         */
        const val PARAM_POS = "pos"

        /**
         * 每次查询多少条
         */
        const val PARAM_COUNT = "count"

        /**
         * 路径
         */
        const val PARAM_PATH = "path"

        /**
         * 协议版本
         */
        const val PARAM_PROTOCOL_VERSION = "protocolVersion"
    }

    override fun onRequest(session: IHTTPSession): Response {
        //获取服务端请求参数
        val params = ResponseExt.parseQueryParams(session)
        var result = ""
        if (params != null) {
            val type = if (params.containsKey(PARAM_TYPE)) params[PARAM_TYPE]!! else ""
            // pos, count and protocolVersion default to -1 when absent. A value that is present
            // but not numeric makes toInt throw a NumberFormatException.
            val pos = if (params.containsKey(PARAM_POS)) params[PARAM_POS]!!.toInt() else -1
            val count = if (params.containsKey(PARAM_COUNT)) params[PARAM_COUNT]!!.toInt() else -1
            val protocolVersion =
                if (params.containsKey(PARAM_PROTOCOL_VERSION)) params[PARAM_PROTOCOL_VERSION]!!.toInt() else -1

            // Types are compared as exact strings, so "03" does not match Image's "3".
            result = when (type) {
                // Protocol version 2 selects the newer contact query. Any other value, including
                // the -1 default, uses the old format with the same pos and count.
                QueryCountHttpServerRequestCallback.QueryType.Contact.value -> if (protocolVersion == 2) ContactUtils.getNewsContactDataQuery(
                    pos,
                    count
                ) else ContactUtils.getOldContactData(pos, count)
                QueryCountHttpServerRequestCallback.QueryType.CallRecode.value -> ConnectRelated.getCallInfoArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.SMS.value -> ConnectRelated.getSmsInfoArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.Image.value -> ConnectRelated.getPhotoArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.Video.value -> ConnectRelated.getVideoArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.Audio.value -> ConnectRelated.getAudioArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.App.value -> ConnectRelated.getPackageInfoArrayValue(
                    pos,
                    count
                )
                // The trailing 2 picks notification ringtones here and the trailing 1 below picks
                // call ringtones, the same pairing the count handler passes to
                // RingtoneUtils.getRingtoneSize.
                QueryCountHttpServerRequestCallback.QueryType.NotificationRing.value -> ConnectRelated.getNotifyRingtoneInfoArrayValue(
                    pos,
                    count,
                    2
                )
                QueryCountHttpServerRequestCallback.QueryType.CallRing.value -> ConnectRelated.getNotifyRingtoneInfoArrayValue(
                    pos,
                    count,
                    1
                )
                // Ignores pos and count and lists the directory at the decoded path parameter.
                // getValue throws when path is missing.
                QueryCountHttpServerRequestCallback.QueryType.FileLevel.value -> ConnectRelated.getFileInfoArrayValue(
                    params.decodeString(params.getValue(PARAM_PATH))
                )
                QueryCountHttpServerRequestCallback.QueryType.Calendar.value -> ConnectRelated.getCalendarInfoArrayValue(
                    pos,
                    count
                )
                QueryCountHttpServerRequestCallback.QueryType.Document.value -> DocumentUtils.getDocumentData(
                    pos,
                    count
                )
                // The thermal info object is serialised with toJson, while the other branches
                // already return strings.
                QueryCountHttpServerRequestCallback.QueryType.HardwareTemperature.value -> toJson(
                    ThermalInfoUtil.getThermalInfo()
                )
                // The sensor and CPU branches take no paging arguments and return the whole result
                // in one reply.
                QueryCountHttpServerRequestCallback.QueryType.SensorDetails.value -> SensorUtils.getSensorList()
                QueryCountHttpServerRequestCallback.QueryType.CpuDetails.value -> CpuInfo.getPcCpuInfo()

                else -> ""
            }

        }
        // Every branch, including the empty fallbacks, ends in this single send of the result
        // string.
        return ResponseExt.send(result)
    }
}
