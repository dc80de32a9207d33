/*
 * Reads content-provider rows and installed packages through the application context, handing each
 * row or package to a callback. The query helpers close their cursor in a finally block, so
 * callbacks must not keep the Cursor after returning. The Cursor getters turn SQL NULL into "", 0
 * or 0L.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.Utils
import java.util.Locale

fun moveToNextMediaStore(
    uri: Uri,
    projection: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    result: ((Cursor) -> Unit)
) {
    Utils.getApp().contentResolver.query(
        uri, projection, selection, selectionArgs, sortOrder
    )?.let { cursor ->
        try {
            while (cursor.moveToNext()) {
                result.invoke(cursor)
            }
        } finally {
            cursor.close()
        }
    }
}

/**
 * begin 起始节点
 * take 当前页条数
 */
fun moveToNextMediaStorePager(
    begin: Int,
    take: Int,
    uri: Uri,
    projection: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    result: ((Cursor) -> Unit)
) {
    Utils.getApp().contentResolver.query(
        uri, projection, selection, selectionArgs, sortOrder
    )?.run {
        try {
            // begin is a zero-based row index: for begin 10 and take 5 this moves to row 9, and
            // the loop delivers rows 10 through 14, stopping once position reaches 14; a begin of
            // 0 moves before the first row.
            moveToPosition(begin - 1)
            while (position < (begin + take - 1)) {
                // Past the last row moveToNext returns false and position stops advancing, so
                // without the break a short last page would loop forever.
                if (moveToNext()) result.invoke(this) else break
            }
        } finally {
            close()
        }
    }
}

/**
 * 遍历已安装的app
 */
fun moveToNextPackageInfo(filter: Boolean = true, result: ((PackageInfo) -> Unit)) {
    // With filter on, only packages whose flags lack FLAG_SYSTEM are passed on.
    Utils.getApp().packageManager.getInstalledPackages(0).forEach { packageInfo ->
        if (!filter) result.invoke(packageInfo)
        else {
            // 过滤用户安装的app
            if (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 && filter) {
                result.invoke(packageInfo)
            }
        }
    }
}

fun getMimeType(filePath: String): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    return if (!TextUtils.isEmpty(extension)) {
        // Lowercasing makes "photo.JPG" look up "jpg", giving "image/jpeg".
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())).toString()
    } else "text/plain"
}

/**
 * 获取媒体文件的字段
 */
fun Cursor.getColumnString(columnName: String): String {
    // A missing column throws IllegalArgumentException; only a NULL value falls back to the
    // default.
    val index = getColumnIndexOrThrow(columnName)
    return (if (isNull(index)) null else getString(index)) ?: ""
}

fun Cursor.getColumnInt(columnName: String): Int {
    val index = getColumnIndexOrThrow(columnName)
    return (if (isNull(index)) null else getInt(index)) ?: 0
}

fun Cursor.getColumnLong(columnName: String): Long {
    val index = getColumnIndexOrThrow(columnName)
    return (if (isNull(index)) null else getLong(index)) ?: 0L
}
