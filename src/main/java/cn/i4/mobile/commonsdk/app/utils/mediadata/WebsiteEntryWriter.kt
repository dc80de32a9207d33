/*
 * Turns the current row of a contacts data cursor into a website object (data1 as url, data2 as
 * type) and appends it to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class WebsiteEntryWriter(val contactsInfo: Cursor, val websiteArray: JSONArray):() -> Unit{
   override fun invoke() {
      val websiteObj = JSONObject()
      websiteObj.put("url", contactsInfo.getColumnString("data1"))
      websiteObj.put("type", contactsInfo.getColumnInt("data2"))
      websiteArray.put(websiteObj)
   }
}
