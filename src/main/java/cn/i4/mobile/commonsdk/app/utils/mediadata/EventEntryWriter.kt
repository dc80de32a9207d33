/*
 * Turns the current row of a contacts data cursor into an event object (data1 as date, data2 as
 * type) and appends it to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class EventEntryWriter(val contactsInfo: Cursor, val event: JSONArray) : () -> Unit {
   override fun invoke() {
      val eventObj = JSONObject()
      eventObj.put("date", contactsInfo.getColumnString("data1"))
      eventObj.put("type", contactsInfo.getColumnInt("data2"))
      event.put(eventObj)
   }
}
