/*
 * Counts the rows a content provider returns for a URI through the app-wide resolver, with no
 * selection, arguments or sort order.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata.base

import android.database.Cursor
import android.net.Uri

import com.blankj.utilcode.util.Utils

object MediaDataBaseResolver {
    fun getQueryDataBaseDataCount(uri: Uri, projection: Array<String>? = null): Int {
        val queryCursor: Cursor? =
            Utils.getApp().contentResolver
                .query(uri, projection, null, null, null)
        var dataSize = 0
        // A null cursor yields 0; otherwise the count is read and the cursor is closed before
        // returning.
        queryCursor?.let {
            dataSize = it.count
            it.close()
        }

        return dataSize
    }

}
