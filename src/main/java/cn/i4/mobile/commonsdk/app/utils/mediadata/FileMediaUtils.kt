/*
 * Keeps the Android media store in step with files on shared storage. Paths go to
 * MediaScannerConnection one file at a time, either directly, after a successful delete, or by
 * walking a directory tree. deleteMediaDataBase removes image, audio and video rows by path
 * prefix. Every scan goes through sendNotifyFile, so scan errors are logged there instead of
 * reaching callers. All work uses the application context from Utils.getApp().
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileMediaUtils {

    fun getFileLevelPathListFiles(path: String, result: (File, String) -> Unit) {
        var sContentPath = Environment.getExternalStorageDirectory().toString()
        // path is joined to the storage root without a separator, so it must begin with "/"; for
        // example, "/Download" gives <root>/Download. Only that one level is listed, and the
        // callback never runs when listFiles returns null.
        val file = File(sContentPath + path)
        file.listFiles()?.let {
            it.forEach { file ->
                result(file, sContentPath)
            }
        }
    }

    /**
     * 通知相册文件修改
     */
    fun notifyMediaDataBase(filePath: String) {
        sendNotifyFile(filePath)
    }

    /**
     * 删除媒体数据库文件
     */
    fun deleteMediaDataBase(filePath: String) {
        val where =
            StringBuilder().append(MediaStore.Files.FileColumns.DATA)
                .append(" like ?").toString()
        // The trailing % turns LIKE into a prefix match, so every row whose DATA starts with
        // filePath is deleted from all three tables, including files below a folder.
        val whereArgs = arrayOf("$filePath%")
        Utils.getApp().contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            where,
            whereArgs
        )
        Utils.getApp().contentResolver.delete(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            where,
            whereArgs
        )
        Utils.getApp().contentResolver.delete(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            where,
            whereArgs
        )
    }

    fun deleteFileNotify(filePath: String): Boolean {
        val deleted = FileUtils.delete(filePath)
        if (deleted) notifyMediaDataBase(filePath)
        return deleted
    }

    fun scanAllFileFolder(path: String) {
        val file = File(path)
        // A path that is not a directory does nothing; otherwise files are scanned one by one,
        // depth first, through every subfolder.
        if (file.isDirectory) {
            file.listFiles()?.let { files ->
                for (f in files) {
                    if (f.isFile) {
                        sendNotifyFile(f.absolutePath)
                    } else {
                        scanAllFileFolder(f.absolutePath)
                    }
                }
            }
        }
    }


    /**
     * 通知媒体库更新文件
     */
    fun sendNotifyFile(filePath: String) {
        tryCatchError({
            val f = File(filePath)
            MediaScannerConnection.scanFile(
                Utils.getApp(),
                arrayOf(f.absolutePath), null, null
            )
        }, {
            Logger.d("notify media database error ===>$it")
        })
    }
}
