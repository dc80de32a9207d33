/*
 * Queries MediaStore's external files table for nine fixed MIME types, newest modification first,
 * and turns each usable row into a DocumentShow passed to success. complete then runs on the main
 * dispatcher, including when the query yields no cursor. success runs on the caller's dispatcher,
 * not on Main.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDocuments(
    success: (DocumentShow) -> Unit,
    complete: () -> Unit
) {

    // 查询
    val cursor = Utils.getApp().contentResolver.query(
        MediaStore.Files.getContentUri("external"),
        arrayOf(
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.SIZE
        ),
        "mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? " +
                " or mime_type = ? ",
        arrayOf(
            "text/plain",// text
            "application/msword",// word
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",// docx
            "application/pdf",// pdf
            "application/vnd.ms-powerpoint",// ppt
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",// pptx
            "application/vnd.ms-excel",// xls
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",// .xlsx
            "application/vnd.android.package-archive"//APk
        ),
        MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
    ) ?: run {
        // A null cursor skips the loop but still reports completion.
        withContext(Dispatchers.Main) {
            complete()
        }
        return
    }

    // 遍历
    try {
    while (cursor.moveToNext()) {
        // 数据
        val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        // Rows with a null DATA path are skipped.
        val filePath = cursor.getString(dataIndex) ?: continue
        // Takes the text after the last slash, so "/sdcard/a.pdf" gives "a.pdf"; with no slash,
        // lastIndexOf is -1 and the whole path is kept.
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)

        // 时间
        val dateModifiedIndex =
            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
        var dateModified = cursor.getLong(dateModifiedIndex)
        // A 10-digit value is scaled by 1000, so 1234567890 becomes 1234567890000; values of other
        // lengths are left as they are.
        if (dateModified.toString().length == 10) dateModified *= 1000

        // 大小
        val fileSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
        val fileSize = cursor.getLong(fileSizeIndex)

        // 封装
        val fileType = FileHelper.getFileType(filePath)
        val documentFile = File(filePath)
        // A row is kept only when getFileType does not return -1, the file exists on disk and its
        // size is above zero.
        if (fileType != -1 && documentFile.exists() && fileSize > 0) {
            val documentShow = DocumentShow().apply {
                this.fileName = fileName
                this.filePath = filePath
                this.fileSize = fileSize
                this.fileType = fileType
                this.creationTime = dateModified
                this.iconDrawable =
                    if (fileType == 5) {
                        val drawable = AppUtils.getApkInfo(filePath)?.icon
                        drawable ?: ResourceUtils.getDrawable(R.drawable.slimming_svg_file_not)
                    } else ResourceUtils.getDrawable(FileHelper.path2Drawable(filePath))
            }
            success(documentShow)
        }
    }
    } finally {
    // The cursor is closed even if a row or success throws; in that case complete is not called.
    cursor.close()
    }

    withContext(Dispatchers.Main) {
        complete()
    }
}
