/*
 * Acts as a keep-alive activity that puts itself out of sight. On creation it sends its task to
 * the back, finishes every earlier instance held in the shared stack and records itself. It then
 * finishes at once if ActivityUtils reports any open activities. On each resume after the first,
 * it clears the timer fields, opens the launch page found by class name and finishes.
 */
package cn.i4.mobile.widget2.ui.alive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Stack
import java.util.Timer
import java.util.TimerTask

/**
 * 后台Activity
 */
class KeepAliveActivity : Activity() {
    companion object {
        /**
         * Shared by all instances: finishAll finishes each entry not already finishing and then
         * empties the stack, so after onCreate it holds only the newest instance.
         */
        private val backgroundStack = Stack<Activity>()

        /**
         * 关闭所有后台activity
         */
        fun finishAll() {
            for (activity in backgroundStack) {
                if (null != activity && !activity.isFinishing) {
                    activity.finish()
                }
            }
            backgroundStack.clear()
        }
    }

    private var timer: Timer? = null  // 计时器
    private var timerTask: TimerTask? = null // 计时器任务
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moveTaskToBack(true)
        finishAll()
        backgroundStack.add(this)
        LogUtils.a("McApp BackgroundActivity 启动了")
        LogUtils.a("Backxxxxx" + TimeUtils.getNowString())
        val list: List<Activity> = ActivityUtils.getActivityList()
        if (list.isNotEmpty()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.a("McApp BackgroundActivity onResume")
        // The first onResume comes straight after onCreate, so only later resumes count as the
        // activity coming back to the foreground.
        if (isFirst) {
            isFirst = false
        } else {
            timer?.cancel()
            timer = null
            timerTask?.cancel()
            timerTask = null
            // 再次回到前台时按类名打开启动页
            try {
                val launchActivityClass = Class.forName("cn.i4.mobile.ui.activity.LaunchActivity")
                startActivity(Intent(this, launchActivityClass))
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
