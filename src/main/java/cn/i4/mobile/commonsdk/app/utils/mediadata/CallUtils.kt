/*
 * Reads and writes the device call log through the content resolver. Counting and paged reading
 * hand the work to shared helpers, and each row's cursor goes to a caller callback. Writing takes
 * one JSON record, looks for a matching row first, and inserts only when none is found. The
 * duplicate check has two paths: phone records must match five fields exactly, while PC records
 * have their second-level dates scaled to milliseconds and matched within a one-second window.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.provider.CallLog
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * 通话记录读写工具
 *
 * 使用的通话记录数据库字段：
 * _ID        主键
 * NUMBER     号码
 * DATE       拨打时间
 * TYPE       类型（默认 1）
 * DURATION   通话时长
 * NEW        通话记录是否已被查看
 */
object CallUtils {

    /**
     * 获取通话记录数量
     *
     */
    fun getCallRecordCount(): Int {
        // The count comes from the shared resolver helper run against the call log URI.
        return MediaDataBaseResolver.getQueryDataBaseDataCount(CallLog.Calls.CONTENT_URI)
    }


    /**
     * 分页获取通话记录
     * @param begin Int
     * @param take Int
     * @param result 每条记录的 Cursor 回调
     */
    fun getCallRecordQueryInfo(begin: Int, take: Int, result: (Cursor) -> Unit) {
        // Only these five columns are projected, so a callback reading the cursor can rely on
        // these names and no others, including _ID.
        moveToNextMediaStorePager(
            begin,
            take,
            CallLog.Calls.CONTENT_URI,
            arrayOf(
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE,
                CallLog.Calls.DURATION,
                CallLog.Calls.NEW,
            )
        ) { result.invoke(it) }
    }

    /**
     *  设置一条通话记录
     * @param itemObject JSONObject
     * @param isPc Boolean  是否为PC端通信过来的数据，PC端数据的时间是秒级的，
     * 存储时需要乘以1000转为毫秒，手机端的数据则直接存储
     * @return 已存在或插入成功返回true，出错返回false
     */
    fun setCallRecordInfo(itemObject: JSONObject, isPc: Boolean = false): Boolean {
        var result = false
        // Any exception inside the block, such as a non-numeric "date" making toLong throw, goes
        // to the error lambda, which sets result to false.
        tryCatchError({
            itemObject.let { callRecord ->
                if (if (isPc) hasCallRecordInfoForPC(callRecord) != -1L else hasCallRecordInfo(
                        callRecord
                    ) != -1L
                ) {
                    // An existing match counts as success, so callers get true both for "already
                    // present" and for "inserted".
                    result = true
                    return@let
                }
                val values = ContentValues()
                values.put(CallLog.Calls.NUMBER, callRecord.optString("number"))
                // PC dates are in seconds, so "120" is stored as 120000 ms; phone dates are stored
                // as given.
                if (isPc) {
                    values.put(
                        CallLog.Calls.DATE,
                        callRecord.optString("date", "0").toLong() * 1000
                    )
                } else {
                    values.put(
                        CallLog.Calls.DATE,
                        callRecord.optString("date", "0").toLong()
                    )
                }
                values.put(
                    CallLog.Calls.DURATION,
                    callRecord.optString("duration", "0").toLong()
                )
                // A missing type defaults to 1 and a missing new defaults to 0. These are the same
                // defaults hasCallRecordInfo uses, so the same JSON sent again still finds the row
                // it inserted.
                values.put(
                    CallLog.Calls.TYPE,
                    callRecord.optString("type", "1").toInt()
                )
                values.put(
                    CallLog.Calls.NEW,
                    callRecord.optString("new", "0").toInt()
                )

                // The returned URI is only logged; result is set from the path taken, not from
                // this value.
                val insertedUri = getContentResolver().insert(CallLog.Calls.CONTENT_URI, values)
                LogUtils.e("插入位置uri", "insert=$insertedUri")
                result = true
                return@let
            }
        }, {
            LogUtils.e("插入通讯记录错误", "it=$it", "itemObject==$itemObject")
            result = false
        })

        return result
    }

    /**
     * 查询是否已存在相同的通话记录
     * @param callRecord JSONObject
     * @return 已存在记录的id，不存在返回-1
     */
    private fun hasCallRecordInfo(
        callRecord: JSONObject
    ): Long {
        // All five values are bound as strings in the selection arguments, so a record matches
        // only when every field is equal.
        val number = callRecord.optString("number")
        val date = callRecord.optString("date", "0")
        val duration = callRecord.optString("duration", "0")
        val type = callRecord.optString("type", "1")
        val nNew = callRecord.optString("new", "0")
        val columns = arrayOf(
            CallLog.Calls._ID,
        )
        val contentResolver: ContentResolver = Utils.getApp().contentResolver
        val cursor = contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            columns,
            "${CallLog.Calls.NUMBER}=? and ${CallLog.Calls.DATE}=? and ${CallLog.Calls.DURATION}=" +
                    "? and ${CallLog.Calls.TYPE}=? " +
                    "and ${CallLog.Calls.NEW}=? ",
            arrayOf(
                number,
                date,
                duration,
                type,
                nNew,
            ),
            null
        )
        cursor?.use {
            // Only the first matching row is read; if its _ID is null, the method falls through
            // and returns -1.
            if (it.moveToNext()) {
                val idColumn =
                    it.getColumnIndex(CallLog.Calls._ID)
                val existingId = if (it.isNull(idColumn)) null else it.getLong(idColumn)
                existingId?.let { id ->
                    LogUtils.e("查询到了存在的通话记录", "id==${id}")
                    return id
                }
            }
        }
        return -1
    }

    /**
     * PC端返回的时间是秒级的，转为毫秒后与通话记录中的时间可能相差1秒内，
     * 所以按时间范围查询是否已存在相同的通话记录
     * @param callRecord JSONObject
     * @return 已存在记录的id，不存在返回-1
     */
    private fun hasCallRecordInfoForPC(
        callRecord: JSONObject
    ): Long {
        // Type and new are left out of this match, so PC records are deduplicated on number,
        // duration and time alone.
        val number = callRecord.optString("number")
        val date = callRecord.optString("date", "0")
        val duration = callRecord.optString("duration", "0")
        val columns = arrayOf(
            CallLog.Calls._ID,
        )
        val contentResolver: ContentResolver = Utils.getApp().contentResolver
        // For date "120" the bounds are 120000 and 121000, both inclusive. This covers the exact
        // value setCallRecordInfo stores and any stored time up to one second later.
        val dateLong = date.toLong()*1000
        val cursor = contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            columns,
            "${CallLog.Calls.NUMBER}=? and ${CallLog.Calls.DURATION}=? and ${CallLog.Calls.DATE}>=? and ${CallLog.Calls.DATE}<=?",
            arrayOf(
                number,
                duration,
                dateLong.toString(),
                (dateLong+1000).toString()
            ),
            null
        )
        cursor?.use {
            if (it.moveToNext()) {
                val idColumn =
                    it.getColumnIndex(CallLog.Calls._ID)
                val existingId = if (it.isNull(idColumn)) null else it.getLong(idColumn)
                existingId?.let { id ->
                    Logger.d("查询到了存在的通话记录 id==${id}")
                    return id
                }
            }
        }
        // A return of -1 tells setCallRecordInfo that no matching row exists and it should insert.
        return -1
    }
}
