/*
 * Sends the user to system screens that govern whether this app may keep running in the background
 * or draw over other apps, and reports whether those exemptions are already held. The launch
 * methods take an activity and hand the optional result callback to startNewActivityForResult,
 * while the autostart method starts a plain activity from any context. Most checks are gated on
 * API 23, below which the launchers do nothing and the queries return false.
 */
package cn.i4.mobile.commonsdk.app.utils.permission

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils

/**
 * DESC : 保活权限设置类
 */
class KeepPermission {
    companion object {
        /**
         * Created on first access; the synchronized lazy mode makes concurrent first reads receive
         * the same object.
         */
        val instance: KeepPermission by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { KeepPermission() }
    }

    /**
     * 打开电池白名单设置
     */
    fun openBatteryOptimization(activity: AppCompatActivity, result: (Int, Intent?) -> Unit = { _, _ -> }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @SuppressLint("BatteryLife") val intent =
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + Utils.getApp().packageName)
                )
            val packageManager = activity.packageManager
            // The request is only sent when some activity resolves it, so nothing is launched on
            // systems without this screen.
            if (packageManager?.resolveActivity(intent, PackageManager.MATCH_ALL) != null) {
                activity.startNewActivityForResult(intent, result = result)
            }
            // On one vendor's ROM at API 30 or higher, that vendor's power settings screen is
            // started as well, whether or not the first request was launched, and it reports to
            // the same callback.
            if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val powerSettingsIntent = Intent()
                powerSettingsIntent.component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.powercenter.PowerSettings"
                )
                activity.startNewActivityForResult(powerSettingsIntent, result = result)
            }
        }
    }

    /**
     * 判断是否有悬浮权限
     */
    fun isDrawOverlays(): Boolean {
        // The short-circuit keeps canDrawOverlays, added in API 23, from being called on older
        // systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(Utils.getApp())
    }

    /**
     * 打开Android M 系统的悬浮窗设置权限
     */
    fun openWindowDrawOverlays(activity: AppCompatActivity, result: (Int, Intent?) -> Unit = { _, _ -> }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI targets this app's own entry in the overlay permission list.
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startNewActivityForResult(intent, result = result)
        }
    }

    /**
     * 跳转到电池优化页面
     */
    fun goBatteryOptimizationSetting(activity: AppCompatActivity, result: (Int, Intent?) -> Unit = { _, _ -> }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(
                Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            )
            // Resolution uses flag 0; when nothing matches, no screen opens and the callback is
            // never invoked.
            if (activity.packageManager.resolveActivity(intent, 0) != null) {
                activity.startNewActivityForResult(intent, result = result)
            }
        }
    }

    /**
     * 判断是否在电池优化白名单中
     */
    fun isBatteryOptimization(mContext: Context): Boolean {
        // True when the app is exempt from battery optimizations; always false below API 23.
        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(mContext.packageName)
        } else false
    }

    /**
     * 打开自启动设置
     */
    fun openAppBackgroundRunningSettings(context: Context) {
        val intent = Intent()
        try {
            // NEW_TASK lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //根据手机型号打开自启动管理界面
            LogUtils.e("KeepPermission", "当前手机型号为: ${RomUtils.getRomInfo().name}")
            // Assigned exactly once in every branch below: vendor branches name an explicit
            // settings activity, the action-based branches leave it null.
            val componentName:ComponentName?
            when {
                RomUtils.isXiaomi() -> {
                    componentName = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                }
                // Matched by ROM name, this branch opens its screen by action alone instead of by
                // component.
                RomUtils.getRomInfo().name=="Letv" -> {
                    intent.action = "com.letv.android.permissionautoboot"
                    componentName=null
                }
                RomUtils.isSamsung() -> {
                    componentName = ComponentName(
                        "com.samsung.android.sm_cn",
                        "com.samsung.android.sm.ui.ram.AutoRunActivity"
                    )
                }
                RomUtils.isHuawei() -> {
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                }
                RomUtils.isVivo() -> {
                    componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity")
                }
                RomUtils.isMeizu() -> {
                    componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
                }
                RomUtils.isOppo() -> {
                    componentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity")
                }
                RomUtils.isCoolpad() -> {
                    componentName = ComponentName(
                        "com.yulong.android.coolsafe",
                        ".ui.activity.autorun.AutoRunListActivity"
                    )
                }
                else -> {
                    // A null component leaves the standard details action to resolve normally.
                    componentName=null
                    // 其他机型直接跳到应用详情
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                }
            }
            // For vendor branches the explicit component decides the target and no action is set;
            // for the others the null component lets the action resolve.
            intent.component = componentName
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any launch failure, such as a vendor activity missing on the device, lands here and
            // opens the top-level settings screen instead.
            LogUtils.e("KeepPermission", "打开自启动错误: ${e.message}")
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
