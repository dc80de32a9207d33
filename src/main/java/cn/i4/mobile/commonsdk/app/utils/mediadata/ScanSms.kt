/*
 * Fills a new array through SmsRecordCollector with a fresh set, then reports its length times
 * 1024, so 2 entries give 2048.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import org.json.JSONArray

internal suspend fun scanSms(success: (size: Long) -> Unit): JSONArray = JSONArray().also {
    SmsUtils.getSmsQueryInfo(0, Int.MAX_VALUE, SmsRecordCollector(HashSet(), it))
    success(it.length() * 1024L)
}
