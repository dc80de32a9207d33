/*
 * Starts work in GlobalScope on the IO dispatcher and wraps it in runCatching, so that a thrown
 * exception reaches the error callback instead of crashing. The outcome is delivered on IO or on
 * the main thread. The returned Job is not tied to any lifecycle, so cancelling it is the caller's
 * job. launchShow adds a loading dialog around the work.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行 api，结果与异常也在 IO 线程回调
 */
fun <T> Any.requestLaunch(
    api: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(Dispatchers.IO) {
    runCatching { api() }
        .onSuccess(success)
        .onFailure(error)
}

/**
 * 在 IO 线程执行 api，结果与异常回到主线程回调
 */
fun <T> Any.requestLaunchMain(
    api: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(Dispatchers.IO) {
    val result = runCatching { api() }
    // Only the delivery of the result moves to Main; api() has already finished on IO.
    withContext(Dispatchers.Main) {
        result.onSuccess(success).onFailure(error)
    }
}

/**
 * 显示加载框，在 IO 线程执行 block，结束后关闭加载框，结果与异常回到主线程回调
 */
fun <T> Activity.launchShow(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job {
    // The dialog opens before the launch and is dismissed first in both callbacks, so success or
    // error runs with it already closed.
    showLoadingExt()
    return requestLaunchMain(block, {
        dismissLoadingExt()
        success(it)
    }, {
        dismissLoadingExt()
        error(it)
    })
}
