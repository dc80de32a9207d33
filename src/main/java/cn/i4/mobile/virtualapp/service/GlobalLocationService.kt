/*
 * Runs mock location as a started foreground service. Each onStartCommand shows the notification
 * and takes an optional VLocation from the intent. It then rebuilds the test providers and
 * restarts a one-second timer that writes the held point to both providers. The companion keeps a
 * single floating text view in a static field shared across calls: showController adds it only
 * when none exists, overlay permission is held and the service is running, and dismissController
 * removes it. onDestroy stops the timer, removes the providers and removes the controller.
 */
package cn.i4.mobile.virtualapp.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonsdk.app.ext.setForegroundNotify
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity
import cn.i4.mobile.virtualapp.utils.GlobalLocationUtils

import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 全局虚拟定位前台服务：注册 GPS 与网络测试定位源，每秒推送一次选中的点（extra "location"）；
 * 有悬浮窗权限时显示悬浮控制条
 */
class GlobalLocationService : Service() {

    companion object {
        private const val NOTIFY_ID = 10005

        /**
         * Static so that showController and dismissController, which run without a service
         * instance, see the same view. The view is built from the application context.
         */
        @SuppressLint("StaticFieldLeak")
        private var controller: View? = null

        /**
         * 服务运行中且有悬浮窗权限时显示悬浮控制条
         */
        @JvmStatic
        fun showController() {
            val context = Utils.getApp()
            // The null check makes repeated calls harmless, because a second call while a
            // controller is attached does nothing. The running-service check means a call made
            // before the service starts shows nothing.
            if (controller != null || !KeepPermission.instance.isDrawOverlays()
                || !ServiceUtils.isServiceRunning(GlobalLocationService::class.java)
            ) {
                return
            }
            val view = AppCompatTextView(context).apply {
                setText(R.string.vapp_global_controller)
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.vapp_shape_controller)
                // Converts 10 dp to pixels; for example, a density of 3.0 gives 30 px horizontal
                // and 15 px vertical padding.
                val padding = (10 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                setOnClickListener {
                    context.startActivity(
                        Intent(context, GlobalHomeActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            // Uses TYPE_APPLICATION_OVERLAY from Android O (API 26) on and TYPE_PHONE before that.
            // FLAG_NOT_FOCUSABLE keeps key input with the window underneath while the bar still
            // takes touches.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else
                    @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            windowManager(context).addView(view, params)
            // Stored only after addView returns, so if addView throws, the field stays null and a
            // later call can try again.
            controller = view
        }

        /**
         * 移除悬浮控制条
         */
        @JvmStatic
        fun dismissController() {
            controller?.let {
                windowManager(Utils.getApp()).removeView(it)
            }
            // Cleared even when nothing was attached, so the next showController builds a fresh
            // view.
            controller = null
        }

        private fun windowManager(context: Context): WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Point written on every tick. It persists across starts, so a start intent without a
     * "location" extra keeps the previous point.
     */
    private var location: VLocation? = null

    private var disposable: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        setForegroundNotify(
            "vapp_global_location",
            getString(R.string.vapp_global_title),
            NOTIFY_ID,
            getString(R.string.vapp_global_title),
            getString(R.string.vapp_global_notify_running),
            Intent(this, GlobalHomeActivity::class.java)
        )
        // A null intent, which a sticky restart delivers, or a missing extra leaves location as it
        // was. In a new process that value is null, so the ticks write nothing.
        intent?.getParcelableExtra<VLocation>("location")?.let { location = it }
        startMock()
        showController()
        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    private fun startMock() {
        // Disposing first keeps a single timer per service instance, even after repeated starts.
        disposable?.dispose()
        // Removing before adding makes each run start from a fresh pair of test providers.
        GlobalLocationUtils.removeAllTestProvider()
        GlobalLocationUtils.addGpsTestProvider()
        GlobalLocationUtils.addNetWorkTestProvider()
        // interval(0, 1, SECONDS) fires at once and then every second. observeOn moves each tick
        // to the main thread before the provider writes.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                location?.let {
                    GlobalLocationUtils.setTestGpsLocation(it.latitude, it.longitude)
                    GlobalLocationUtils.setTestNetworkLocation(it.latitude, it.longitude)
                }
            }
    }

    override fun onDestroy() {
        // The timer is stopped before the providers are removed, so no later tick writes to them.
        disposable?.dispose()
        disposable = null
        GlobalLocationUtils.removeAllTestProvider()
        dismissController()
        super.onDestroy()
    }
}
