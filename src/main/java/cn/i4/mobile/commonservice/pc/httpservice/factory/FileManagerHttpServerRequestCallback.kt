/*
 * Handles create, delete and rename requests on device storage. onRequest reads a numeric type and
 * a base path, prefixes the path with the external storage root when it does not exist as given,
 * and dispatches on the type. Each operation first checks through isInRoot that its target lies
 * strictly inside the storage root. Successful deletes and renames also update the media database.
 * The reply is a small text object whose result is SUCCEED or FAILED, and an unknown type or
 * missing parameter map gives FAILED.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment

import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt

import com.blankj.utilcode.util.FileUtils

import java.io.File

import me.hgj.jetpackmvvm.ext.util.decodeString

import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

/**
 *
 * 文件管理回调
 *
 */
class FileManagerHttpServerRequestCallback : HttpResponseCallBack {

    companion object {
        /**
         * 消息类型
         */
        const val PARAM_TYPE = "type"

        /**
         * 文件名
         */
        const val PARAM_NAME = "name"

        /**
         * 新文件名
         */
        const val PARAM_NEW_NAME = "newName"

        /**
         * 原始文件名
         */
        const val PARAM_OLD_NAME = "oldName"

        /**
         * 路径
         */
        const val PARAM_PATH = "path"

        /**
         * 创建文件
         */
        const val TYPE_CREATE = 1001


        /**
         * 删除文件
         */
        const val TYPE_DELETE = 1002

        /**
         * 重命名
         */
        const val TYPE_RENAME = 1003
    }

    override fun onRequest(session: IHTTPSession): Response {
        //获取服务端请求参数
        val params = ResponseExt.parseQueryParams(session)
        // Stays false unless an operation runs and both its root check and its file operation
        // succeed.
        var isSucceed = false
        if (params != null) {
            //消息类型
            val type =
                if (params.containsKey(PARAM_TYPE)) params[PARAM_TYPE]!!.toInt() else -1
            //路径
            var path = if (params.containsKey(PARAM_PATH)) params.decodeString(
                params[PARAM_PATH]!!
            ) else ""
            val root = Environment.getExternalStorageDirectory().toString()

            //路径不存在时补上存储根目录
            if (!File(path).exists()) {
                // A path that exists as given is used unchanged; otherwise it is taken as relative
                // to the root. For example, a missing "/Download" becomes root + "/Download".
                path = root + path
            }
            when (type) {
                TYPE_CREATE -> {
                    val name = params.decodeString(params.getValue(PARAM_NAME))
                    // mkdir creates only the last directory, so this fails when the base path does
                    // not exist or the directory is already there.
                    isSucceed = isInRoot(root, "$path/$name") && File("$path/$name").mkdir()
                }
                TYPE_DELETE -> {
                    val name = params.decodeString(params.getValue(PARAM_NAME))
                    // The root check requires a separator after the canonical root, so the root
                    // itself never passes. Media cleanup runs only after a successful delete.
                    isSucceed = isInRoot(root, "$path/$name") && FileUtils.delete(File("$path/$name"))
                    if (isSucceed) {
                        FileMediaUtils.deleteMediaDataBase("$path/$name");  //从媒体库中删除
                        FileMediaUtils.notifyMediaDataBase("$path/$name")
                    }
                }
                TYPE_RENAME -> {
                    val oldPath = params.decodeString(params.getValue(PARAM_OLD_NAME))
                    val oldName = "$path/$oldPath"
                    val newName = params.decodeString(params.getValue(PARAM_NEW_NAME))
                    // Both the old file and its new location must be inside the root before
                    // FileUtils.rename is called. The new location is the new name resolved
                    // against the old file's parent.
                    isSucceed = isInRoot(root, oldName) &&
                            isInRoot(root, File(File(oldName).parent, newName).path) &&
                            FileUtils.rename(oldName, newName)
                    if (isSucceed) {
                        FileMediaUtils.deleteMediaDataBase(oldName);
                        // The old entry is removed from the media database, and the new name under
                        // the base path is rescanned.
                        FileMediaUtils.scanAllFileFolder("$path/$newName")
                    }
                }
            }
        }

        return ResponseExt.send(java.lang.String.format("{result:\"%s\"}", if (isSucceed) "SUCCEED" else "FAILED"))
    }

    /**
     * 目标路径是否位于存储根目录之内
     */
    private fun isInRoot(root: String, target: String): Boolean = runCatching {
        // Canonicalising resolves ".." and symbolic links before the prefix test. Appending the
        // separator stops a sibling such as root + "1" from matching. Any exception thrown inside
        // runCatching yields false.
        File(target).canonicalPath.startsWith(File(root).canonicalPath + File.separator)
    }.getOrDefault(false)


}
