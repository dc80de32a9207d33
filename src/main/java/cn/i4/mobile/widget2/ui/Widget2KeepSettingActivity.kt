/*
 * Guides the user through keeping the app running in the background. initData binds the view
 * model, asks it for widget images with argument 2, and copies KeepPermission's battery
 * optimization check into batteryOptimizationSettingSwitch. A click on the switch opens one of two
 * battery optimization screens, chosen by that stored value. Each screen's callback reads the
 * check again, so the value follows what the user picked. A second button opens the background
 * running settings.
 */
package cn.i4.mobile.widget2.ui

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.databinding.Widget2KeepSettingActivityBinding
import cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class Widget2KeepSettingActivity : BaseActivity<Widget2AddViewModel, Widget2KeepSettingActivityBinding>() {

    override fun layoutId(): Int = R.layout.widget2_keep_setting_activity


    @Point(pid = 70204.0, value = "进入保持后台权限引导web界面")
    override fun initData() {
        mDatabind.viewModel = mViewModel
        mViewModel.requestAddWidgetImages(2)
        getBatteryOptimization()
    }

    /**
     * Stores KeepPermission's current answer in the view model; it runs at start and again from
     * each settings callback.
     */
    private fun getBatteryOptimization() {
        KeepPermission.instance.apply {
            mViewModel.apply {
                batteryOptimizationSettingSwitch.value =
                    isBatteryOptimization(this@Widget2KeepSettingActivity)
            }
        }
    }

    override fun initEvent() {
        mDatabind.widgetKeepSettingSwitch.clickNoRepeat {
            if (mViewModel.batteryOptimizationSettingSwitch.value == true) {
                // Forces the switch to show as checked before the settings screen opens.
                mDatabind.widgetKeepSettingSwitch.isChecked = true
                KeepPermission.instance
                    .goBatteryOptimizationSetting(this) { _, _ ->
                        getBatteryOptimization()
                    }
            } else {
                KeepPermission.instance.openBatteryOptimization(this@Widget2KeepSettingActivity) { _, _ ->
                    getBatteryOptimization()
                }
            }
        }
        mDatabind.widgetKeepSettingSet.clickNoRepeat {
            KeepPermission.instance.openAppBackgroundRunningSettings(this)
        }
    }
}
