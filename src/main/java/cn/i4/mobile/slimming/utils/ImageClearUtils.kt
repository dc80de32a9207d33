/*
 * Walks directory trees depth-first and hands each visible .jpg, .png, .jpeg or .gif file that
 * QuerySource.isRecycleSeparator accepts to a callback, as an ImageChild built from File metadata.
 * The other helpers are stateless checks: a screenshot path test, a 4 MiB size threshold, and a
 * modification-time setter that uses java.nio only on Android 8.0 and above.
 */
package cn.i4.mobile.slimming.utils

import android.os.Build

import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.QuerySource

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.FileTime

object ImageClearUtils {

    /**
     * 递归扫描目录下的图片文件
     * @param path String 查找扫描的目录
     * @param result Function1<ImageChild, Unit>
     * @return Unit
     */
    fun searchSdcardImage(
        path: String,
        result: (ImageChild) -> Unit = {}
    ) {
        val file = File(path)
        // 1.文件或文件夹必须存在
        if (file.exists()) {
            // listFiles gives null for a non-directory or an I/O error; the == false test skips
            // both null and an empty array.
            val files = file.listFiles()
            // 2.所有文件遍历
            if (files?.isEmpty() == false) {
                // The extension test is not in an else branch, so a directory is also checked
                // after its recursion, and a folder's contents are reported before its later
                // siblings.
                for (childFile in files) {
                    // 3.非隐藏文件或文件夹
                    if (!childFile.isHidden) {
                        // 4.是文件夹（递归）
                        if (childFile.isDirectory) {
                            // 4.1递归查找
                            searchSdcardImage(
                                childFile.path,
                                result
                            )
                        }
                        // 5.查询支持的格式图片
                        if ((childFile.path.endsWith(".jpg", true))
                            || (childFile.path.endsWith(".png", true))
                            || (childFile.path.endsWith(".jpeg", true))
                            || (childFile.path.endsWith(".gif", true))
                        ) {
                            // 6.是否隐藏回收站目录
                            if (QuerySource.isRecycleSeparator(childFile.path)) {
                                val image = ImageChild()
                                image.filePath = childFile.path
                                image.fileName = childFile.name
                                image.fileSize = childFile.length()
                                image.createTime = childFile.lastModified()
                                image.media = 0 // 外置查询
                                // The callback runs synchronously on the caller's thread, once for
                                // each match, during the walk.
                                result(image)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否为截屏目录图片
     * @param path String 路径
     * @return Boolean true：是截屏目录图片
     */
    fun isScreenShots(path: String): Boolean {
        // This is a plain case-sensitive substring test, so only paths inside a folder named
        // exactly Screenshots match, not the bare folder path without a trailing slash.
        return path.contains("/Screenshots/")
    }

    /**
     * 这个工具只适用于Android 8.0以上时间的修改
     * @param oldPath String?
     * @param lastTime Long
     */
    fun setLastModified(oldPath: String?, lastTime: Long): Boolean {
        // 1.路径为空则返回修改失败
        if (oldPath.isNullOrEmpty()) return false
        // Returns false for a null or empty path, a missing file, an API level below O, or an
        // IOException.
        val file = File(oldPath)
        if (file.exists()) {
            // Below API 26 the file is left unchanged, yet the log line still runs and false is
            // returned at the end.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                try {
                    Files.setLastModifiedTime(file.toPath(), FileTime.fromMillis(lastTime))
                } catch (e: IOException) {
                    Logger.d("转换异常：$e")
                    e.printStackTrace()
                    return false
                }
            }
            // Logs the requested time beside the time read back from the file, so the two can be
            // compared.
            Logger.d(
                "是否修改成功：" +
                    "，" +
                    "设定时间：${DateUtils.getDateToString(lastTime, "yyyy-MM-dd HH:mm:ss")}" +
                    "，" +
                    "读取时间：${DateUtils.getDateToString(file.lastModified(), "yyyy-MM-dd HH:mm:ss")}"
            )
        }
        // True means the file exists on API 26 or later and no IOException occurred; the read-back
        // time is only logged, never checked.
        return file.exists() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * 判断超大图片
     * @param imageSize Long
     * @return Boolean
     */
    fun isSuperBigImage(imageSize: Long): Boolean {
        // The threshold is 4 * 1024 * 1024 = 4,194,304 bytes and is inclusive, so an image of
        // exactly that size counts.
        return imageSize >= 1024 * 1024 * 4
    }
}
