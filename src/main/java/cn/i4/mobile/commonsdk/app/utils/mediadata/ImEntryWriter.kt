/*
 * Turns the current row of a contacts data cursor into an instant-messaging object and appends it
 * to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class ImEntryWriter(val contactsInfo: Cursor, val imArray: JSONArray) : () -> Unit {
   override fun invoke() {
      val imObj = JSONObject()
      imObj.put("data", contactsInfo.getColumnString("data1"))
      imObj.put("type", contactsInfo.getColumnInt("data2"))
      // The protocol comes from data5, a column separate from the data2 type.
      imObj.put("protocol", contactsInfo.getColumnInt("data5"))
      imArray.put(imObj)
   }
}
