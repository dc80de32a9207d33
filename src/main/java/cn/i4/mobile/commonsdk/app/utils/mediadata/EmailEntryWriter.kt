/*
 * Turns the current row of a contacts data cursor into an email object (data1 as address, data2 as
 * type) and appends it to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class EmailEntryWriter(val contactsInfo: Cursor, val emailArray: JSONArray) : () -> Unit {
   override fun invoke() {
      val emailobj = JSONObject()
      emailobj.put("address", contactsInfo.getColumnString("data1"))
      emailobj.put("type", contactsInfo.getColumnInt("data2"))
      emailArray.put(emailobj)
   }
}
