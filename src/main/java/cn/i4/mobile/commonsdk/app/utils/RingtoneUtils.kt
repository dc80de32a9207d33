/*
 * Counts and pages through the device's ringtones, and makes an audio file the default ringtone,
 * notification sound or message sound. Counting and paging each build a RingtoneManager of the
 * requested type and read its cursor, closing it before returning. Setting a tone first checks the
 * write-settings grant and, without it, opens the system grant screen instead of writing anything.
 * With the grant, the file is registered in MediaStore to get a content uri, and that uri is
 * stored through RingtoneManager. For type 10 the uri is also written under brand-specific
 * settings keys by writeSettingsDatabase.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils

import com.blankj.utilcode.util.Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RingtoneUtils {

    /***
     * 获取手机铃声数量
     * @param type 1 铃声，2 通知铃声
     */
    fun getRingtoneSize(type: Int): Int {
        // setType must run before the cursor is first read, because it decides which tones the
        // cursor holds; the values 1 and 2 match RingtoneManager.TYPE_RINGTONE and
        // TYPE_NOTIFICATION.
        val manager = RingtoneManager(Utils.getApp()).apply {
            setType(type)
        }
        val cursor: Cursor = manager.cursor
        // The count is taken before also closes the cursor, so the caller gets the number without
        // an open cursor left behind.
        return cursor.count.also { cursor.close() }
    }


    /***
     * 获取手机铃声数据 ，具体查看参数
     * @param begin 开始位置
     * @param take 获取数据个数，-1 表示获取至末尾
     * @param type 类型，1 铃声，2 通知铃声
     * @param result 查询结果
     */
    fun getNotifyRingtoneQueryInfo(
        begin: Int, take: Int, type: Int,
        result: (cursor: Cursor, uri: Uri) -> Unit
    ) {

        val manager = RingtoneManager(Utils.getApp()).apply {
            setType(type)
        }

        val cursor: Cursor = manager.cursor

        // moveToPosition fails for a negative begin or one at or past the end, so the method
        // returns without calling result; an empty cursor always ends here.
        if (!cursor.moveToPosition(begin)) {
            cursor.close()
            return
        }
        // The outer cursor is used only for the start check and the loop bound; each tone's row
        // comes from a separate query on its own uri.
        var ringtoneIndex = begin
        // Each pass queries one ringtone by its uri. Example: begin = 2 and take = 3 calls result
        // for indexes 2, 3 and 4. With take = -1 it runs until ringtoneIndex reaches cursor.count.
        do {
            val contentResolver = Utils.getApp().contentResolver
            contentResolver.query(manager.getRingtoneUri(ringtoneIndex), null, null, null, null) //通过游标定位每个铃声
                ?.run {
                    // The callback gets the single-row cursor for this ringtone, already on its
                    // row, together with the ringtone's uri. ringtoneIndex advances on every pass,
                    // whether or not that row was read.
                    if (this.moveToNext()) {
                        result(this, manager.getRingtoneUri(ringtoneIndex))
                    }
                    close()
                }
            ringtoneIndex++
        } while (ringtoneIndex < cursor.count && (ringtoneIndex < begin + take || take == -1))
        cursor.close()
    }

    /**
     * 是否允许系统权限
     * @return true 表示允许 false 表示禁止
     */
    fun isReviseSystemPermission(): Boolean {
        // Before API 23 the write-settings grant needs no runtime check, so canWrite is only
        // consulted on later versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(Utils.getApp())
    }


    /**
     * 设置系统铃声
     * @param type 1 铃声，2 通知铃声，10 （接收短信）
     * @param filePath 文件路径
     * @param result 结果回调
     * @return true 成功， false 失败
     */
    fun setRingtone(
        type: Int,
        filePath: String,
        result: (path: String) -> Unit = { path -> }
    ): Boolean {

        val contentResolver = getContentResolver()

        // Without the grant nothing is registered or written; the grant screen is opened and the
        // call falls through to return false.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(
                Utils.getApp()
            ))
        ) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an activity.
            GlobalScope.launch(Dispatchers.Main) {
                Utils.getApp().startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + Utils.getApp().packageName)
                    ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        } else {
            val sourceFile = File(filePath)
            // The row is flagged as ringtone, notification and alarm all at once and marked as not
            // music, whatever type is being set.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, sourceFile.absolutePath)
                put(MediaStore.MediaColumns.TITLE, sourceFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
                put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                put(MediaStore.Audio.Media.IS_ALARM, true)
                put(MediaStore.Audio.Media.IS_MUSIC, false)
            }

            var uri: Uri? = null
            // A null table uri skips registration entirely, leaving uri null so the failure branch
            // below runs.
            MediaStore.Audio.Media.getContentUriForPath(sourceFile.absolutePath)?.let {

                tryCatchError({

                    // The uri from insert is kept only if the lookup below finds no row whose DATA
                    // equals filePath.
                    uri = contentResolver.insert(it, values) //按指定的ContentValues将内容插入到指定URI。

                    val localCursor = contentResolver.query(
                        it,
                        null,
                        MediaStore.MediaColumns.DATA + "=?",
                        arrayOf(filePath),
                        null
                    ) //条件查询

                    localCursor?.run {
                        try {
                            // When a row with this path exists, it is updated with the same values
                            // and uri is rebuilt from its _ID; for example, id "42" gives the
                            // table uri with /42 appended.
                            if (this.moveToFirst() && this.count > 0) {
                                val id =
                                    this.getString(this.getColumnIndex(MediaStore.MediaColumns._ID))
                                if (id.isNotEmpty()) {
                                    contentResolver.update(
                                        it,
                                        values,
                                        MediaStore.MediaColumns.DATA + "=?",
                                        arrayOf(filePath)
                                    )
                                    uri = ContentUris.withAppendedId(it, id.toLong())
                                }
                            }
                        } finally {
                            this.close()
                        }
                    }
                }) { le ->
                    Logger.d("get ringtone uri error ==> $le")
                    // Any exception in the MediaStore steps replaces uri with whatever
                    // FileOpenUtils.getUriForFile returns for the file.
                    uri = FileOpenUtils.getUriForFile(
                        Utils.getApp(),
                        File(filePath)
                    )
                }
            }

            if (uri != null) {
                // Type 10 is not a RingtoneManager type: it writes the brand keys first and is
                // then stored as TYPE_NOTIFICATION.
                if (type == 10) { //短信
                    writeSettingsDatabase(Utils.getApp(), uri, sourceFile.absolutePath)
                }
                RingtoneManager.setActualDefaultRingtoneUri(
                    Utils.getApp(),
                    if (type == 10) RingtoneManager.TYPE_NOTIFICATION else type,
                    uri
                )
                return true
            } else {
                // A null uri is reported to result with a fixed message rather than thrown, and
                // the method returns false.
                result("当前铃声为系统铃声，暂时无法设置")
                return false
            }
        }
        // Reached only on the path that opened the grant screen.
        return false
    }


    /**
     *
     * @param context Context 上下文
     * @param ringtoneUri      Uri   铃声Uri
     * @param path      String 铃声存储路径
     * @return  始终为 true
     */
    fun writeSettingsDatabase(
        context: Context,
        ringtoneUri: Uri?,
        path: String?
    ): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        // An exception from the reflective property lookup or from a settings write stops the
        // remaining writes in that branch; it is logged in the catch below and not rethrown.
        try {
            // A null ringtoneUri is written as an empty string to every key.
            var setting = ringtoneUri?.toString() ?: ""

            // Oppo单卡基础支持
            if (Build.BRAND.equals("OPPO", true)) {
                // A system property is read by reflection on the hidden SystemProperties class; a
                // null or empty value selects the first key below, any other value selects the
                // second.
                val rom: String? = String::class.java.let {
                    Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("get", it).invoke(null, "ro.build.version.oplusrom") as String
                }
                if (rom.isNullOrEmpty()) {
                    Settings.System.putString(contentResolver, "oppo_sms_notification_sound", setting)
                } else {
                    Settings.System.putString(contentResolver, "oplus_customize_sms_notification_sound", setting)
                }
                // Oppo双卡支持
                Settings.System.putString(contentResolver, "notification_sim2", setting)
            }
            // 小米
            else if (Build.BRAND.equals("Xiaomi", true)) {
                // The alternate keys are written only when this first putString throws.
                try {
                    // 小米标准
                    Settings.System.putString(contentResolver, "sms_received_sound", setting)
                } catch (e: java.lang.Exception) {
                    try {
                        // 小米特供
                        Settings.System.putString(contentResolver, "mms_sound", setting)
                        Settings.System.putString(contentResolver, "mms_sound_file_path", path)
                    } catch (e: java.lang.Exception) {
                        Logger.d("set >>>>> $e")
                        e.printStackTrace()
                    }
                }
            } else {
                // Meizu单卡
                if (Build.BRAND.equals("Meizu", true)) {
                    Settings.System.putString(contentResolver, "mms_sound", setting)
                    Settings.System.putString(contentResolver, "mms_sound_file_path", path)
                }
                // RedMagic 单卡
                if (Build.BRAND.equals("nubia", true)) {
                    Settings.System.putString(contentResolver, "card_one_message_sound", setting)
                }
                // 三星
                if (Build.BRAND.equals("samsung", true)) {
                    Settings.System.putString(contentResolver, "notification_sound_2", setting)
                }
                // vivo双卡
                if (Build.BRAND.equals("vivo", true)) {
                    Settings.System.putString(contentResolver, "message_sound", setting)
                    Settings.System.putString(contentResolver, "message_sound_sim2", setting)
                }
                // 美图
                if (Build.BRAND.equals("meitu", true)) {
                    Settings.System.putString(contentResolver, "notification_sound", setting)
                }
                if (Build.BRAND.equals("huawei", true) || Build.BRAND.equals("honor", true)) {
                    // 华为荣耀系列
                    Settings.System.putString(contentResolver, "message", setting)
                }
            }
            return true
        } catch (e: java.lang.Exception) {
            Logger.d("set >>>>> $e")
            e.printStackTrace()
        }
        return true
    }
}
