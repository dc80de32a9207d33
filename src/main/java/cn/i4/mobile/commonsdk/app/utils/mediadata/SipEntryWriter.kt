/*
 * Turns the current row of a contacts data cursor into a SIP object (data1 as address, data2 as
 * type) and appends it to the caller's array.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import org.json.JSONArray
import org.json.JSONObject

class SipEntryWriter(val contactsInfo: Cursor, val sipArray: JSONArray) : () -> Unit{
   override fun invoke() {
      val sip = JSONObject()
      sip.put("sip_address", contactsInfo.getColumnString("data1"))
      sip.put("type", contactsInfo.getColumnInt("data2"))
      sipArray.put(sip)
   }
}
