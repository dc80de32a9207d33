/*
 * Builds uris and view intents for opening local files in other apps, and also formats sizes and
 * looks up MIME types from extensions. openFile and WallpaperAdaptation both get their uri from
 * getUriForFile.
 */
package cn.i4.mobile.commonsdk.app.utils.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * 文件打开工具：用系统应用打开文件，大小格式化
 */
object FileOpenUtils {

    /** 字节转带单位的文字，如 1536 -> "1.50KB" */
    @JvmStatic
    fun byte2FitMemorySize(byteSize: Long, precision: Int): String =
        cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize(byteSize, precision).joinToString("")

    /** 后缀名转 MIME 类型，未知时为通配 */
    @JvmStatic
    fun end2Mine(end: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(end.lowercase().removePrefix("."))
            ?: "*/*"

    /** 文件的 content uri（7.0 起走 FileProvider） */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .fileProvider. It must match a FileProvider
            // declared for the app, and the file must lie under one of its configured paths, or
            // FileProvider throws.
            FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }

    /** 用系统应用打开文件 */
    @JvmStatic
    fun openFile(context: Context, file: File, mine: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(getUriForFile(context, file), mine)
        // The chooser makes the user pick the app. The chooser intent also needs NEW_TASK when it
        // is started from a non-Activity Context.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 用系统播放器打开视频 */
    @JvmStatic
    fun openVideo(context: Context, path: String) {
        openFile(context, File(path), "video/*")
    }
}
