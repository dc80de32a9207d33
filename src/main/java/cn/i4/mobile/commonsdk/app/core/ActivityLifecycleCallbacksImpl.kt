/*
 * Application-wide lifecycle observer that subscribes every AppCompatActivity to event-bus
 * channels when it is created, and keeps the most recently started activity in lastActivity.
 * Device-connect events show a dialog while the app is in the foreground, request permissions or
 * clear the saved cast state, and publish the http_durable_run_service flag. Error, start-cast and
 * stop-cast events act only in an activity whose component matches lastActivity. On start, each
 * activity's toolbar title and back button are bound once per intent, tracked by the isInitToolbar
 * extra. On resume, a saved cast request is posted again as start_cast_screen.
 */
package cn.i4.mobile.commonsdk.app.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.findViewByName
import cn.i4.mobile.commonsdk.app.ext.stopRunService
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService
import cn.i4.mobile.commonsdk.app.ui.dialog.server.ServiceConnectDialogFragment
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.DebugUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.permission.requestConnectPermission
import cn.i4.mobile.commonsdk.app.utils.record.StateChange
import cn.i4.mobile.commonsdk.app.utils.record.startUsbScreencast
import cn.i4.mobile.commonsdk.app.utils.record.startWifiScreencast
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder

import com.blankj.utilcode.util.LogUtils

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 描    述：Activity 生命周期回调管理类
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    //缓存最后一个启动的Activity
    var lastActivity: Activity? = null

    /**
     * Each created activity registers its own observers, so several live activities all receive
     * the same events.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.i("$activity - onActivityCreated${activity.componentName}")
        addServiceConnectObserver(activity)
    }

    /**
     * Activity设备连接通知
     */
    private fun addServiceConnectObserver(activity: Activity) {
        // The observers need supportFragmentManager, which only AppCompatActivity offers, so other
        // activities get none.
        if (activity is AppCompatActivity) {
            addEventLiveData("device_connect_notify", activity, Observer<DeviceState> {
                Logger.d("device_connect_notify状态=${it.connect}activity==${activity.javaClass.simpleName}")

                // 进行设备连接通知
                if (DebugUtils.isAppForeground()) {
                    val fragment = ServiceConnectDialogFragment()
                    fragment.show(activity.supportFragmentManager, it.connect)
                }
                // 设备状态通知
                if (it.connect == 2) {
                    // A connect value of 2 asks for connection permissions; any other value clears
                    // saveForegroundState, so the next resume does not restart a cast.
                    requestConnectPermission(activity)
                } else {
                    Logger.d("改变状态${it.connect}")
                    ScreenCastEncoder.saveForegroundState.set(false)
                }
                // Only 0 and 2 publish the durable-service flag: 0 posts false, 2 posts true, and
                // any other value leaves it unchanged.
                when(it.connect) {
                    0 -> {
                        addEventLiveData("http_durable_run_service", false)
                    }
                    2 -> {
                        addEventLiveData("http_durable_run_service", true)

                    }
                }
            })
            addEventLiveData("device_connect_error", activity, Observer<Int> {
                // 如果数据有问题则显示该页面
                lastActivity?.let { lastActivity ->
                    Logger.d("显示异常=>${activity.componentName} , ${lastActivity.componentName}")
                    // Component names are compared, not instances, so two live instances of the
                    // same activity class both match lastActivity.
                    if (activity.componentName == lastActivity.componentName) {
                        val fragment = ServiceConnectDialogFragment()
                        fragment.show(activity.supportFragmentManager, it)
                    }
                }
            })

            addEventLiveData("start_cast_screen", activity, Observer<Boolean> {
                // 进行投屏
                lastActivity?.let { lastActivity ->
                    if (activity.componentName == lastActivity.componentName) {
                        // 进行投屏操作
                        getPermission().addPermissionRequests(
                            lastActivity,
                            arrayOf(Manifest.permission.RECORD_AUDIO)
                        ) {
                            // Here it is the permission result, which shadows the event value.
                            if (it) {
                                // 录音权限通过后按连接方式开始投屏
                                if (!ConnectState.isUsbConnect()) {
                                    activity.startWifiScreencast()
                                } else {
                                    activity.startUsbScreencast()
                                }
                            } else {
                                // If RECORD_AUDIO is denied, the screen-dialog change event is
                                // sent instead of starting a cast.
                                StateChange.sendScreenDialogChangeEvent()
                            }
                        }
                    }
                }
            })
            // The service is stopped only from an activity matching lastActivity, not from every
            // subscribed activity.
            addEventLiveData("stop_cast_screen", activity, Observer<Boolean> {
                lastActivity?.let { lastActivity ->
                    // 结束投屏服务
                    if (activity.componentName == lastActivity.componentName) {
                        // 结束投屏服务
                        lastActivity.stopRunService(RemoteScreenOutputService::class.java)
                    }
                }
            })
        }
    }


    override fun onActivityStarted(activity: Activity) {
        // Updated on every start, so it follows whichever activity came to the front last, not the
        // one created last.
        lastActivity = activity
        LogUtils.i("$activity - onActivityStarted")
        // The extra marks the intent as already set up, so restarting a stopped activity does not
        // bind its toolbar again.
        if (!activity.intent.getBooleanExtra("isInitToolbar", false)) {
            activity.intent.putExtra("isInitToolbar", true)
            if (activity is AppCompatActivity) {
                // 标题
                val titleView = findViewByName(
                    activity.applicationContext,
                    activity,
                    "public_toolbar_title"
                )
                // The cast requires public_toolbar_title to be a TextView; layouts without that
                // view leave titleView null and skip this step.
                titleView?.let { (titleView as TextView).text = activity.title }
                //返回按钮
                val backView = findViewByName(
                    activity.applicationContext,
                    activity,
                    "public_toolbar_back"
                )
                // When public_toolbar_back exists, tapping it calls onBackPressed on this
                // activity.
                backView?.clickNoRepeat { activity.onBackPressed() }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d("当前栈 ： ${lastActivity?.componentName}")
        LogUtils.i("$activity - onActivityResumed")
        // Checked on every resume, so a cast request saved earlier is replayed when any activity
        // comes back to the front.
        addScreenStartSaveStateChange()
    }


    /**
     * 开始录制
     */
    private fun addScreenStartSaveStateChange() {
        if (ScreenCastEncoder.saveForegroundState.get()) {
            Logger.d("saveForegroundState >> ${ScreenCastEncoder.saveForegroundState.get()}")

            // The flag is cleared before posting so the request is replayed once: a true flag at
            // resume becomes false and exactly one start_cast_screen event is sent.
            ScreenCastEncoder.saveForegroundState.set(false)
            addEventLiveData("start_cast_screen", true)
        }
    }


    override fun onActivityPaused(activity: Activity) {
        LogUtils.i("$activity - onActivityPaused")
    }


    override fun onActivityStopped(activity: Activity) {
        LogUtils.i("$activity - onActivityStopped")
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.i("$activity - onActivitySaveInstanceState")
    }


    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.i("$activity - onActivityDestroyed")
        // Removing the marker lets the intent bind its toolbar again if it is used by a new
        // instance.
        activity.intent.removeExtra("isInitToolbar")
        // Identity check, so lastActivity is cleared only if it still holds this activity; a newer
        // started activity stays cached, and a destroyed one is not kept.
        if (lastActivity === activity) {
            lastActivity = null
        }
    }

}
