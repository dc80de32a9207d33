/*
 * Fills a JSONArray through CalendarUtils.getCalendarInfo with a CalendarEventCursorHandler, logs
 * it as JSON, reports a size to success, then returns the array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import org.json.JSONArray

/**
 *
 * Describe: 加载手机日历
 *
 */
suspend fun loadCalendarInfo(
    success: (Long) -> Unit
): JSONArray {
    val calendarInfos = JSONArray()
    val calendarIdSet = HashSet<String>()
    CalendarUtils.getCalendarInfo(
        0,
        Int.MAX_VALUE,
        CalendarEventCursorHandler(
            calendarIdSet,
            calendarInfos
        )
    )

    LogUtils.json("获取的日历事件", GsonUtils.toJson(calendarInfos))

    // The reported value is the entry count times 1024, so 3 entries give 3072.
    success(calendarInfos.length() * 1024L)
    return calendarInfos
}
