/*
 * Shares an existing file through the system chooser. On Android 7.0 and later the file is passed
 * as a FileProvider content Uri, and before that as a plain file Uri. shareFile builds the
 * ACTION_SEND intent and asks getMimeType for its type.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import java.io.File

class SystemShareUtils {
    companion object {
        /**
         * Single shared instance, created on first access under a lock.
         */
        val instance: SystemShareUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemShareUtils()
        }
    }

    fun shareFile(context: Context, file: File?) {
        // A null or missing file is ignored silently and nothing is started.
        file?.apply {
            if (file.exists()) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                val value: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = FileProvider.getUriForFile(
                        Utils.getApp(),
                        AppUtils.getAppPackageName() + ".fileProvider",
                        this
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    uri
                } else {
                    Uri.fromFile(this)
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, value)
                // 设置分享文件的MIME类型
                shareIntent.type = getMimeType(file.absolutePath)

                // Assigning flags replaces the read grant added above, so the next line adds it
                // again. NEW_TASK lets a non-Activity context start the chooser.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(shareIntent, "分享文件"))
            }

        }
    }

    // 读取文件元数据，但始终返回通用类型 "*/*"
    private fun getMimeType(filePath: String?): String {
        // The retriever is released before returning whether or not setDataSource fails, because
        // the RuntimeException is caught.
        val retriever = MediaMetadataRetriever()
        filePath?.apply {
            try {
                retriever.setDataSource(filePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            } catch (e: RuntimeException) {
            }
        }
        retriever.release()
        return "*/*"
    }
}
