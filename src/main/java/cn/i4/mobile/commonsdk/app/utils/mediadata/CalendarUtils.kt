/*
 * Reads, inserts and deletes Android calendar events and their reminders through the
 * CalendarContract content provider, using the column names themselves as keys in the incoming
 * JSON. Reads go through the shared cursor helpers, which hand rows back through callbacks.
 * setCalendarInfo first asks hasCalendarInfo whether a matching event exists. It inserts only when
 * none does, then passes the new event id, parsed from the returned URI, to setCalendarReminder
 * for each element of the "calendar_reminder" array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONArray
import org.json.JSONObject

object CalendarUtils {
    /**
     * Counts rows under the Events URI through the shared resolver helper, with no selection.
     */
    fun getCalendarCount() =
        MediaDataBaseResolver.getQueryDataBaseDataCount(CalendarContract.Events.CONTENT_URI)

    /**
     * Passes begin and take straight to the pager helper and forwards each cursor it passes back
     * to result, so paging rules are the helper's.
     */
    fun getCalendarInfo(begin: Int, take: Int, result: (Cursor) -> Unit) {
        // The same fifteen columns setCalendarInfo reads back from JSON, so a row exported here
        // can be fed to it under the same keys.
        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.EVENT_TIMEZONE,
            CalendarContract.Events.EVENT_END_TIMEZONE,
            CalendarContract.Events.DURATION,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.RRULE,
            CalendarContract.Events.RDATE,
            CalendarContract.Events.AVAILABILITY,
            CalendarContract.Events.HAS_ALARM
        )
        moveToNextMediaStorePager(
            begin,
            take,
            CalendarContract.Events.CONTENT_URI,
            projection,
            result = { result.invoke(it) })
    }

    fun getCalendarRemindInfo(event_id: String, result: (Cursor) -> Unit) {
        val projection = arrayOf(CalendarContract.Reminders.MINUTES, CalendarContract.Reminders.METHOD)
        // The event id is bound as a selection argument rather than spliced into the where clause.
        moveToNextMediaStore(
            CalendarContract.Reminders.CONTENT_URI,
            projection,
            "${CalendarContract.Reminders.EVENT_ID}=?",
            arrayOf(event_id),
            result = { result.invoke(it) })
    }

    /**
     * An existing match counts as success: nothing is inserted and true is still returned.
     */
    fun setCalendarInfo(jsonObject: JSONObject): Boolean {
        var result = false

        tryCatchError({
            val id = hasCalendarInfo(jsonObject)
            LogUtils.e("查询到日历事件存在", "id==$id")

            // -1 is hasCalendarInfo's marker for no matching event, so only then is a new row
            // built.
            if (id == -1L) {
                val values = ContentValues()

                // optString returns the stored value when the key is present, so a non-numeric
                // value makes toLong throw and skips the rest of this block. A missing key becomes
                // 0.
                var calendarId = jsonObject.optString(CalendarContract.Events.CALENDAR_ID, "0")
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId.toLong())

                values.put(CalendarContract.Events.TITLE, jsonObject.optString(CalendarContract.Events.TITLE))

                values.put(
                    CalendarContract.Events.EVENT_LOCATION,
                    jsonObject.optString(CalendarContract.Events.EVENT_LOCATION)
                )

                values.put(
                    CalendarContract.Events.DESCRIPTION,
                    jsonObject.optString(CalendarContract.Events.DESCRIPTION)
                )

                var dtstart = jsonObject.optString(CalendarContract.Events.DTSTART, "0")
                values.put(CalendarContract.Events.DTSTART, dtstart.toLong())

                // With no default, optString gives an empty string for a missing key, so DTEND is
                // left out rather than stored as 0.
                var dtend = jsonObject.optString(CalendarContract.Events.DTEND)
                if (!dtend.isNullOrEmpty()) {
                    values.put(CalendarContract.Events.DTEND, dtend.toLong())
                }

                values.put(
                    CalendarContract.Events.EVENT_TIMEZONE,
                    jsonObject.optString(CalendarContract.Events.EVENT_TIMEZONE)
                )

                values.put(
                    CalendarContract.Events.EVENT_END_TIMEZONE,
                    jsonObject.optString(CalendarContract.Events.EVENT_END_TIMEZONE)
                )

                // DURATION is always put, as an empty string when the JSON has none.
                values.put(
                    CalendarContract.Events.DURATION,
                    jsonObject.optString(CalendarContract.Events.DURATION)
                )

                var allDay = jsonObject.optString(CalendarContract.Events.ALL_DAY, "0")
                values.put(CalendarContract.Events.ALL_DAY, allDay!!.toInt())

                values.put(CalendarContract.Events.RRULE, jsonObject.optString(CalendarContract.Events.RRULE))

                values.put(CalendarContract.Events.RDATE, jsonObject.optString(CalendarContract.Events.RDATE))

                var availability = jsonObject.optString(CalendarContract.Events.AVAILABILITY, "0")
                values.put(CalendarContract.Events.AVAILABILITY, availability!!.toInt())

                // HAS_ALARM defaults to 1 here, while ALL_DAY and AVAILABILITY default to 0.
                var hasAlarm = jsonObject.optString(CalendarContract.Events.HAS_ALARM, "1")
                values.put(CalendarContract.Events.HAS_ALARM, hasAlarm.toInt())

                val insertedUri = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values)

                // The event id is the last segment of the returned URI; a null URI from insert
                // leaves it null and skips the reminders.
                val eventID: Long? = insertedUri?.lastPathSegment?.toLong()
                LogUtils.e("插入位置uri", "insert=${insertedUri}", "eventID==$eventID")

                if (jsonObject.has("calendar_reminder") && eventID != null) {
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("calendar_reminder")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            // getJSONObject throws if an element is not an object. Each reminder
                            // is inserted on its own, and a failed one only makes that call return
                            // false.
                            setCalendarReminder(eventID, jsonArray.getJSONObject(i))
                        }
                    }
                }
            }

            // Reached after the insert path or when a match already existed; the error lambda
            // resets it to false.
            result = true
        }, {
            LogUtils.e("插入日历错误", "it=$it", "jsonObject==$jsonObject")
            result = false
        })
        return result
    }

    /**
     * Returns the id of an existing event with the same title, location, description and start,
     * or -1 if there is none.
     */
    private fun hasCalendarInfo(jsonObject: JSONObject): Long {
        var id: Long? = null

        val title = jsonObject.optString(CalendarContract.Events.TITLE)
        val eventLocation = jsonObject.optString(CalendarContract.Events.EVENT_LOCATION)
        val description = jsonObject.optString(CalendarContract.Events.DESCRIPTION)
        val dtstart = jsonObject.optString(CalendarContract.Events.DTSTART)
        val dtend = jsonObject.optString(CalendarContract.Events.DTEND)
        val duration = jsonObject.optString(CalendarContract.Events.DURATION)

        val where =
            "${CalendarContract.Events.TITLE}=? and ${CalendarContract.Events.EVENT_LOCATION}=? and" +
                    " ${CalendarContract.Events.DESCRIPTION}=? and ${CalendarContract.Events.DTSTART}=? "
        // optString never returns null, so these !! cannot throw. A missing key is compared as an
        // empty string.
        val selectionArgs =
            arrayOf(
                title!!,
                eventLocation!!,
                description!!,
                dtstart!!
            )

        val cursor: Cursor? =
            Utils.getApp().contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                where,
                selectionArgs,
                null
            )

        // use closes the cursor even on the early return below. Only the first matching row is
        // considered.
        cursor?.use {
        if (null != cursor && cursor.moveToNext()) {
            val index = cursor.getColumnIndex(CalendarContract.Events._ID)
            // A null _ID is treated like no match and falls through to -1.
            id = if (cursor.isNull(index)) {
                null
            } else {
                cursor.getLong(index)
            }

            if (id != null) {
                LogUtils.e("查询到了存在的日历日程", "id=$id")
                return id
            }
        }
        }
        return -1L
    }

    fun setCalendarReminder(eventID: Long, reminder: JSONObject): Boolean {
        var result = false
        tryCatchError({
            val values = ContentValues()
            values.put(CalendarContract.Reminders.EVENT_ID, eventID)

            // MINUTES defaults to 0. METHOD has no default, so a missing method yields an empty
            // string whose toInt throws, and no reminder row is inserted.
            var minutes = reminder.optString(CalendarContract.Reminders.MINUTES, "0")
            values.put(CalendarContract.Reminders.MINUTES, minutes.toInt())

            var method = reminder.optString(CalendarContract.Reminders.METHOD)
            values.put(CalendarContract.Reminders.METHOD, method.toInt())

            val insertedUri =
                getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values)
            LogUtils.e("插入位置uri", "insert=$insertedUri")
            result =  true
        }, {
            LogUtils.e("插入日历提醒错误", "it=$it", "jsonObject==$reminder")
            result =  false
        })
        return result
    }

    fun deleteCalendarInfo() {
        val projection = arrayOf(CalendarContract.Events._ID)
        // Starts at 0 with take Int.MAX_VALUE so the pager walks every row it returns. Each row's
        // _ID is used to delete that event.
        moveToNextMediaStorePager(
            0,
            Int.MAX_VALUE,
            CalendarContract.Events.CONTENT_URI,
            projection
        ) {
            val eventId: Long = it.getLong(it.getColumnIndex(CalendarContract.Events._ID))
            val uri: Uri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                eventId
            )
            // delete returns the number of rows removed, which is only logged.
            LogUtils.e("删除日历", "delete=${getContentResolver().delete(uri, null, null)}")
        }
    }

    /**
     * Deletes one event by appending its id to the Events URI. A missing id removes nothing and
     * logs 0.
     */
    fun deleteCalendar(id: Long) {
        val uri: Uri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI,
            id
        )
        LogUtils.e("删除日历事件", "delete=${getContentResolver().delete(uri, null, null)}")
    }
}
