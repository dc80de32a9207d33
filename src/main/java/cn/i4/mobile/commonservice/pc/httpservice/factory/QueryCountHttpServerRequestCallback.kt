/*
 * Answers count and size queries for one category of device data. onRequest reads the type
 * parameter, maps it through the QueryType codes to a utility call, and replies with a JSON object
 * holding a single integer. Types with no branch here, such as FileLevel and the hardware, sensor
 * and CPU codes, give 0, as does a missing parameter map. The QueryType enum also supplies the
 * codes that the data query handler matches on.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.AudioUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.CalendarUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.CallUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ImageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.VideoUtils
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

/**
 * Description:获取数量或者容量
 *
 *
 */
class QueryCountHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * Each constant carries the string code a client sends as the type parameter, and the codes
     * run from "0" to "14".
     */
    enum class QueryType(val value: String) {
        //联系人
        Contact("0"),

        //通话记录
        CallRecode("1"),

        //短信
        SMS("2"),

        //图片
        Image("3"),

        //视频
        Video("4"),

        //音频
        Audio("5"),

        //应用
        App("6"),

        //通知音
        NotificationRing("7"),

        //通话铃声
        CallRing("8"),

        //文件目录
        FileLevel("9"),

        //日历
        Calendar("10"),

        //文档
        Document("11"),

        //硬件监控
        HardwareTemperature("12"),

        //传感器详情
        SensorDetails("13"),

        //CPU详情
        CpuDetails("14")
    }

    override fun onRequest(session: IHTTPSession): Response {
        //获取服务端请求参数
        val params = ResponseExt.parseQueryParams(session)
        var count = 0
        if (params != null) {
            // The key is read through the type constant of the data query handler. getValue throws
            // when the key is absent rather than falling through to 0.
            count = when (params.getValue(QueryHttpServerRequestCallback.PARAM_TYPE)) {

                QueryType.Contact.value -> ContactUtils.getContactRecordCount()
                QueryType.CallRecode.value -> CallUtils.getCallRecordCount()
                QueryType.SMS.value -> SmsUtils.getSmsRecordCount()
                // For media and app categories the helpers report a total length, and for
                // ringtones a size, rather than a record count. The reply still labels the value
                // count.
                QueryType.Image.value -> ImageUtils.getPhotoTotalLength()
                QueryType.Video.value -> VideoUtils.getVideoTotalLength()
                QueryType.Audio.value -> AudioUtils.getAudioTotalLength()
                QueryType.App.value -> PackageUtils.getAppTotalLength()
                // 2 is passed for the notification code and 1 for the call code, and the data
                // query handler uses the same pairing.
                QueryType.NotificationRing.value -> RingtoneUtils.getRingtoneSize(2)
                QueryType.CallRing.value -> RingtoneUtils.getRingtoneSize(1)
                QueryType.Calendar.value -> CalendarUtils.getCalendarCount()
                QueryType.Document.value -> DocumentUtils.getDocumentDataLength()

                else -> 0
            }
        }
        // %d formats the Int directly, so 42 gives { "count": 42 }.
        return ResponseExt.send(java.lang.String.format("{ \"count\": %d }", count))
    }
}
