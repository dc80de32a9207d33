/*
 * Shows the global settings list, where each row can open a system permission screen. initView
 * binds the view model, a GlobalSettingClick handler and an adapter built on it, then calls init.
 * A switch tap in the adapter passes its row position to requestAppForeground. That method opens
 * the screen through KeepPermission and, in its callback, writes the rechecked permission state
 * into the same index of settingInfo. The floating controller is shown after the overlay callback
 * and dismissed in onResume while overlay permission is missing.
 */
package cn.i4.mobile.virtualapp.ui.activity.global

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.base.VActivity
import cn.i4.mobile.virtualapp.databinding.VappActivityGlobalSettingBinding
import cn.i4.mobile.virtualapp.service.GlobalLocationService
import cn.i4.mobile.virtualapp.state.GlobalSettingViewModel
import cn.i4.mobile.virtualapp.ui.adapter.GlobalSettingAdapter

class GlobalSettingActivity : VActivity<GlobalSettingViewModel, VappActivityGlobalSettingBinding>() {

    override fun layout(): Int {
        return R.layout.vapp_activity_global_setting
    }

    inner class GlobalSettingClick {
        val back = View.OnClickListener {
            finish()
        }

        /**
         * 0: battery optimization, 1: draw overlays, 2: background running settings
         */
        fun requestAppForeground(pos: Int) {
            // The row position also serves as the index into settingInfo, so the list order must
            // match these cases; any other position does nothing.
            when (pos) {
                0 -> {
                    KeepPermission.instance.openBatteryOptimization(this@GlobalSettingActivity) { _, _ ->
                        mViewModel.settingInfo.value!![pos].isCheck =
                            KeepPermission.instance.isBatteryOptimization(this@GlobalSettingActivity)
                    }
                }
                1 -> {
                    KeepPermission.instance.openWindowDrawOverlays(this@GlobalSettingActivity) { _, _ ->
                        mViewModel.settingInfo.value!![pos].isCheck =
                            KeepPermission.instance.isDrawOverlays()
                        // Runs right after the flag update, whatever isDrawOverlays returned;
                        // onResume hides the controller again if the permission is absent.
                        GlobalLocationService.showController()
                    }
                }

                // There is no callback here, so row 2's isCheck is not refreshed by this method.
                2 -> KeepPermission.instance.openAppBackgroundRunningSettings(this@GlobalSettingActivity)
            }
        }
    }

    @Point(pid = 50013.0, value = "进入全局定位设置页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setData(mViewModel)
        mDatabind.click = GlobalSettingClick()
        // click must be assigned first, because the adapter reads it back with !!, which throws if
        // it is null.
        mDatabind.settingAdapter = GlobalSettingAdapter(mDatabind.click!!)
        mViewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Hide the floating controller when the overlay permission is missing
        if (!KeepPermission.instance.isDrawOverlays()) {
            GlobalLocationService.dismissController()
        }
    }
}
