/*
 * Converts one calendar event row into a JSON object and appends it to a shared array unless an
 * identical object was already added. For each row, it first fetches that event's reminders
 * through CalendarUtils into a fresh array, using CalendarReminderCursorHandler. It then copies
 * the event columns, mostly as strings. Duplicates are detected by comparing the serialized JSON
 * text against the shared set, so the set and the array passed in belong together for the whole
 * scan.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.provider.CalendarContract
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将一条日历事件转换为JSON，已存在的相同事件不重复加入
 */
internal class CalendarEventCursorHandler(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val jObject = JSONObject()
        // The row id is stored as a string and also used as the key for the reminder lookup below.
        val eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID)).toString()
        jObject.put(CalendarContract.Events._ID, eventId)

        // 日历提醒参数
        var reminderInfo = JSONArray()
        // The reminder handler appends into reminderInfo, and the key is added only if that array
        // is non-empty when checked, so an event with no reminders carries no calendar_reminder
        // entry.
        CalendarUtils.getCalendarRemindInfo(eventId,
            CalendarReminderCursorHandler(reminderInfo)
        )
        LogUtils.json("获取的日历事件提醒", GsonUtils.toJson(reminderInfo))
        if (reminderInfo.length() > 0) {
            jObject.put("calendar_reminder", reminderInfo)
        }


        // The calendar id is written as the constant "1" rather than read from the row.
        jObject.put(CalendarContract.Events.CALENDAR_ID, "1")
        jObject.put(
            CalendarContract.Events.TITLE,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
        )
        jObject.put(
            CalendarContract.Events.EVENT_LOCATION,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION))
        )
        jObject.put(
            CalendarContract.Events.DESCRIPTION,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))
        )
        jObject.put(
            CalendarContract.Events.DTSTART,
            cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART)).toString()
        )
        val endDtstart =
            cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND))
        // DTEND is written only when greater than zero; for example, a row with DTEND 0 yields no
        // DTEND key, while DTSTART is always written.
        if (endDtstart > 0) {
            jObject.put(CalendarContract.Events.DTEND, endDtstart.toString())
        }
        jObject.put(
            CalendarContract.Events.EVENT_TIMEZONE,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE))
        )
        jObject.put(
            CalendarContract.Events.EVENT_END_TIMEZONE,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE))
        )
        jObject.put(
            CalendarContract.Events.DURATION,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DURATION))
        )
        jObject.put(
            CalendarContract.Events.ALL_DAY,
            cursor.getInt(cursor.getColumnIndex(CalendarContract.Events.ALL_DAY)).toString()
        )
        jObject.put(
            CalendarContract.Events.RRULE,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE))
        )
        jObject.put(
            CalendarContract.Events.RDATE,
            cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RDATE))
        )
        jObject.put(
            CalendarContract.Events.AVAILABILITY,
            cursor.getInt(cursor.getColumnIndex(CalendarContract.Events.AVAILABILITY)).toString()
        )
        // HAS_ALARM is set to "1" whether or not any reminder was found above.
        jObject.put(CalendarContract.Events.HAS_ALARM, "1")
        // HashSet.add returns false for text already seen, so the object is skipped; because _ID
        // is part of the text, two rows collide only if they share the id and every other written
        // field.
        if (hashSet.add(jObject.toString())) {
            jsonArray.put(jObject)
        }
    }

}
