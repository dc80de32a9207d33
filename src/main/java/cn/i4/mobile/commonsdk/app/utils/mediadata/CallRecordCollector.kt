/*
 * Turns one call log cursor row into a JSON object holding number, date, type, duration and new
 * flag. The object is appended to the shared array only if the shared set has not already seen its
 * serialized text. The caller owns both the set and the array, so reusing them across several
 * queries also drops rows repeated between those queries.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.provider.CallLog
import org.json.JSONArray
import org.json.JSONObject

internal class CallRecordCollector(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        JSONObject().apply {
            put(
                CallLog.Calls.NUMBER,
                cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER))
            )
            // Numeric columns are stored as decimal strings, so a duration of 65 becomes "65".
            put(
                CallLog.Calls.DATE,
                cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)).toString()
            )
            put(
                CallLog.Calls.TYPE,
                cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE)).toString()
            )
            put(
                CallLog.Calls.DURATION,
                cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)).toString()
            )
            put(
                CallLog.Calls.NEW,
                cursor.getInt(cursor.getColumnIndex(CallLog.Calls.NEW)).toString()
            )
        }.apply { if (hashSet.add(toString())) jsonArray.put(this) }
    }
}
