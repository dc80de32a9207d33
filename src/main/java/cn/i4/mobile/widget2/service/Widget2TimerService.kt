/*
 * Keeps a foreground service running so home-screen widgets stay current. A receiver registered
 * for the system minute tick redraws every widget through i4AppWidgetManager, and a one-minute Rx
 * interval reposts the foreground notification. onStartCommand posts the notification and returns
 * START_STICKY. onDestroy disposes the timer, stops KeepAliveUtil, broadcasts to
 * Widget2AppWidgetReceiver and starts the service again.
 */
package cn.i4.mobile.widget2.service

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import cn.i4.mobile.commonsdk.app.ext.setForegroundNotify
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.broadcast.Widget2AppWidgetReceiver
import cn.i4.mobile.widget2.ui.alive.KeepAliveUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 用于处理计时
 */
class Widget2TimerService : Service() {
    private val CHANNEL_ONE_ID = "路行微件服务"
    private val CHANNEL_ONE_NAME = "路行微件服务"
    /**
     * The id the timer looks for among active notifications.
     */
    private var KEEP_ALIVE_NOTIFY_ID = 2
    private var animDisposable: Disposable? = null

    /**
     * The class is nested, not inner, so it holds no service reference and takes its context from
     * onReceive; a null context skips the update.
     */
    class DataChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.i("WidgetTimerService","时间发生变化。。。")
            upTimeView(context)
        }

        /**
         * 更新涉及到计时的URI
         */
        private fun upTimeView(context: Context?) {
            context?.let {
                i4AppWidgetManager.updateAllWidget(it)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.e("WidgetTimerService","onCreate")
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered in code,
        // such as this one.
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        registerReceiver(DataChangeReceiver(),filter)
        KeepAliveUtil.INSTANCE.startBackgroundActivity(this)
        startTimer()
    }

    /**
     * 开启定时器
     */
    private fun startTimer(){
        // interval first fires after one minute, not at once, on RxJava's computation scheduler;
        // the Disposable is kept so onDestroy can stop it.
        animDisposable = Observable.interval(1, TimeUnit.MINUTES)//表示长时间间隔执行
            .subscribe {
                //判断服务状态
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // activeNotifications needs API 23, so older devices skip the check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断服务状态是否过期
                    var isExistNotify = false
                    val sbarNotifications = notificationManager.activeNotifications
                    for (sbn in sbarNotifications) {
                        if (sbn.id == KEEP_ALIVE_NOTIFY_ID) {
                            isExistNotify = true
                            break
                        }
                    }
                    if (!isExistNotify) {
                        showNotification()
                    }
                }
                showNotification()
            }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        LogUtils.e("WidgetTimerService","onDestroy")
        // The minute loop is stopped first, before the notification is removed and the service
        // restarts itself below.
        animDisposable?.dispose()
        KeepAliveUtil.INSTANCE.stopTimer()
        stopForeground(true)
        //恢复时钟
        sendBroadcast(Intent(this, Widget2AppWidgetReceiver::class.java))
        ServiceUtils.startService(Widget2TimerService::class.java)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        // START_STICKY has the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

    private fun showNotification() {
        // The class is looked up by name, so a missing class throws ClassNotFoundException here.
        val intent = Intent(this, Class.forName("cn.i4.mobile.MainActivity"))
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setForegroundNotify(
            CHANNEL_ONE_ID,
            CHANNEL_ONE_NAME,
            NotificationManager.IMPORTANCE_DEFAULT,
            CHANNEL_ONE_NAME,
            "请勿关闭此服务，否则无法更新桌面小组件",
            intent)
    }
}
