package cn.i4.mobile.commonsdk.app.utils

import android.util.Log

/**
 * 日志输出：全局统一的 debug 日志，Java 里以 Logger.d(msg) 静态调用
 */
object Logger {

    private const val TAG = "i4Logger"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
