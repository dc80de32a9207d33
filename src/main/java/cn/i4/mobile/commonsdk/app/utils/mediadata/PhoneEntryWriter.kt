/*
 * Turns the current row of a contacts data cursor into a phone object (data1 as number, data2 as
 * type) and appends it to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class PhoneEntryWriter(val contactsInfo: Cursor, val phoneArray: JSONArray) : () -> Unit {
   override fun invoke() {
      val phoneobj = JSONObject()
      phoneobj.put("number", contactsInfo.getColumnString("data1"))
      phoneobj.put("type", contactsInfo.getColumnInt("data2"))
      phoneArray.put(phoneobj)
   }
}
