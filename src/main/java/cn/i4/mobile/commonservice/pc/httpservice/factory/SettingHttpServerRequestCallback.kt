/*
 * Handles a settings POST from the HTTP server. It reads the raw body as JSON and picks an action
 * from its numeric type. It then passes the nested params JSON to the SMS, ringtone or contact
 * utilities. Each branch sets a success flag, and some also set a result string; both go back in
 * one JSON body through ResponseExt.send.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.media.RingtoneManager
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryCountHttpServerRequestCallback.QueryType
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import org.json.JSONObject
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

/**
 * <p>
 * 设置请求
 * </p>
 *
 */
class SettingHttpServerRequestCallback : HttpResponseCallBack {
    /**
     * These are the keys read from the request JSON; the contact codes are matched against the
     * type inside params, not the top-level type.
     */
    companion object {
        const val PARAM_POST_DATA = "postData"
        const val PARAM_SESSION = "session"
        const val PARAM_TYPE = "type"

        const val PARAMS_DATA = "data"
        const val PARAMS_PARAMS = "params"
        const val PARAMS_PATH = "path"
        const val PARAMS_ID = "id"

        // 新增联系人
        const val TYPE_CONTACT_ADD = 0
        // 修改联系人
        const val TYPE_CONTACT_UPDATE = 1
        // 删除联系人
        const val TYPE_CONTACT_DELETE = 2

    }

    override fun onRequest(session: IHTTPSession): Response {
        val params = HashMap<String, String>()
        // parseBody must run first, because it fills the map that the body is then read from under
        // the postData key; getValue throws if that key is absent.
        session.parseBody(params)
        val postParam = params.getValue(PARAM_POST_DATA)
        var state = false
        var result = ""//新增联系人时为返回的rowId，设置铃声时为回调返回的信息
        var id = ""

        val map = JSONObject(postParam)

        //操作类型
        val type = if (map.has(PARAM_TYPE)) {
            map.getInt(PARAM_TYPE)
        } else {
            -1
        }
        // params is read before dispatch, so a missing params key makes getString throw even when
        // type is unknown.
        val paramsStr = map.getString(PARAMS_PARAMS)
        val paramsJson = JSONObject(paramsStr)
        // A missing type is -1 and falls to the empty else branch, so the reply is state false
        // with an empty result.
        when (type.toString()) {
            QueryType.SMS.value -> {
                // The SMS insert takes the raw params string, not the parsed object.
                state = SmsUtils.insertSmsContent(paramsStr)
            }
            QueryType.CallRing.value -> {
                val filePath = paramsJson.getString(PARAMS_PATH)
                // result is taken from the callback; only a value set before setRingtone returns
                // reaches the response.
                state = RingtoneUtils.setRingtone(RingtoneManager.TYPE_RINGTONE, filePath) {
                    result = it
                }
            }
            QueryType.NotificationRing.value -> {
                val filePath = paramsJson.getString(PARAMS_PATH)
                state = RingtoneUtils.setRingtone(RingtoneManager.TYPE_NOTIFICATION, filePath) {
                    result = it
                }
            }
            QueryType.Contact.value -> {
                // id stays empty unless given, and update and delete call toLong on it, so a
                // missing id throws NumberFormatException.
                if(paramsJson.has(PARAMS_ID)) {
                    id = paramsJson.getString(PARAMS_ID)
                }
                val contactType = paramsJson.getInt(PARAM_TYPE)
                if (contactType == TYPE_CONTACT_ADD) {
                    val contact = paramsJson.getString(PARAMS_DATA)
                    // Add always reports state true; result holds the returned row id as text.
                    state = true
                    result = ContactUtils.addContact(contact).toString()
                } else if (contactType == TYPE_CONTACT_UPDATE) {
                    val rowId = id.toLong()
                    val contact = paramsJson.getString(PARAMS_DATA)
                    state = ContactUtils.setAllContact(rowId, contact, true)
                } else if (contactType == TYPE_CONTACT_DELETE) {
                    val rowId = id.toLong()
                    state = ContactUtils.deleteContactData(rowId)
                }
            }
            else -> {}
        }
        val responseContent =
            "{\"state\":${if (state) "true" else "false"}, \"result\":\"$result\"}"
        return ResponseExt.send(responseContent)
    }
}
