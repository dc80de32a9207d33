/*
 * Runs the phone speed-up screen, shown in the app theme after the status and navigation bars are
 * made transparent and full screen. The page's callbacks open the ignore list or the system
 * usage-access settings; the back, complete and dialog-exit callbacks all close the activity.
 * Usage access is re-checked through verifyAuthorization in two places: after returning from the
 * settings screen, and after the user accepts the permission notice. Declining that notice closes
 * the activity.
 */
package cn.i4.mobile.process.ui.page.home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.base.BaseComposeActivity
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.process.R
import cn.i4.mobile.process.ui.page.ignore.IgnoreListActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

/**
 * @description 加速手机模块
 */
@Route(path = "/kill/ProcessClearActivity")
class ProcessHomeActivity : BaseComposeActivity<ProcessHomeViewModel>() {
    @Point(pid = 49000.0, value = "进入手机加速模块")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注入路由参数
        ARouter.getInstance().inject(this)
        // Transparent bars in full-screen mode let the content draw behind them, with
        // public_bar_view set as the status bar view.
        with(ImmersionBar.with(this, false)) {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(true)
            navigationBarColor(R.color.public_color_transparent)
            navigationBarDarkIcon(false)
            fullScreen(true)
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
        setContent {
            ApplicationTheme {
                // The usage-access settings screen is started with request code 500, and its
                // callback ignores both arguments. Access is re-verified whatever comes back,
                // because the user may or may not have granted it.
                ProcessHomeScreen(viewModel = mViewModel, nextIgnorePage = {
                    startActivity(Intent(this, IgnoreListActivity::class.java).putExtrasParams())
                }, backAction = {
                    finish()
                }, dialogEnterAction = {
                    startNewActivityForResult(
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 500
                    ) { _, _ ->
                        mViewModel.verifyAuthorization()
                    }
                }, completeAction = {
                    finish()
                }, dialogExitAction = {
                    finish()
                })
            }
        }
    }

    /**
     * Shows the permission notice. Accepting it checks authorization, and declining it ends the
     * screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 权限声明弹窗
        DialogShow.sendAgreementPermissionDialog(this, {
            // 检查授权
            mViewModel.verifyAuthorization()
        }, {
            finish()
        })
    }
}
