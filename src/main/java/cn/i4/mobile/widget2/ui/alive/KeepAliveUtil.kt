/*
 * Holds a lazily created singleton whose startBackgroundActivity subscribes to an RxJava interval.
 * On each tick, if ActivityUtils lists no activities and a context was given, it starts
 * KeepAliveActivity. stopTimer disposes the stored subscription.
 */
package cn.i4.mobile.widget2.ui.alive

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 检测是否自启动
 */
class KeepAliveUtil {
    private var animDisposable: Disposable? = null

    companion object {

        val INSTANCE: KeepAliveUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KeepAliveUtil()
        }
    }

    /**
     * The first check runs ten minutes after subscribing, not at once, and again every ten minutes
     * after that.
     */
    fun startBackgroundActivity(context: Context?) {
        // 每10分钟检查一次，无存活页面时拉起后台Activity
        animDisposable = Observable.interval(10, TimeUnit.MINUTES)
            .subscribe {
                LogUtils.a("WidgetApp", "KeepAliveUtil 检测是否自启动")
                val list = ActivityUtils.getActivityList()
                if (list.isEmpty() && context != null) {
                    val intent = Intent(context, KeepAliveActivity::class.java)
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK. An Activity context starts it in that activity's own
                    // task.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
    }

    fun stopTimer() {
        animDisposable?.dispose()
    }
}
