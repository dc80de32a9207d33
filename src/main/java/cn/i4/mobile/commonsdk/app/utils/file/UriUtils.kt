/*
 * Turns a Uri into a File, either directly through the utilcode helper or by copying the content
 * into the app cache dir under a name taken from the provider's display name.
 */
package cn.i4.mobile.commonsdk.app.utils.file

import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Uri 与文件的转换
 */
object UriUtils {

    /**
     * Uri 转文件（本地可直接访问的文件），转不出时为 null
     */
    fun uri2File(uri: Uri?): File? {
        if (uri == null) return null
        return com.blankj.utilcode.util.UriUtils.uri2File(uri)
    }

    /**
     * 把 Uri 的内容复制到应用缓存目录，文件名取 Uri 的显示名，失败时为 null
     */
    fun copyUri2Cache(uri: Uri): File? {
        val resolver = Utils.getApp().contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the part after the last slash is kept, and empty, . and .. are rejected, so the
            // copy stays directly inside cacheDir.
            if (it.moveToFirst()) name = it.getString(0)?.substringAfterLast('/')?.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }
        }
        // Falls back to the uri's last path segment, then to the current time in milliseconds.
        val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: System.currentTimeMillis().toString()
        // An existing cache file with the same name is overwritten by the copy.
        val file = File(Utils.getApp().cacheDir, fileName)
        return try {
            // A null stream returns null, and any exception while copying is printed and also
            // returns null.
            val input = resolver.openInputStream(uri) ?: return null
            input.use { inputStream ->
                file.outputStream().use { inputStream.copyTo(it) }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
