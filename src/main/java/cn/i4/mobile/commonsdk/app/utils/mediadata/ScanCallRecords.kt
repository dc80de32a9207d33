/*
 * Fills a new array through CallRecordCollector with a fresh set, then reports its length times
 * 1024, so 3 entries give 3072.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import org.json.JSONArray

internal suspend fun scanCallRecords(success: (size: Long) -> Unit): JSONArray = JSONArray().also {
    CallUtils.getCallRecordQueryInfo(0, Int.MAX_VALUE, CallRecordCollector(HashSet(), it))
    success(it.length() * 1024L)
}
