/*
 * Maps one reminder row to a JSON object with its minutes and method as strings, then appends it
 * to the array given at construction.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.provider.CalendarContract
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将一条日历事件提醒转换为JSON并加入列表
 * */
internal class CalendarReminderCursorHandler(private val jsonArray: JSONArray) :
    (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val reminder = JSONObject()
        reminder.put(
            CalendarContract.Reminders.MINUTES, cursor.getInt(
                cursor.getColumnIndex(CalendarContract.Reminders.MINUTES)
            ).toString()
        )
        reminder.put(
            CalendarContract.Reminders.METHOD, cursor.getInt(
                cursor.getColumnIndex(CalendarContract.Reminders.METHOD)
            ).toString()
        )
        // Nothing is deduplicated here, so invoking the handler for N rows leaves N entries in the
        // array.
        jsonArray.put(reminder)
    }
}
