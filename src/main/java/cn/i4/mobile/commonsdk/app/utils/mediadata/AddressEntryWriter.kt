/*
 * Turns the current row of a contacts data cursor into one address JSON object and appends it to a
 * caller-owned array, which it changes in place.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class AddressEntryWriter(val contactsInfo: Cursor, val addressArray: JSONArray):() -> Unit{
   override fun invoke() {
      val addressObj = JSONObject()
      addressObj.put("formatted_address", contactsInfo.getColumnString("data1"))
      addressObj.put(
         "type",
         contactsInfo.getColumnInt("data2")
      )
      // Each call appends a new object, so running it twice on the same row adds two identical
      // entries.
      addressArray.put(addressObj)
   }
}
