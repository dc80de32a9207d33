/*
 * Acts as a per-row cursor callback that writes the TITLE column into a shared mutable box, so
 * after several rows the last title wins.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import kotlin.jvm.internal.Ref

//从游标读取铃声标题
internal class RingtoneTitleReader(private val newAudioName: Ref.ObjectRef<String>) :
    (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        newAudioName.element = cursor.getColumnString(MediaStore.MediaColumns.TITLE)
    }
}
