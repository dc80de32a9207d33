/*
 * Fills a caller-supplied name object with data1 through data6 of the current row, then appends
 * that same object to the array passed as sipArray.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class NameEntryWriter(val nameObject: JSONObject, val contactsInfo: Cursor, val sipArray: JSONArray):() -> Unit{
   override fun invoke() {
      nameObject.put("display_name", contactsInfo.getColumnString("data1"))
      nameObject.put("given_name", contactsInfo.getColumnString("data2"))
      nameObject.put("family_name", contactsInfo.getColumnString("data3"))
      nameObject.put("prefix", contactsInfo.getColumnString("data4"))
      nameObject.put("middle_name", contactsInfo.getColumnString("data5"))
      nameObject.put("suffix", contactsInfo.getColumnString("data6"))
      // The object is appended by reference, so any later put on nameObject also changes this
      // array entry.
      sipArray.put(nameObject)
   }
}
