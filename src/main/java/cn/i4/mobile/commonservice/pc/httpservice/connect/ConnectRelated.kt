/*
 * Builds JSON strings that describe the device for a PC connection: its battery, its storage
 * totals, and lists of media, apps, ringtones, SMS, call records, files and calendar events. Each
 * list method creates an empty JSONArray and hands a per-row lambda to a query helper. The lambda
 * turns the current row into one JSONObject and appends it, and the method then returns the
 * serialized array. Most list methods pass their begin and take values on to the helper, but the
 * app list does its own windowing. No state is kept between calls, so calls may come in any order,
 * and the list methods are marked for use on an IO thread.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect

import android.content.ContentUris
import android.provider.CalendarContract
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video

import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnLong
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.ext.moveToNextPackageInfo
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.AudioUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.CalendarUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.CallUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ImageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.VideoUtils

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

/**
 *
 * @Description: 电脑连接，数据相关
 * 设备信息
 * 照片、音视频、应用的占用大小
 * 电池的电量
 * 媒体、应用、短信、通话记录、文件、日历等数据列表
 */
class ConnectRelated private constructor() {
    companion object {

        /**
         * 设备信息
         */
        @JvmStatic
        fun getDeviceInfoToJson() = DevicesUtils.getDeviceInfo()


        /**
         * 获取电池相关信息包裹成json
         * * battery: 电量百分比
         * * plugged: 充电连接方式
         * * status: 电池状态
         * * health: 电池健康状况
         * @return 包含关键值的json的string
         */
        @JvmStatic
        fun getBatteryInfoToJson(): String {
            // The battery intent can be null, so the code checks it before any extra is read.
            val batteryIntent = BatteryUtils.batteryInfoIntent
            val jsonObject = JSONObject()
            // When no battery intent is available, no keys are added and the caller receives the
            // empty object "{}" rather than an error.
            if (batteryIntent != null) {
                jsonObject.put("battery", BatteryUtils.getBatteryPowerPercentage(batteryIntent))
                jsonObject.put("plugged", BatteryUtils.getBatteryExtraPlugged(batteryIntent))
                jsonObject.put("status", BatteryUtils.getBatteryExtraStatus(batteryIntent))
                jsonObject.put("health", BatteryUtils.getBatteryExtraHealth(batteryIntent))
            }
            return jsonObject.toString()
        }


        /**
         * 获取内存信息根据字符串封装为json
         * * photo: 照片，图片总大小
         * * av: 音视频总大小
         * * app: 应用总大小
         */
        @JvmStatic
        fun getMemoryInfoToJson(): String {
            val jsonObject = JSONObject()
            jsonObject.put("photo", ImageUtils.getPhotoTotalSize())
            // The "av" value is one sum of the audio and video totals, in whatever unit those
            // helpers return; for example, 300 + 700 gives 1000. The two parts cannot be recovered
            // from the JSON.
            jsonObject.put("av", AudioUtils.getAudioTotalSize() + VideoUtils.getVideoTotalSize())
            jsonObject.put("app", PackageUtils.getAppTotalSize())
            return jsonObject.toString()
        }


        /**
         * 获取所有照片数据列表
         * ！在IO线程请求
         */
        @JvmStatic
        fun getPhotoArrayValue(begin: Int, take: Int): String {
            val imageValue = JSONArray()
            // The helper receives begin, take and the external images URI. The lambda runs once
            // per row it visits, so the JSON array keeps the helper's row order.
            moveToNextMediaStorePager(
                begin,
                take,
                Images.Media.EXTERNAL_CONTENT_URI,
            ) { cursor ->

                val photoValue = JSONObject()
                // getColumnIndex returns -1 for a column the cursor lacks, so every column read in
                // this lambda must be present in the cursor that the helper opens.
                photoValue.put("id", cursor.getString(cursor.getColumnIndex(Images.Media._ID)))
                photoValue.put("name", cursor.getString(cursor.getColumnIndex(Images.Media.DISPLAY_NAME)))
                // The MediaStore date columns are read as Int, which holds them as seconds rather
                // than milliseconds.
                photoValue.put("modifiedDate", cursor.getInt(cursor.getColumnIndex(Images.Media.DATE_MODIFIED)))
                photoValue.put("addedDate", cursor.getInt(cursor.getColumnIndex(Images.Media.DATE_ADDED)))
                // "date" repeats DATE_ADDED, so it always carries the same value as "addedDate".
                photoValue.put("date", cursor.getInt(cursor.getColumnIndex(Images.Media.DATE_ADDED)))
                photoValue.put("desc", cursor.getString(cursor.getColumnIndex(Images.Media.DESCRIPTION)))
                photoValue.put("size", cursor.getLong(cursor.getColumnIndex(Images.Media.SIZE)))
                photoValue.put("path", cursor.getString(cursor.getColumnIndex(Images.Media.DATA)))
                photoValue.put("mime_type", cursor.getString(cursor.getColumnIndex(Images.Media.MIME_TYPE)))
                imageValue.put(photoValue)
            }

            // If the helper visits no rows, the result is "[]".
            return imageValue.toString()
        }

        /**
         * 获取所有视频数据列表
         * ！在IO线程请求
         */
        @JvmStatic
        fun getVideoArrayValue(begin: Int, take: Int): String {
            val videoValue = JSONArray()
            moveToNextMediaStorePager(
                begin,
                take,
                Video.Media.EXTERNAL_CONTENT_URI,
            ) { cursor ->
                val videoJsonObject = JSONObject()
                videoJsonObject.put("path", cursor.getString(
                    cursor.getColumnIndex(
                        Video.Media.DATA
                    )
                ))//视频的绝对地址
                videoJsonObject.put("duration", cursor.getInt(
                    cursor.getColumnIndex(
                        Video.Media.DURATION
                    )
                ))//视频的时长
                videoJsonObject.put("size",
                    cursor.getLong(cursor.getColumnIndex(Video.Media.SIZE)))//视频的大小
                videoJsonObject.put("uri", ContentUris.withAppendedId(
                    Video.Media.EXTERNAL_CONTENT_URI,
                    cursor.getInt(cursor.getColumnIndex(Video.Media._ID)).toLong()
                ))//视频的uri
                // Unlike the photo list, the modified date is read as a string here, so it appears
                // as a JSON string rather than a number.
                videoJsonObject.put("date", cursor.getString(
                    cursor.getColumnIndex(
                        Video.Media.DATE_MODIFIED
                    )))

                videoValue.put(videoJsonObject)
            }
            return videoValue.toString()
        }


        /**
         * 获取所有音频数据列表
         * ！在IO线程请求
         */
        @JvmStatic
        fun getAudioArrayValue(begin: Int, take: Int): String {
            val audioValue = JSONArray()
            moveToNextMediaStorePager(
                begin,
                take,
                Audio.Media.EXTERNAL_CONTENT_URI,
            ) { cursor ->
                val audioJsonObject = JSONObject()
                audioJsonObject.put("title", cursor.getString(cursor.getColumnIndex(Audio.Media.TITLE)))//歌名
                audioJsonObject.put("path", cursor.getString(
                    cursor.getColumnIndex(
                        Audio.Media.DATA
                    )
                ))//歌曲的绝对地址
                audioJsonObject.put("duration", cursor.getInt(
                    cursor.getColumnIndex(
                        Audio.Media.DURATION
                    )
                ))//歌曲的时长
                audioJsonObject.put("size", cursor.getLong(cursor.getColumnIndex(Audio.Media.SIZE)))//歌曲的大小
                audioJsonObject.put("album", cursor.getString(cursor.getColumnIndex(Audio.Media.ALBUM)))//专辑
                audioJsonObject.put("artist", cursor.getString(cursor.getColumnIndex(Audio.Media.ARTIST)))//艺术家
                // The URI is built the same way as for video, appending _ID to the audio base URI.
                audioJsonObject.put("uri", ContentUris.withAppendedId(
                    Audio.Media.EXTERNAL_CONTENT_URI,
                    cursor.getInt(cursor.getColumnIndex(Audio.Media._ID)).toLong()
                ))//歌曲的uri
                audioValue.put(audioJsonObject)
            }
            return audioValue.toString()
        }

        /**
         * 获取所有的应用数据
         * ！在IO线程请求
         */
        @JvmStatic
        fun getPackageInfoArrayValue(begin: Int, take: Int): String {
            val packageInfoValue = JSONArray()
            // The counter advances for every package visited, including skipped ones, so positions
            // refer to the full package order and not to the output.
            var index = 0
            // Only positions begin through begin+take-1 are kept. With begin 10 and take 5,
            // positions 10 to 14 pass, 9 fails current < begin, and 15 fails because 15 - 10 = 5
            // >= take. Returning only skips one package, so iteration still walks the whole
            // package list.
            moveToNextPackageInfo { packageInfo ->
                val current = index++
                if (current < begin || current - begin >= take) return@moveToNextPackageInfo
                val audioJsonObject = JSONObject()
                audioJsonObject.put("appName", packageInfo.applicationInfo.loadLabel(
                    Utils.getApp().packageManager)
                    .toString())//应用名
                audioJsonObject.put("packageName", packageInfo.packageName)//应用的包名
                audioJsonObject.put("version", packageInfo.versionName)//版本
                // The size is the length of the APK at sourceDir; File.length() gives 0 if that
                // file cannot be read.
                audioJsonObject.put("size", File(packageInfo.applicationInfo.sourceDir).length())//应用apk的大小
                packageInfoValue.put(audioJsonObject)
            }
            return packageInfoValue.toString()

        }

        /**
         * 获取所有的铃声数据,提醒铃声:[RingtoneManager.TYPE_NOTIFICATION]，默认铃声:[RingtoneManager.TYPE_RINGTONE]
         * ！在IO线程请求
         */
        @JvmStatic
        fun getNotifyRingtoneInfoArrayValue(begin: Int, take: Int,
                                            type: Int): String {
            val ringtoneValue = JSONArray()

            // The ringtone type is passed straight through. The helper supplies the cursor and a
            // URI for each row, and that URI is written as its string form.
            RingtoneUtils.getNotifyRingtoneQueryInfo(begin, take,
                type) { cursor, uri ->
                val ringtoneObject = JSONObject()
                ringtoneObject.put("title", cursor.getString(cursor.getColumnIndex(Audio.Media.TITLE)))//歌名
                ringtoneObject.put("path", cursor.getString(cursor.getColumnIndex(Audio.Media.DATA)))//铃声的绝对地址
                ringtoneObject.put("album", cursor.getString(cursor.getColumnIndex(Audio.Media.ALBUM)))//专辑
                ringtoneObject.put("duration", cursor.getInt(cursor.getColumnIndex(Audio.Media.DURATION)))//铃声的时长
                ringtoneObject.put("size", cursor.getLong(cursor.getColumnIndex(Audio.Media.SIZE)))//铃声的大小
                ringtoneObject.put("uri", uri.toString())//铃声的uri
                ringtoneValue.put(ringtoneObject)
            }

            return ringtoneValue.toString()

        }


        /**
         * 获取所有信息数据
         * ！在IO线程请求
         */
        @JvmStatic
        fun getSmsInfoArrayValue(begin: Int, take: Int): String {
            val smsRegularValue = JSONArray()
            // The phone number arrives as a separate lambda argument from the helper rather than
            // being read from the cursor, so the "address" field is whatever the helper resolves.
            SmsUtils.getSmsQueryInfo(begin, take) { cursor, phoneNumber ->
                val smsObject = JSONObject()
                smsObject.put("address", phoneNumber)//电话号码
                smsObject.put("person", cursor.getString(cursor.getColumnIndex("person")))//姓名
                smsObject.put("body", cursor.getString(cursor.getColumnIndex("body")))//短信内容
                //毫秒转为秒
                smsObject.put("date", cursor.getLong(cursor.getColumnIndex("date")) / 1000)//短信时间
                // Both timestamps are converted from milliseconds to seconds by integer division,
                // which drops the remainder; 12345678 ms becomes 12345.
                smsObject.put("date_sent", cursor.getLong(cursor.getColumnIndex("date_sent")) / 1000)//短信发送时间
                smsObject.put("type", cursor.getInt(cursor.getColumnIndex("type")))//发送短信类型
                smsRegularValue.put(smsObject)
            }
            return smsRegularValue.toString()
        }


        /**
         * 获取所有通话记录数据
         * ！在IO线程请求
         */
        @JvmStatic
        fun getCallInfoArrayValue(begin: Int, take: Int): String {
            // The lambda appends one object per call record row that the helper visits.
            val callRecordValue = JSONArray()
            CallUtils.getCallRecordQueryInfo(begin, take) { cursor ->
                val callRecordObject = JSONObject()
                // Columns are read by position, so the helper's projection order must be number,
                // date, type, duration; reordering it would silently mislabel fields.
                callRecordObject.put("number", cursor.getString(0))//电话号码
                //时间毫妙转为为秒
                val callTime = cursor.getLong(1)
                // As with SMS, the millisecond time is divided by 1000 with truncation.
                callRecordObject.put("date", callTime / 1000)//时间
                callRecordObject.put("type", cursor.getInt(2))//通话类型
                callRecordObject.put("duration", cursor.getInt(3))//通话时长

                callRecordValue.put(callRecordObject)
            }
            return callRecordValue.toString()

        }

        /**
         * 获取文件相关数据
         * ！在IO线程请求
         * [path] 根路径
         */
        @JvmStatic
        fun getFileInfoArrayValue(path: String): String {
            val fileValue = JSONArray()
            // The helper passes each file together with the root path. The relative path is made
            // by cutting rootPath.length characters off the front, so "/sdcard" and
            // "/sdcard/DCIM/a.jpg" give "/DCIM/a.jpg". This assumes each absolute path starts with
            // rootPath.
            FileMediaUtils.getFileLevelPathListFiles(path) { itFile: File,
                                                             rootPath: String ->

                val fileObject = JSONObject()
                fileObject.put("name", itFile.name)//文件名
                fileObject.put("path",
                    itFile.absolutePath.substring(rootPath.length))//相对根路径的路径

                // For a directory, File.length() does not give a meaningful size, so the "dir"
                // flag tells the client how to read this field.
                fileObject.put("size", itFile.length())//文件大小
                fileObject.put("dir", itFile.isDirectory)//是否是文件夹
                // The modified time is sent as a formatted string using TimeUtils' default
                // pattern, not as a number.
                fileObject.put("lastModified", TimeUtils.millis2String(itFile.lastModified()))//最后修改日期

                fileValue.put(fileObject)
            }
            return fileValue.toString()

        }


        /**
         * 获取设备上一次瘦身的日期
         */
        @JvmStatic
        fun getDeviceLastSlimmingDate(): String {
            // Hawk.get returns null for an absent key, which is mapped to 0L, so a missing record
            // is reported as lastDate 0. The key is read twice, once to test it and once to fetch
            // it as Long.
            val lastSlimmingDate = if (Hawk.get<Any?>("slimming_image_preview_scroll_hint") == null)
                0L else Hawk.get<Long>("slimming_image_preview_scroll_hint")
            val jsonObject = JSONObject()
            // sessionId and code are fixed at 1000 on every call.
            jsonObject.put("sessionId", 1000)
            jsonObject.put("lastDate", lastSlimmingDate)
            jsonObject.put("code", 1000)
            return jsonObject.toString()
        }

        /**
         * 获取互联系管理的日历数据
         */
        @JvmStatic
        fun getCalendarInfoArrayValue(
            begin: Int,
            take: Int,
        ): String {
            val calendarValue = JSONArray()

            // For each event row, a nested reminder query runs with the event's _ID. A page of N
            // events therefore costs N extra queries.
            CalendarUtils.getCalendarInfo(begin, take) { cursor ->
                val calendarEventJsonObject = JSONObject()
                val eventId = cursor.getColumnLong(CalendarContract.Events._ID)
                calendarEventJsonObject.put("_id", eventId)//event表的自增id
                // calendar_id is always the string "1", whatever calendar the event belongs to.
                calendarEventJsonObject.put("calendar_id", "1")//固定为1

                // 如果没有提醒则没有key
                val calendarReminderJsonArray = JSONArray()
                // Reminders are collected into a fresh array for each event, so reminders never
                // carry over from one event to another.
                CalendarUtils.getCalendarRemindInfo(eventId.toString()) { calendarReminder ->
                    val calendarReminderJsonObject = JSONObject()
                    //在开始前多少分钟
                    calendarReminderJsonObject.put("minutes",
                        calendarReminder.getInt(calendarReminder.getColumnIndex(CalendarContract.Reminders.MINUTES)).toString())
                    // Both minutes and method are read as Int and then sent as strings, so clients
                    // receive "15" rather than 15.
                    calendarReminderJsonObject.put("method",
                        calendarReminder.getInt(calendarReminder.getColumnIndex(CalendarContract.Reminders.METHOD)).toString())//提醒方式
                    calendarReminderJsonArray.put(calendarReminderJsonObject)
                }
                // The calendar_reminder key is added only when at least one reminder was found; an
                // event without reminders has no such key at all.
                if (calendarReminderJsonArray.length() > 0)
                    calendarEventJsonObject.put("calendar_reminder", calendarReminderJsonArray)


                calendarEventJsonObject.put("title",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE)))//标题
                calendarEventJsonObject.put("eventLocation",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)))//事件地址
                calendarEventJsonObject.put("description",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))) //描述
                // dtstart is sent as a number in milliseconds, unlike the SMS and call dates,
                // which are converted to seconds.
                calendarEventJsonObject.put("dtstart",
                    cursor.getColumnLong(CalendarContract.Events.DTSTART))//开始时间，毫秒
                // dtend is written only when it is greater than 0, so an event with a zero end
                // time has no "dtend" key. Such events rely on "duration" instead.
                cursor.getColumnLong(CalendarContract.Events.DTEND)
                    .takeIf { it > 0L }?.let { calendarEventJsonObject.put("dtend", it) }//结束时间，毫秒
                calendarEventJsonObject.put("eventTimezone",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)))//事件开始时区
                calendarEventJsonObject.put("eventEndTimezone",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE)))//事件结束时区
                calendarEventJsonObject.put("duration",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DURATION)))//事件时间间隔
                calendarEventJsonObject.put("allDay",
                    cursor.getColumnInt(CalendarContract.Events.ALL_DAY))//是否是全天事件(1:全天;0:非全天)

                calendarEventJsonObject.put("rrule",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE)))//事件发生的频率和类型
                calendarEventJsonObject.put("rdate",
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RDATE)))//事件的重复日期
                calendarEventJsonObject.put("availability",
                    cursor.getColumnInt(CalendarContract.Events.AVAILABILITY)) //日程事件在当日的状态(0:忙碌;1:空闲;2:待定)
                // hasAlarm is always "1", even when the event has no reminders and
                // calendar_reminder is missing.
                calendarEventJsonObject.put("hasAlarm", "1")
                calendarValue.put(calendarEventJsonObject)
            }
            // With no events, the result is "[]".
            return calendarValue.toString()
        }


    }


}
