/*
 * Receives a file pushed over the local HTTP server and saves it on external storage. It then
 * imports the file according to the numeric type parameter: as an APK, a contact photo, or a JSON
 * batch of SMS, call log or calendar entries. onRequest drives the whole flow: query parameters
 * choose the folder and file name, clearOverSlash collapses doubled slashes, and isInsideDir
 * confines the result to the storage root. The body is written only after those checks pass. Every
 * outcome ends in a JSON reply carrying the SMS permission flag and a message, which stays "Ok"
 * unless the path is rejected or a JSON import fails.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.commonsdk.app.utils.mediadata.CallUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.CalendarUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryCountHttpServerRequestCallback.QueryType.*
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt

import com.blankj.utilcode.util.FileUtils

import java.io.File

import me.hgj.jetpackmvvm.ext.util.decodeString

import org.json.JSONArray
import org.json.JSONObject
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

/**
 * 处理上传文件的请求：保存文件并按类型导入
 */
class UploadHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * When parms is null, no file is saved and the reply is still "Ok". message is a var because
     * the import error blocks below overwrite it from inside their lambdas.
     */
    override fun onRequest(session: IHTTPSession): Response {
        var message = "Ok"
        val parms = ResponseExt.parseQueryParams(session)
        if (parms != null) {
            // A missing type becomes -1, which matches neither when block, so the file is only
            // saved under the given or default folder.
            val type = if (parms.containsKey(PARAM_TYPE)) parms[PARAM_TYPE]!!.toInt() else -1
            val sessions =
                if (parms.containsKey(PARAM_SESSION)) parms[PARAM_SESSION]!! else ""
            val fileName =
                if (parms.containsKey(PARAM_FILE_NAME)) parms.decodeString(parms[PARAM_FILE_NAME]!!) else ""
            var path = ""
            if (parms.containsKey(PARAM_PATH)) {
                path = parms.decodeString(parms[PARAM_PATH]!!)
            }
            // An absent or empty path falls back to CommonUtils.httpImportPath.
            if (path.isEmpty()) {
                path = CommonUtils.httpImportPath
            }
            val rootDir = Environment.getExternalStorageDirectory().toString()
            // A path given relative to the storage root gets the root prepended, e.g. "/Download"
            // becomes rootDir + "/Download". A path already starting with rootDir is kept as it
            // is.
            if (!path.startsWith(rootDir)) {
                path = rootDir + path
            }
            // The two ring types replace the folder with fixed Notifications or Ringtones folders
            // under the root, ignoring the client path. Document, image, video and audio types
            // append a sub-folder to the client path instead.
            when (type.toString()) {
                NotificationRing.value -> {
                    path = "$rootDir/Notifications"
                }
                CallRing.value -> {
                    path = "$rootDir/Ringtones"
                }
                Document.value -> {
                    path = "$path/Document"
                }
                Image.value -> {
                    path = "$path/Image"
                }
                Video.value -> {
                    path = "$path/Video"
                }
                Audio.value -> {
                    path = "$path/Audio"
                }
                else -> {
                }
            }
            // 重构路径
            path = clearOverSlash(path)
            // The name is joined after the folder is normalised, and the result is normalised
            // again, so an empty name or one starting with "/" leaves no doubled slash.
            val filePath = clearOverSlash("$path/$fileName")
            // Both checks compare canonical paths, so a name such as "../../x" that resolves
            // outside the root is refused before any folder is created or bytes are written. The
            // error reply still includes the permission flag.
            if (!isInsideDir(rootDir, path) || !isInsideDir(rootDir, filePath)) {
                Logger.d("存储路径不在外部存储目录内 >>>> $filePath")
                val errorObject = JSONObject()
                errorObject.put("permission", SmsUtils.getSmsPermission())
                errorObject.put("message", "存储路径无效")
                return ResponseExt.send(errorObject.toString())
            }
            // 文件夹是否存在,不存在则创建文件夹
            FileUtils.createOrExistsDir(path)
            Logger.d("类型 >> $type , 存储文件路径 >>>> $filePath")
            val headers = session.headers
            // The body is copied only when a content-length header is present; its value tells
            // writeFile how many bytes to take from the input stream. After writing, the media
            // database is told about the new file.
            if (headers?.isNotEmpty() == true) {
                if (headers.containsKey(PAPAM_CONTENT_LENGTH)) {

                    val contentLength = headers[PAPAM_CONTENT_LENGTH]?.toLong()
                    if (contentLength != null) {

                        ResponseExt.writeFile(session.inputStream, File(filePath), contentLength)
                        FileMediaUtils.notifyMediaDataBase(filePath)
                    }
                }
            }
            // This second dispatch runs after the save, so each importer reads the file back from
            // filePath.
            when (type.toString()) {
                App.value -> {
                    PackageUtils.installApk(filePath)
                }
                Contact.value -> {

                    // Without an id parameter, 0 is passed as the contact id.
                    val id = if (parms.containsKey(PAPAM_ID)) parms[PAPAM_ID]!!.toLong() else 0L
                    ContactUtils.setContactHeadBitmap(id, filePath)
                }
                SMS.value -> {
                    //判断是不是默认应用
                    if (!SmsUtils.getSmsPermission()) {
                        SmsUtils.setAppAsTheDefaultSMSApp()
                    } else {
                        // Reads the file as GBK text and expects a JSON array with one object per
                        // message; each insert returning true counts as a success. The count is
                        // only logged, so partial failures still reply "Ok", while an exception
                        // routed to the error block changes the message.
                        parms.tryCatchError(
                            result = {
                                val fileContent = FileHelper.readFileContent(filePath, "gbk")
                                val parserArray = JSONArray(fileContent)
                                val length = parserArray.length()
                                var successCount = 0
                                for (index in 0 until length) {
                                    if (SmsUtils.insertSmsContent(
                                            parserArray.getJSONObject(
                                                index
                                            ), true
                                        )
                                    ) {
                                        successCount++
                                    }
                                }
                                Logger.d("总大小 >> ${parserArray.length()} ,成功个数 ： $successCount")
                            },
                            error = { error ->
                                Logger.d("处理JSON文件出错 >> $error")
                                message = "处理JSON文件出错"
                            })
                    }
                }
                // Same GBK JSON-array import as the SMS branch, one call record per element, but
                // without the default-app check.
                CallRecode.value -> {
                    parms.tryCatchError(
                        result = {
                            val fileContent = FileHelper.readFileContent(filePath, "gbk")
                            val parserArray = JSONArray(fileContent)
                            val length = parserArray.length()
                            var successCount = 0
                            for (index in 0 until length) {
                                if (CallUtils.setCallRecordInfo(
                                        parserArray.getJSONObject(
                                            index
                                        ), true
                                    )
                                ) {
                                    successCount++
                                }
                            }
                            Logger.d("总大小 >> ${parserArray.length()} ,成功个数 ： $successCount")
                        },
                        error = { error ->
                            Logger.d("处理JSON文件出错 >> $error")
                            message = "处理JSON文件出错"
                        })
                }

                // Calendar entries follow the same pattern, except that setCalendarInfo takes only
                // the object and no extra true flag.
                Calendar.value -> {
                    parms.tryCatchError(
                        result = {
                            val fileContent = FileHelper.readFileContent(filePath, "gbk")
                            val parserArray = JSONArray(fileContent)

                            val length = parserArray.length()
                            var successCount = 0
                            for (index in 0 until length) {
                                if (CalendarUtils.setCalendarInfo(parserArray.getJSONObject(index))) {
                                    successCount++
                                }
                            }
                            Logger.d("总大小 >> ${parserArray.length()} ,成功个数 ： $successCount")
                        },
                        error = { error ->
                            Logger.d("处理JSON文件出错 >> $error")
                            message = "处理JSON文件出错"
                        })
                }
                else -> {
                }
            }
        }
        var jsonObject = JSONObject()

        // Permission is read again here, so after the SMS branch has requested default-app status
        // the reply reflects the state at response time.
        jsonObject.put("permission", SmsUtils.getSmsPermission())
        jsonObject.put("message", message)
        return ResponseExt.send(jsonObject.toString())
    }

    /**
     * 判断目标路径是否位于指定目录之内
     */
    private fun isInsideDir(base: String, target: String): Boolean {
        // canonicalPath resolves "." and ".." segments, e.g. base "/storage/emulated/0" with
        // target "/storage/emulated/0/a/../../x" gives "/storage/emulated/x", which fails the
        // check below.
        val basePath = File(base).canonicalPath
        val targetPath = File(target).canonicalPath
        // Appending the separator stops a sibling such as "/storage/emulated/0abc" from passing
        // the prefix test; the base directory itself is accepted.
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * 去除路径中连续重复的 '/'
     */
    private fun clearOverSlash(path: String): String {
        // Each character is compared with the previous one, and a "/" is dropped only when the
        // previous one was also "/". For example, "//a///b/" becomes "/a/b/"; other repeated
        // characters and a trailing slash are kept.
        val builder = StringBuilder()
        var nextEquals: String = ""
        path.forEach {
            val next = it.toString()
            if (next == "/" && nextEquals == next) {
                Logger.d("相同的 >>>> next : $next , previous : $nextEquals")
            } else {
                builder.append(next)
            }
            nextEquals = next
        }
        return builder.toString()
    }

    companion object {
        const val PARAM_TYPE = "type"
        const val PAPAM_ID = "id"
        const val PARAM_SESSION = "session"
        /**
         * Used as the key into session.headers in lowercase form; the other constants name query
         * parameters.
         */
        const val PAPAM_CONTENT_LENGTH = "content-length"
        const val PARAM_PATH = "path"
        const val PARAM_FILE_NAME = "filename"
    }
}
