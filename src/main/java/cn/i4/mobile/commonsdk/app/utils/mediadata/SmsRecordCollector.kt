/*
 * Turns one SMS cursor row into a JSON object and appends it to the caller's array only when the
 * caller's set has not already seen its serialized text. The address comes from the phone argument
 * and not from the cursor. Because of this, identical message rows passed with two different
 * numbers produce two separate entries.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.provider.Telephony
import org.json.JSONArray
import org.json.JSONObject

internal class SmsRecordCollector(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor, String) -> Unit {
    override fun invoke(cursor: Cursor, phone: String) {
        JSONObject().apply {
            put(Telephony.Sms.ADDRESS, phone)
            put(Telephony.Sms.PERSON, cursor.getString(cursor.getColumnIndex(Telephony.Sms.PERSON)))
            put(Telephony.Sms.BODY, cursor.getString(cursor.getColumnIndex(Telephony.Sms.BODY)))
            // The dates, type and read flag are stored as decimal strings.
            put(
                Telephony.Sms.DATE,
                cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE)).toString()
            )
            put(
                Telephony.Sms.DATE_SENT,
                cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE_SENT)).toString()
            )
            put(
                Telephony.Sms.TYPE,
                cursor.getInt(cursor.getColumnIndex(Telephony.Sms.TYPE)).toString()
            )
            put(
                Telephony.Sms.READ,
                cursor.getInt(cursor.getColumnIndex(Telephony.Sms.READ)).toString()
            )
        }.apply { if (hashSet.add(toString())) jsonArray.put(this) }
    }
}
