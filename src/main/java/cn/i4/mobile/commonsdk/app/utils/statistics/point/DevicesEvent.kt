/*
 * Reports analytics events to a log service. Each public entry point returns early on debug or
 * develop builds, then passes a type code, a point id and an optional JSON extension to
 * sendKeySpecRequest. That method turns the Devices record into JSON, merges in the extension,
 * encrypts it with DES and posts it through requestLaunch, logging the numeric reply. Two RxJava
 * interval timers run in the background: a 10-second heartbeat that keeps background time and
 * session length in this object's mutable fields, and an 8-second loop that uploads and deletes
 * crash files one at a time until none remain.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.point

import android.annotation.SuppressLint

import cn.i4.mobile.commonsdk.app.data.bean.Devices
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.DebugUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.cache.system.ApplicationValue
import cn.i4.mobile.commonsdk.app.utils.crash.ThrowableCrashHandler.Companion.separationThrowable2Json
import cn.i4.mobile.commonsdk.app.utils.encrypt.DESKeySpec
import cn.i4.mobile.commonsdk.app.utils.encrypt.GsonUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckPrivacy

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 设备上报事件
 *
 */
object DevicesEvent {

    /**
     * Despite its name, foregroundTime counts seconds spent in the background and returns to 0 on
     * each foreground tick, while sessionDuration counts seconds since its last reset.
     */
    var foregroundTime = 0L
    var sessionDuration = 0L
    /**
     * Threshold in seconds, compared against foregroundTime; 600 seconds is 60 heartbeat ticks of
     * 10 seconds.
     */
    private const val APP_FOREGROUND_TIME_OUT = 600

    // app 每天的第一次打开
    private const val APP_DAY_FIRST = 30
    // 重要操作按钮
    private const val CLICK_JOIN_PAGER_TYPE = 31
    // 单次点击
    private const val CLICK_EVENT_LOG_TYPE = 32

    private const val DES_KEY = "DES_KEY_PLACEHOLDER"

    /**
     * Holds the crash-upload timer so that the timer can dispose of itself once the directory is
     * empty.
     */
    var throwableDisposable: Disposable? = null

    /**
     * 联网请求 发送事件
     */
    @JvmStatic
    @CheckPrivacy
    fun sendSingleClickEventLogRequest(pointId: Double) {
        // Debug and develop builds report nothing.
        if (isDebugOrTest()) return
        sendKeySpecRequest(CLICK_EVENT_LOG_TYPE, pointId, null)
    }

    @CheckPrivacy
    fun sendAppEveryDayFlowEventLogRequest() {
        if (isDebugOrTest()) return
        val nowDateStr = DateUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd")
        val firstOpenDateStr = Hawk.get<String?>("key_data_first_open_app")
        // Sends at most once per calendar day: with no stored date, or one that differs from
        // today's yyyy-MM-dd string, today's date is saved and the event is sent, so a second call
        // on the same day does nothing.
        if (firstOpenDateStr == null || firstOpenDateStr != nowDateStr) {
            // The date is saved before sending, so a failed request is not repeated that day.
            Hawk.put("key_data_first_open_app", nowDateStr)
            val channelNumber = ApplicationValue.metaChannelNumber
            var jsonObjectNumber: JSONObject? = null
            try {
                // On JSONException the extension stays null and the event is sent without a
                // channel.
                jsonObjectNumber = JSONObject().put("channelType", channelNumber)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            sendKeySpecRequest(APP_DAY_FIRST, PointMark.ANDROID_DAY_ACTIVE_REPORT.toDouble(), jsonObjectNumber)
        }

    }

    /**
     * 联网请求 发送事件
     *
     * @param pointId 操作类型描述
     */
    @CheckPrivacy
    fun sendEventLogRequest(pointId: Double, jsonObjectExt: JSONObject?) {
        if (isDebugOrTest()) return
        sendKeySpecRequest(CLICK_EVENT_LOG_TYPE, pointId, jsonObjectExt)
    }

    /**
     * 联网请求 发送心跳事件
     *
     * 10 秒发送一次
     */
    @SuppressLint("CheckResult")
    @CheckPrivacy
    fun sendHeartbeat10SecondEventLogRequest() {
        if (isDebugOrTest()) return
        // The first tick comes after 10 seconds, and the subscription is not kept, so each call
        // starts another independent timer.
        Observable.interval(10L, 10L, TimeUnit.SECONDS)
            .subscribe({
                // app 的前后台时间判断
                val appForeground = DebugUtils.isAppForeground()
                // Session length grows by 10 on every tick, in the foreground or not.
                sessionDuration += 10
                if (appForeground) {
                    // When the app comes back after more than 600 seconds in the background, the
                    // session id is assigned again before the counter resets.
                    if (foregroundTime > APP_FOREGROUND_TIME_OUT) {
                        // 重新生成 会话id
                        Devices.obtain().sessionid = Devices.obtain().sessionid
                    }
                    foregroundTime = 0
                } else {
                    foregroundTime += 10
                }
                printLog("app在后台的时间 == $foregroundTime")
                // After 61 background ticks (610 seconds, more than 600), each tick clears
                // sessionDuration and sends nothing until the app returns to the foreground.
                if (foregroundTime > APP_FOREGROUND_TIME_OUT) {
                    sessionDuration = 0
                    return@subscribe
                }
                // 会话长度
                val channelNumber = ApplicationValue.metaChannelNumber
                val jsonObject = JSONObject()
                jsonObject.put("channelType", channelNumber)
                jsonObject.put("sessionDuration", sessionDuration)
                Logger.d("心跳会话持续时间 == $sessionDuration")
                // The heartbeat is sent under the daily-first type code with the heartbeat point
                // id.
                sendKeySpecRequest(APP_DAY_FIRST, PointMark.ANDROID_HEARTBEAT_RESULT.toDouble(), jsonObject)
            }, {
                printLog("心跳错误 === $it")
            })
    }

    @CheckPrivacy
    fun sendOperateEventLogRequest(pointId: Int, connectType: Int) {
        if (isDebugOrTest()) return
        val jsonObjectNumber = JSONObject()
        try {
            jsonObjectNumber.put("connecttype", connectType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendKeySpecRequest(CLICK_JOIN_PAGER_TYPE, pointId.toDouble(), jsonObjectNumber)
    }

    /**
     * 联网请求 发送异常日志
     *
     * 8 秒读取分析一次报错
     */
    @SuppressLint("CheckResult")
    @CheckPrivacy
    fun sendThrowableEventLogRequest() {
        if (isDebugOrTest()) return
        val callExceptionFileDir = File(CommonUtils.exceptionPath)
        // If the exception directory does not exist when this is called, no timer is started.
        if (!CommonUtils.exceptionPath.toFile().exists()) return

        throwableDisposable =
            Observable.interval(8L, 8L, TimeUnit.SECONDS)
                .subscribe({
                    // Only the first entry is handled per tick, so n crash files take n ticks of 8
                    // seconds.
                    val exceptionErrorArr = callExceptionFileDir.listFiles()
                    if (exceptionErrorArr != null && exceptionErrorArr.isNotEmpty()) {
                        val errorContent = FileIOUtils.readFile2String(exceptionErrorArr[0])
                        sendKeySpecRequest(
                            CLICK_EVENT_LOG_TYPE, PointMark.ANDROID_ERROR_RESULT.toDouble(),
                            errorContent.separationThrowable2Json()
                        )
                        // The file is deleted on this tick rather than in the reply callback, so
                        // the next tick reads the next file.
                        FileUtils.delete(exceptionErrorArr[0])
                        printLog("上传错误日志 == 内容 :\n $errorContent")
                    } else {
                        printLog("上传错误日志 == 错误日志上传完成")
                        // An empty directory stops this timer through the stored disposable.
                        RxUtils.disConnect(throwableDisposable)
                    }
                }, {
                    printLog("上传错误日志 == 错误日志上传失败 == $it")
                })
    }

    private fun sendKeySpecRequest(type: Int, pointId: Double, jsonObjectExt: JSONObject?) {
        val keySpecData = dataToKeySpec(type, pointId, jsonObjectExt)
        // The type code is sent both as a request parameter and inside the encrypted payload.
        this.requestLaunch({
            commonApiService.sendDevicesLog("http://log.example/log/info/uploadLog.go", type, keySpecData)
        }, {
            // A reply of exactly 1.0 counts as success, and any other value is logged as failure.
            val isSuccess = it == 1.0
            printLog("发送日志结果:" + if (isSuccess) "成功" else "失败; 类型:$type ; 日志ID:$pointId ")
        }, {
            printLog("发送日志错误 == $it")
        })
    }

    private fun dataToKeySpec(type: Int, pointId: Double, jsonObjectExt: JSONObject?): String {
        // Type and point id are set on the record returned by Devices.obtain() before it is turned
        // into JSON.
        val devices = Devices.obtain().setType(type).setMenuid(pointId)
        var gsonStr = GsonUtils.toJson(devices)
        if (jsonObjectExt != null) {
            try {
                // Extension keys are merged into the device JSON; on JSONException the unmerged
                // device JSON is encrypted instead.
                val jsonObject = JSONObject(gsonStr)
                gsonStr = GsonUtils.combineJson(jsonObject, jsonObjectExt).toString()
                printLog("合并扩展后的数据 ==  $gsonStr")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        try {
            return DESKeySpec.encryptMode(gsonStr, DES_KEY)
        } catch (e: Exception) {
            printLog("加密失败 ==  $e")
            e.printStackTrace()
        }

        // If encryption throws, an empty string is returned and the request is still sent with it.
        return ""
    }

    private fun isDebugOrTest(): Boolean {
        // With no stored flag, false is used, so only DebugUtils.isDebug() decides.
        val isDevelopBuild = Hawk.get<Boolean>("isDevelopBuild", false)
        return DebugUtils.isDebug() || isDevelopBuild
    }


    /**
     * Every statistics log line shares this prefix.
     */
    private fun printLog(logStr: String?) {
        Logger.d("统计日志输出 == $logStr")
    }


}
