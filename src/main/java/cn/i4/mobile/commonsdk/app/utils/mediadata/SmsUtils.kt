/*
 * Reads SMS rows page by page, counts them, and inserts single messages from JSON. Before each
 * insert it checks for a message with the same address, body and date, so repeats are not written
 * twice. Only the default SMS app can write messages; getSmsPermission checks for that role and
 * setAppAsTheDefaultSMSApp asks the user for it. Times from the PC side are in seconds and are
 * scaled to milliseconds before both the duplicate check and the insert.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.Telephony
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * 短信读写工具
 *
 * 使用的短信数据库字段：
 * ADDRESS    号码
 * PERSON     联系人
 * BODY       内容
 * DATE       接收时间
 * DATE_SENT  发送时间
 * TYPE       类型（默认 1 收件箱）
 * READ       是否已读
 */
object SmsUtils {

    /**
     * 获取短信数量
     */
    fun getSmsRecordCount(): Int {
        return MediaDataBaseResolver.getQueryDataBaseDataCount(Telephony.Sms.CONTENT_URI)
    }

    /**
     * 分页获取短信
     * @param begin 起始位置
     * @param take 条数
     * @param result 每条短信的 Cursor 与去掉空格和横线的号码
     */
    fun getSmsQueryInfo(begin: Int, take: Int, result: (Cursor, String) -> Unit) {
        // Newest first by DATE; the projection fixes which columns the callback's cursor carries.
        moveToNextMediaStorePager(
            begin,
            take,
            Telephony.Sms.CONTENT_URI,
            arrayOf(
                Telephony.Sms.ADDRESS,
                Telephony.Sms.PERSON,
                Telephony.Sms.BODY,
                Telephony.Sms.DATE,
                Telephony.Sms.DATE_SENT,
                Telephony.Sms.TYPE,
                Telephony.Sms.READ,
            ),
            sortOrder = Telephony.Sms.DATE + " desc"
        ) {
            // E.g. "+1 555-0100" becomes "+15550100"; the caller gets both the raw cursor and this
            // cleaned number.
            val phone = it.getColumnString(Telephony.Sms.ADDRESS).replace(" ", "").replace("-", "")
            result.invoke(it, phone)
        }
    }

    /**
     * 写入一条PC端发来的短信
     * @param content 一条短信的json
     */
    fun insertSmsContent(content: String): Boolean {
        // A raw string from the PC is parsed here and its times are treated as seconds.
        return insertSmsContent(JSONObject(content), true)
    }

    /**
     * 写入一条短信
     * @param itemObject 短信json
     * @param isPc 是否为PC端的数据，PC端数据的时间是秒级的，存储时需要乘以1000转为毫秒
     * @return 已存在或写入成功返回true，出错返回false
     */
    fun insertSmsContent(itemObject: JSONObject, isPc: Boolean = false): Boolean {
        var result = false
        tryCatchError({
            // A missing DATE falls back to "0"; a PC value of 1000 becomes 1000000. A non-numeric
            // string throws and ends in the error lambda.
            val date = itemObject.optString(Telephony.Sms.DATE, "0").toLong() * (if (isPc) 1000 else 1)
            val dateSent =
                itemObject.optString(Telephony.Sms.DATE_SENT, "0").toLong() * (if (isPc) 1000 else 1)
            // The check uses the scaled date, the same value that would be stored. An existing
            // match counts as success and nothing is inserted.
            if (hasSmsContent(itemObject, date) != -1L) {
                result = true
            } else {
                val values = ContentValues()
                values.put(Telephony.Sms.ADDRESS, itemObject.optString(Telephony.Sms.ADDRESS))
                values.put(Telephony.Sms.BODY, itemObject.optString(Telephony.Sms.BODY))
                values.put(Telephony.Sms.DATE, date)
                values.put(Telephony.Sms.DATE_SENT, dateSent)
                // TYPE defaults to 1 (inbox) and READ to 1 when absent.
                values.put(Telephony.Sms.TYPE, itemObject.optString(Telephony.Sms.TYPE, "1").toInt())
                values.put(Telephony.Sms.READ, itemObject.optString(Telephony.Sms.READ, "1").toInt())
                val insertedUri = Utils.getApp().contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
                LogUtils.e("插入位置uri", "insert=$insertedUri")
                result = insertedUri != null
            }
        }, {
            // The error lambda logs the input and forces the result to false.
            LogUtils.e("插入短信错误", "it=$it", "itemObject==$itemObject")
            result = false
        })
        return result
    }

    /**
     * 查询是否已存在相同的短信
     * @return 已存在短信的id，不存在返回-1
     */
    private fun hasSmsContent(itemObject: JSONObject, date: Long): Long {
        // A null cursor is treated as no match, so the message goes on to be inserted.
        val cursor = Utils.getApp().contentResolver.query(
            Telephony.Sms.CONTENT_URI,
            arrayOf(Telephony.Sms._ID),
            "${Telephony.Sms.ADDRESS}=? and ${Telephony.Sms.BODY}=? and ${Telephony.Sms.DATE}=?",
            arrayOf(
                itemObject.optString(Telephony.Sms.ADDRESS),
                itemObject.optString(Telephony.Sms.BODY),
                date.toString()
            ),
            null
        ) ?: return -1
        var id = -1L
        // Only the first matching row's id is read, and the cursor is closed before returning.
        if (cursor.moveToNext()) {
            id = cursor.getLong(0)
            Logger.d("查询到了存在的短信 id==$id")
        }
        cursor.close()
        return id
    }

    /**
     * 当前应用是否为默认短信应用（只有默认短信应用才能写入短信）
     */
    fun getSmsPermission(): Boolean {
        val context = Utils.getApp()
        // getDefaultSmsPackage may return null, which just compares unequal.
        return context.packageName == Telephony.Sms.getDefaultSmsPackage(context)
    }

    /**
     * 请求把当前应用设为默认短信应用
     */
    fun setAppAsTheDefaultSMSApp() {
        val context = Utils.getApp()
        // From Android 10 the SMS role is requested through RoleManager; earlier releases use the
        // ACTION_CHANGE_DEFAULT intent with this package named as an extra.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS)
        } else {
            Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.packageName)
        }
        // NEW_TASK is required because the intent is started from the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
