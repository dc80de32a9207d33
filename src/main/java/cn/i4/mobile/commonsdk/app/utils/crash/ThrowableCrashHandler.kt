/*
 * Catches uncaught exceptions for the process, saves each one as a single-line JSON report in a
 * file, and then passes the crash on. init must run first: it stores the previous default handler
 * and the application context, then installs this singleton as the default. uncaughtException
 * calls writeThrowableInfo, which builds the report with appendThrowableInfo2Json, then forwards
 * to the stored handler or kills the process. The companion's String extensions turn saved text
 * back into a JSONObject, either from JSON or from the separator-joined form that appendDeviceInfo
 * builds.
 */
package cn.i4.mobile.commonsdk.app.utils.crash

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.Arrays
import org.json.JSONObject

/**
 * @description: Java基类异常拦截 归档
 */
class ThrowableCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * 单例化
         */
        val INSTANCE: ThrowableCrashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThrowableCrashHandler()
        }

        /**
         * Keeps the text before the first colon, so "java.io.IOException: disk full" gives
         * "java.io.IOException". Text with no colon is returned whole.
         */
        private fun throwable2Type(throwableText: String): String {
            return if (throwableText.contains(":")) {
                throwableText.split(":")[0]
            } else {
                throwableText
            }
        }

        /**
         * 异常分离器
         */
        private const val ThrowableSeparator = "****ThrowableSeparator****"

        private const val THROWABLE_TYPE = "throwableType"

        /**
         * 断言类型-异常
         */
        private const val THROWABLE_DUMP = "dump"

        /**
         * 断言类型-App版本
         */
        private const val THROWABLE_VERSION = "appVersion"

        /**
         * 断言类型-App版本编号
         */
        private const val THROWABLE_VERSION_CODE = "appVersionCode"

        /**
         * 断言类型-系统版本
         */
        private const val THROWABLE_SYSTEM_V = "systemVersion"

        /**
         * 断言类型-移动厂商
         */
        private const val THROWABLE_VENDOR = "mobileVendor"

        /**
         * 断言类型-移动机型
         */
        private const val THROWABLE_MODEL = "mobileModel"

        /**
         * 断言类型-支持CPU
         */
        private const val THROWABLE_SUPPORT_CPU = "supportCpuAbi"

        /**
         * 归档文件名后缀
         */
        private const val FILE_NAME_SUFFIX = ".tract"

        /**
         * 搬运
         *
         * @return
         *JSONObject{
         *          "${THROWABLE_TYPE}": "",
         *          "${THROWABLE_DUMP}": "",
         *          }
         */
        fun String.separationThrowable(): JSONObject {
            // One part fills only the dump. Two parts give the type, then the dump. Three or more
            // parts, for example when the dump itself contains the separator, leave both fields
            // empty.
            val dumpArray = split(ThrowableSeparator)
            var throwableType = ""
            var throwableDump = ""
            when {
                dumpArray.size == 1 -> {
                    throwableDump = dumpArray[0]
                }
                dumpArray.size == 2 -> {
                    throwableType = dumpArray[0]
                    throwableDump = dumpArray[1]
                }
                else -> {
                }
            }
            return JSONObject().apply {
                this.put(THROWABLE_TYPE, throwableType)
                this.put(THROWABLE_DUMP, throwableDump)
            }
        }

        /**
         * 搬运兼容2
         */
        fun String.separationThrowable2Json(): JSONObject {
            return try {
                // Parses text in the JSON form that appendThrowableInfo2Json writes. Any parse
                // failure yields an empty object instead of throwing.
                JSONObject(this)
            } catch (e: Exception) {
                JSONObject()
            }
        }
    }

    /**
     * The handler that was default before init, used to finish the crash.
     */
    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

    private var mContext: Context? = null

    /**
     * 初始化异常捕捉
     */
    fun init(context: Context) {
        // Captured before replacing it, so the crash can still reach the earlier handler
        // afterwards.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        // Stores the application context, since this singleton lives as long as the process.
        mContext = context.applicationContext
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A failure while saving must not stop the crash from being forwarded below.
        try {
            writeThrowableInfo(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        throwable.printStackTrace()
        //如果系统提供了默认的异常处理器，则交给系统去结束我们的程序，否则就由我们自己结束自己
        if (mDefaultCrashHandler != null) {
            // The earlier handler decides how the process ends. Without one, the process kills
            // itself so it does not stay up after the crash.
            mDefaultCrashHandler?.uncaughtException(thread, throwable)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * 异常信息写入缓存归档
     *
     * @param throwable
     */
    private fun writeThrowableInfo(throwable: Throwable) {
        //获取当前时间
        val time = System.currentTimeMillis().toDate()

        // The name is exceptionPath plus the formatted time plus ".tract". FileWriter truncates
        // any existing file that has the same name.
        val file =
            File(CommonUtils.exceptionPath + time + FILE_NAME_SUFFIX)

        try {
            val printWriter =
                PrintWriter(BufferedWriter(FileWriter(file)))

            try {
                // NameNotFoundException from the package lookup is caught here. Other exceptions
                // reach the catch in uncaughtException.
                printWriter.println(appendThrowableInfo2Json(throwable))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            //关闭
            printWriter.close()
        } catch (e: IOException) {
            // Covers a file that cannot be opened or written. The crash then goes unsaved.
            e.printStackTrace()
        }
    }

    /**
     * 异常信息添加至Json
     *
     * @param throwable
     */
    private fun appendThrowableInfo2Json(throwable: Throwable): String {
        //获取对应 APP 版本信息
        val info: PackageInfo? = mContext?.packageManager?.run {
            // info stays null when init has not stored a context.
            this.getPackageInfo((mContext?.packageName ?: "yu.el.tchaty"), PackageManager.GET_ACTIVITIES)
        }

        // On Android, JSONObject.put with a null value stores nothing, so a null info leaves out
        // the version keys. The type comes from the cause when there is one, otherwise from the
        // throwable itself.
        return JSONObject().apply {
            //APP 版本
            this.put(THROWABLE_VERSION, info?.versionName)
            //进行 APP 版本判定 按照官方给出的建议采取两种方式
            this.put(
                THROWABLE_VERSION_CODE,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // longVersionCode exists from API 28. Older systems only have the int
                    // versionCode.
                    info?.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    info?.versionCode
                })

            //操作系统版本
            this.put(THROWABLE_SYSTEM_V, "Android${Build.VERSION.RELEASE}")
            //设备厂商
            this.put(THROWABLE_VENDOR, Build.MANUFACTURER)
            //设备型号
            this.put(THROWABLE_MODEL, Build.MODEL)
            //设备支持CPU版本
            this.put(THROWABLE_SUPPORT_CPU, Arrays.toString(Build.SUPPORTED_ABIS))
            //异常采集
            this.put(THROWABLE_DUMP, throwable.stackTraceToString())
            //类型
            this.put(THROWABLE_TYPE, throwable2Type("${throwable.cause ?: throwable}".trim()))
        }.toString()
    }


    /**
     * 异常信息添加设备信息
     *
     * @param throwable
     */
    private fun appendDeviceInfo(throwable: Throwable): String {
        val builder = StringBuilder()

        // Builds "<cause>" + separator + labelled device lines, the layout that
        // separationThrowable splits. With no cause, the first part is the text "null".
        builder.append("${throwable.cause}".trim())
            .append(ThrowableSeparator)
            .apply {
                //获取对应 APP 版本信息
                val info: PackageInfo? = mContext?.packageManager?.run {
                    this.getPackageInfo((mContext?.packageName ?: "yu.el.tchaty"), PackageManager.GET_ACTIVITIES)
                }

                //APP版本
                this.append("App Version: ")
                    .append(info?.versionName)
                    .append("_")
                    .append(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            info?.longVersionCode
                        } else {
                            @Suppress("DEPRECATION")
                            info?.versionCode
                        }
                    )
                    //操作系统版本
                    .append("\n")
                    .append("OS Version: ")
                    .append(Build.VERSION.RELEASE)
                    .append("_")
                    .append(Build.VERSION.SDK_INT)
                    //设备厂商
                    .append("\n")
                    .append("Vendor: ")
                    .append(Build.MANUFACTURER)
                    //设备型号
                    .append("\n")
                    .append("Model: ")
                    .append(Build.MODEL)
                    //设备支持CPU版本
                    .append("\n")
                    .append("Support CPU: ")
                    .append(Arrays.toString(Build.SUPPORTED_ABIS))

            }

        // Returns the finished text to the caller without writing it anywhere.
        return builder.toString()
    }
}
