/*
 * Keeps a single AndroidDeferredManager, created once; defer() returns that same instance to every
 * caller.
 */
package cn.i4.mobile.virtualapp.abs

import org.jdeferred.android.AndroidDeferredManager

/**
 * 界面工具：后台任务在 jdeferred 的线程池中执行，结果回到主线程
 */
object VUiKit {

    private val sDefer = AndroidDeferredManager()

    @JvmStatic
    fun defer(): AndroidDeferredManager {
        return sDefer
    }
}
