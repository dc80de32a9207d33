/*
 * Queries MediaStore's external files table for the nine document MIME types in selectionArgs3,
 * matched by one OR clause. The queries total their sizes, count them, or return one page of them
 * as a JSON array string, newest-modified first. All three share documentUri, selection3 and
 * selectionArgs3, and selection3 is built from the array, so adding a type also adds its
 * placeholder.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import org.json.JSONArray
import org.json.JSONObject

/**
 * 功能:文档工具类（txt、html、word、pdf、ppt、excel）
 */
object DocumentUtils {

    /**
     * The external files table holds every kind of file, so each query here filters it by MIME
     * type.
     */
    private val documentUri = MediaStore.Files.getContentUri("external")

    /**
     * 文档的 mime_type，顺序为：txt、html、doc、docx、pdf、ppt、pptx、xls、xlsx
     */
    val selectionArgs3 = arrayOf(
        "text/plain",
        "text/html",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/pdf",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    /**
     * 与 [selectionArgs3] 一一对应的查询条件
     */
    private val selection3: String =
        selectionArgs3.joinToString(" or ") { "${MediaStore.Files.FileColumns.MIME_TYPE} = ? " }

    /**
     * 查询文档时读取的字段
     */
    fun getProjection(): Array<String> = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )

    /**
     * 功能:计算文档总大小
     */
    val documentDataSize: Long
        get() {
            var size = 0L
            // Adds the SIZE of each row passed to the block; with no matching rows the total stays
            // 0.
            moveToNextMediaStore(documentUri, getProjection(), selection3, selectionArgs3) {
                size += it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
            }
            return size
        }

    /**
     * 功能:计算文档总个数
     */
    fun getDocumentDataLength(): Int {
        var count = 0
        // Only _ID is projected, since the rows are just counted.
        moveToNextMediaStore(documentUri, arrayOf(MediaStore.Files.FileColumns._ID), selection3, selectionArgs3) {
            count++
        }
        return count
    }

    /**
     * 分页获取文档列表
     * ！在IO线程请求
     */
    fun getDocumentData(begin: Int, take: Int): String {
        val documentValue = JSONArray()
        // begin and take go to the pager helper unchanged, and rows come back ordered by
        // DATE_MODIFIED descending.
        moveToNextMediaStorePager(
            begin,
            take,
            documentUri,
            getProjection(),
            selection3,
            selectionArgs3,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) { cursor ->
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
            val documentObject = JSONObject()
            documentObject.put("id", cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)))
            // The name is the text after the last slash of DATA, e.g. /sdcard/a/b.pdf gives b.pdf.
            documentObject.put("name", path.substring(path.lastIndexOf("/") + 1))//文件名
            documentObject.put("path", path)//文件的绝对地址
            documentObject.put("size", cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)))//文件大小
            // MediaStore stores DATE_MODIFIED in seconds.
            documentObject.put("modifiedDate", cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)))
            documentObject.put("mime_type", cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)))
            documentValue.put(documentObject)
        }
        // Each element has id, name, path, size, modifiedDate and mime_type; with no rows the
        // result is "[]".
        return documentValue.toString()
    }
}
