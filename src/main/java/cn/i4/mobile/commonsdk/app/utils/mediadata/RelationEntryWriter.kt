/*
 * Turns the current row of a contacts data cursor into a relation object and appends it to the
 * caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class RelationEntryWriter(val contactsInfo: Cursor, val relation: JSONArray) : () -> Unit {
   override fun invoke() {
      val relationObj = JSONObject()
      relationObj.put("name", contactsInfo.getColumnString("data1"))
      // The data2 integer is stored under the key position, not type as in the other writers.
      relationObj.put("position", contactsInfo.getColumnInt("data2"))
      relation.put(relationObj)
   }
}
