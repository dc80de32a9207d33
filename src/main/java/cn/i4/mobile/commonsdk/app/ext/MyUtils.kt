/*
 * Shared top-level helpers for an Android app: they route through ARouter, post to and observe
 * LiveEventBus channels keyed by string, wrap lambdas in try/catch, and turn byte counts, seconds
 * and milliseconds into value-and-unit lists or clock strings. They also measure and delete the
 * app's cache folders, compare dotted version strings, classify URLs by suffix and start or stop
 * services. The helpers keep no state of their own; resources and cache paths come from the app
 * context returned by Utils.getApp(). The cache helpers build on each other: getTotalCacheSize
 * sums getFolderSize over the cache dirs and formats the total with byte2FitMemorySize, while
 * clearAllCache removes those same dirs with deleteDir.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.R
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Returns whatever ARouter's navigation yields for the built route.
 */
fun navigation(path: String?): Any? {
    return ARouter.getInstance().build(path).navigation()
}

/**
 * Same as above, but ARouter uses the given context when it launches the target.
 */
fun navigation(context: Context?, path: String?): Any? {
    return ARouter.getInstance().build(path).navigation(context)
}

fun setViewHintSize(context: Context?, size: Int, v: TextView, res: Int) {
    val hintText =
        SpannableString(Utils.getApp().getResources().getString(res))//定义hint的值
    val sizeSpan =
        AbsoluteSizeSpan(size, true) //设置字体大小 true表示单位是sp
    // The span covers the whole hint, from index 0 to its length, so every hint character takes
    // this size whatever the TextView's own text size is.
    hintText.setSpan(sizeSpan, 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    v.hint = SpannedString(hintText)
}

/**
 * LiveEventBus使用
 */
fun <T> addEventLiveData(
    target: String,
    value: T,
    isStick: Boolean = false
) {
    // Every observer registered under the same target key with a matching type receives the value;
    // isStick has no effect on posting.
    LiveEventBus.get<T>(target).post(value)
}

/**
 * 添加观察者---liveData
 */
fun <T> Any.addEventLiveData(target: String, owner: LifecycleOwner, observes: Observer<T>,
                             isStick: Boolean = false) {
    LiveEventBus.get<T>(target).apply {
        if (isStick) {
            // A sticky observer also gets the last value posted before it registered.
            observeSticky(owner,observes)
        } else {
            // This observer is bound to the owner's lifecycle, so it receives only while the owner
            // is active and is dropped when the owner is destroyed.
            observe(owner,observes)
        }
    }
}
/**
 * 添加不绑定对象的观察者---liveDataForever
 */
fun <T> Any.addEventLiveDataForever(target: String, observes: Observer<T>,
                             isStick: Boolean = false) {
    // These observers have no lifecycle, so they stay registered until removeEventLiveDataForever
    // is called with the same target and the same Observer instance.
    LiveEventBus.get<T>(target).apply {
        if (isStick)
            observeStickyForever(observes)
        else
            observeForever(observes)
    }
}

fun <T> Any.removeEventLiveDataForever(target: String, observes: Observer<T>) {
    LiveEventBus.get<T>(target).apply {
        removeObserver(observes)
    }
}

/**
 * 根据名字查找对应RES 的资源
 */
fun findViewByName(context: Context, view: View, viewName: String): View? {

    // getIdentifier returns 0 when no id has that name; resources come from the app context while
    // the package name comes from the passed context.
    return view.findViewById(
        Utils.getApp().getResources().getIdentifier(
            viewName,
            "id", context.getPackageName()
        )
    )
}

/**
 * 根据名字查找对应RES 的资源
 */
fun Any.findViewByName(context: Context, activity: Activity, viewName: String): View? {

    return activity.findViewById(
        Utils.getApp().getResources().getIdentifier(
            viewName,
            "id", context.getPackageName()
        )
    )
}

fun Any.tryCatchError(
    result: () -> Unit,
    error: (e: Exception) -> Unit
) {
    // Only Exception is caught; Errors such as OutOfMemoryError still propagate to the caller.
    try {
        result()
    } catch (e: Exception) {
        error(e)
    }
}

/**
 * 封装一个快捷使用try/catch/finally 的函数
 */
fun Any.tryCatchErrorFinally(
    result: () -> Unit,
    error: (e: Exception) -> Unit,
    `finally`: () -> Unit
) {
    try {
        result()
    } catch (e: Exception) {
        error(e)
    } finally {
        // Runs after the block or the error handler, even when the error handler itself throws.
        `finally`()
    }
}
/**
 * 吞掉异常，防止崩溃
 */
fun Any.tryCatch(
    result: () -> Unit
) {
    try {
        result()
    } catch (e: Exception) {
        // The exception is only logged at debug level and the caller never learns that the block
        // failed.
        LogUtils.d("tryCat error >> $e")
    }
}

/**
 * 字节转单位 工具类
 * e.g. byte2FitMemorySize(1021)=1021.00B
 *      byte2FitMemorySize(1024)=1.00KB
 * @param byteSize Size in bytes.
 * @param precision The precision of unit.
 * @return fit size
 */
fun byte2FitMemorySize(byteSize: Long, precision: Int): List<String> {
    require(precision >= 0) { "precision shouldn't be less than zero!" }
    require(byteSize >= 0) { "byteSize shouldn't be less than zero!" }
    val list = ArrayList<String>()
    // The thresholds are powers of 1024, and the result is always [number, unit]; e.g. 1536 with
    // precision 2 gives ["1.50", "KB"]. String.format uses the default locale, so the decimal
    // separator can be a comma.
    if (byteSize < 1024) {
        list.add(
            String.format(
                "%." + precision + "f",
                byteSize.toDouble()
            )
        )
        list.add("B")

    } else if (byteSize < 1048576) {
        list.add(
            String.format(
                "%." + precision + "f",
                byteSize.toDouble() / 1024
            )
        )
        list.add("KB")
    } else if (byteSize < 1073741824) {
        list.add(
            String.format(
                "%." + precision + "f",
                byteSize.toDouble() / 1048576
            )
        )
        list.add("MB")
    } else {
        list.add(
            String.format(
                "%." + precision + "f",
                byteSize.toDouble() / 1073741824
            )
        )
        list.add("GB")
    }

    return list
}

/**
 * 字节转单位 工具类
 * e.g. byte2FitMemorySize(1021)=1021.00B
 *      byte2FitMemorySize(1024)=1.00KB
 * @param byteSize Size in bytes.
 * @param precision The precision of unit.
 * @return fit size
 */
fun byte2FitMemorySize2(byteSize: Double, precision: Int): List<String> {
    require(precision >= 0) { "precision shouldn't be less than zero!" }
    require(byteSize >= 0) { "byteSize shouldn't be less than zero!" }
    val list = ArrayList<String>()
    // Same thresholds as byte2FitMemorySize, but a fractional size is formatted as is, e.g. 512.5
    // with precision 1 gives ["512.5", "B"].
    if (byteSize < 1024) {
        list.add(String.format("%." + precision + "f", byteSize))
        list.add("B")

    } else if (byteSize < 1048576) {
        list.add(String.format("%." + precision + "f", byteSize / 1024))
        list.add("KB")
    } else if (byteSize < 1073741824) {
        list.add(String.format("%." + precision + "f", byteSize / 1048576))
        list.add("MB")
    } else {
        list.add(String.format("%." + precision + "f", byteSize / 1073741824))
        list.add("GB")
    }

    return list
}

/**
 * 去掉小数点后面的0
 */
fun deleteRMBZero(s: String): String {
    var s = s
    // The check needs a dot after the first character; "1.50" becomes "1.5" and "2.0" becomes "2."
    // and then "2", while a string without a dot is returned unchanged.
    if (s.indexOf(".") > 0) {
//正则表达
        s = s.replace("0+?$".toRegex(), "") //去掉多余的0
        s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
    }
    return s
}

/**
 * 秒转单位 工具类
 * @param second Size in seconds
 * @return fit size
 */
fun second2TimeSpan(second: Long): List<String> {

    val list = ArrayList<String>()

    when {
        // Zero or negative input is shown as "1" second rather than 0.
        second <= 0 -> {
            list.add("1")
            list.add(
                StringUtils.getString(
                    R.string.public_second
                )
            )
        }
        second < 60 -> {
            list.add(second.toString())
            list.add(StringUtils.getString(R.string.public_second))
        }
        second < 60 * 60 -> {
            // Integer division floors the value, so 119 seconds gives "1" minute.
            list.add((second / 60).toString())
            list.add(StringUtils.getString(R.string.public_minute))
        }
        second < 60 * 60 * 24 -> {
            // Hours are rounded to one decimal: 5400 seconds gives 1.5, and 3600 gives "1.0",
            // which deleteRMBZero cuts to "1".
            val s = BigDecimal(second / 3600.0).setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString() //保留一位小数，四舍五入
            list.add(deleteRMBZero(s))
            list.add(StringUtils.getString(R.string.public_hour))
        }
        else -> {
            // Days follow the same pattern, e.g. 129600 seconds gives "1.5" days.
            val s = BigDecimal(second / (3600.0 * 24)).setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString() //保留一位小数，四舍五入
            list.add(deleteRMBZero(s))
            list.add(StringUtils.getString(R.string.public_day))
        }
    }
    return list
}


/**
 * 毫秒转时间
 * e.g. millis2FitTimeSpan(131000)="02:11"
 * <p/>
 * @param millis The milliseconds
 * @return the fit timeSpan
 */
fun millis2FitTimeSpan(
    millis: Long
): String {
    // The formatter's time zone is UTC, so the millis are shown as a duration from zero rather
    // than as a local wall-clock time.
    return TimeUtils.millis2String(
        millis,
        SimpleDateFormat(
            if (millis < TimeConstants.HOUR) {
                "mm:ss"
            } else {
                HOUR_MIN_SECOND
            }, Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    )
}

/**
 * 开机时长 as hh:mm:ss; the hours go on past 24.
 */
fun elapsedRealtime2TimeSpan(): String {
    // elapsedRealtime counts from boot and includes deep sleep; for example, 90061 seconds gives
    // "25:01:01".
    val seconds = SystemClock.elapsedRealtime() / 1000
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/**
 * 获取app所有缓存
 * @return 大小及单位
 */

fun getTotalCacheSize(): List<String> {
    // Only the internal cache is always counted; the external cache is added only while external
    // storage reports MEDIA_MOUNTED.
    var size = getFolderSize(Utils.getApp().getCacheDir())
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        size += getFolderSize(Utils.getApp().getExternalCacheDir())
    }
    return byte2FitMemorySize(size, 2)
}

/**
 * 清除app缓存
 */
fun clearAllCache() {
    // deleteDir also removes the cache directory itself, not just its contents.
    deleteDir(Utils.getApp().getCacheDir())
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        deleteDir(Utils.getApp().getExternalCacheDir())
    }
}

/**
 * Deletes depth-first and stops at the first child that fails, returning false and leaving the
 * rest in place. A plain file is deleted directly, and null gives false.
 */
fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
            for (i in children) {
                val success =
                    deleteDir(File(dir, i))
                if (!success) {
                    return false
                }
            }
        }
    }
    return dir != null && dir.delete()
}

fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file, a non-directory or an unreadable directory gives null here and counts as 0
        // bytes.
        val fileList = file?.listFiles()
        if (fileList != null) {
            for (fil in fileList) {
                if (fil.isDirectory) {
                    size += getFolderSize(fil)
                } else {
                    size += fil.length()
                }
            }
        }
    } catch (e: Exception) {
        // On an exception, the size summed so far is still returned.
        e.printStackTrace()
    }
    return size
}

/**
 * 保留几位小数
 */

fun Float.toDecimal(point: Int): Float {
    // Locale.US keeps the dot as decimal separator so toFloat can parse it back; e.g.
    // 3.14159f.toDecimal(2) gives 3.14f.
    return String.format(Locale.US, "%.${point}f", this).toFloat()
}

fun isUpdata(versionName: String, serverVersionName: String): Boolean {
    var newService = serverVersionName
    // Both strings must split into at least three numeric dot-separated parts, or indexing or
    // Integer.valueOf throws.
    val codeVersions = versionName.split(".")
    val currMajor = if (!StringUtils.isEmpty(codeVersions[0])) Integer.valueOf(codeVersions[0]) else 0
    val currgMinor = if (!StringUtils.isEmpty(codeVersions[1])) Integer.valueOf(codeVersions[1]) else 0
    val currBuild = if (!StringUtils.isEmpty(codeVersions[2])) Integer.valueOf(codeVersions[2]) else 0
    // Every "D" is removed from the server version before it is split.
    newService = newService.replace("D","")
    val newServiceVersions =  newService.split(".")
    val newMajor = if (!StringUtils.isEmpty(newServiceVersions[0])) Integer.valueOf( newServiceVersions[0]) else 0

    val newgMinor = if (!StringUtils.isEmpty(newServiceVersions[1])) Integer.valueOf( newServiceVersions[1]) else 0
    val newBuild = if (!StringUtils.isEmpty(newServiceVersions[2])) Integer.valueOf( newServiceVersions[2]) else 0
    // The parts are compared in order major, minor, build; e.g. 1.2.9 against 1.3.0 is true
    // because the minor part is higher, while equal versions give false.
    return if (currMajor < newMajor) {
        true
    } else if ((currMajor == newMajor) && (currgMinor < newgMinor)) {
        true
    } else (currMajor == newMajor) && (currgMinor == newgMinor) && (currBuild < newBuild)
}

fun isImage(url: String?):Boolean{
    return if (url.isNullOrEmpty()){
        false
    }else{
        // The suffix is matched ignoring case and with no check for a dot, so "A.PNG" is true, but
        // a URL with a query string after the extension is false.
        url.endsWith("png",true)
            || url.endsWith("jpg",true)
            || url.endsWith("jpeg",true)
            || url.endsWith("bmp",true)
            || url.endsWith("wbmp",true)
    }
}

fun isAudio(url: String?):Boolean{
    return if (url.isNullOrEmpty()){
        false
    }else{
        url.endsWith("mp3",true)
            || url.endsWith("m4a",true)
            || url.endsWith("wav",true)
            || url.endsWith("amr",true)
            || url.endsWith("awb",true)
            || url.endsWith("aac",true)
            || url.endsWith("flac",true)
            || url.endsWith("mid",true)
            || url.endsWith("midi",true)
            || url.endsWith("xmf",true)
            || url.endsWith("rtttl",true)
            || url.endsWith("rtx",true)
            || url.endsWith("ota",true)
            || url.endsWith("wma",true)
            || url.endsWith("ra",true)
            || url.endsWith("mka",true)
            //playlist
            || url.endsWith("m3u",true)
            || url.endsWith("pls",true)
    }
}

fun isDocument(url: String?):Boolean{
    return if (url.isNullOrEmpty()){
        false
    }else{
        url.endsWith("pdf",true)
            || url.endsWith("doc",true)
            || url.endsWith("docx",true)
            || url.endsWith("xls",true)
            || url.endsWith("xlsx",true)
            || url.endsWith("ppt",true)
            || url.endsWith("pptx",true)
    }
}

fun getUrlFileExtension(url: String):String{
    // The result includes the dot, e.g. "a/b.png" gives ".png", and ".jpg" is used when there is
    // no dot.
    val index = url.lastIndexOf(".")
    return if (index != -1) {
        url.substring(index)
    } else {
        ".jpg"
    }
}

/**
 * 构建携带屏幕宽高的Intent
 */
fun <T> Activity.getScreenIntent(code: Int,data: Intent?,clazz: Class<T>):Intent{
    val dm = DisplayMetrics()
    // The pixels are read from the default display and put into the intent under "height" and
    // "width", next to "code" and "data".
    windowManager.defaultDisplay.getMetrics(dm)
    val intent = Intent(this, clazz)
    intent.putExtra("code",code)
    intent.putExtra("data",data)
    intent.putExtra("height", dm.heightPixels)
    intent.putExtra("width", dm.widthPixels)
    return intent
}

/**
 * ANY 启动前台服务
 */
fun Any.startForegroundRunService(mContext: Context, data:Intent):ComponentName?{
    // From API 26 on, a service started this way must call startForeground soon after it starts,
    // or the system stops the app.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        //Android8.0以上需要使用startForegroundService
        mContext.startForegroundService(data)
    } else {
        mContext.startService(data)
    }
}

/**
 * 停止service后台服务
 */
fun Context.stopRunService(cls: Class<*>){
    // stopService is called only when ServiceUtils reports the class as running.
    if (ServiceUtils.isServiceRunning(cls)) {
        this.stopService(Intent(this, cls))
    }
}

/** Check if this device has a camera */

fun checkCameraHardware(context: Context): Boolean {
    // FEATURE_CAMERA_ANY is true for a camera facing either way, or an external one.
    return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
