/*
 * Copies data1 of the cursor's current row into the caller's ObjectRef, replacing any earlier
 * value, so the last row read wins.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import kotlin.jvm.internal.Ref

class GroupMembershipReader(val groupMembership: Ref.ObjectRef<String>, val contactsInfo: Cursor) : () -> Unit {
   override fun invoke() {
      groupMembership.element = contactsInfo.getColumnString("data1")
   }
}
