/*
 * Lets the user connect either by scanning a code with the camera or by typing a numeric code,
 * each on its own ViewPager page. Setup waits for the agreement dialog, then binds the view model
 * and asks for camera permission. Once permission is granted, camera scans feed the view model's
 * scanResultData, which createObserver watches. A result either opens the screencast screen or
 * closes this activity with code 200, "numberCode" and a "mode" of 1 for a scan or 2 for a typed
 * code. ProxyClick is the binding's click handler and keeps the two bottom icons matched to the
 * current page.
 */
package cn.i4.mobile.home.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addOnPageChange
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.ext.setMargins
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.ui.view.edit.PinEntryEditText
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.permission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeActivityScanConnectBinding
import cn.i4.mobile.home.life.CameraScanResultLifecycle
import cn.i4.mobile.home.viewmodel.HomeScanViewModel
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.DefaultCameraScan
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.util.ActivityMessenger

class HomeScanConnectActivity :
    BaseActivity<HomeScanViewModel, HomeActivityScanConnectBinding>() {
    override fun layoutId() = R.layout.home_activity_scan_connect

    /**
     * Sets up a transparent status bar with dark text over the shared bar view, and a black
     * navigation bar with light icons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent)//状态栏
            .statusBarDarkFont(true)//状态栏
            .navigationBarColor(cn.i4.mobile.commonsdk.R.color.public_black)
            .navigationBarDarkIcon(false)
            .statusBarView(findViewById<View>(cn.i4.mobile.commonsdk.R.id.public_bar_view))
            .keyboardEnable(false)
            .init()
    }

    /**
     * Nothing is bound until the dialog's accept callback runs; declining finishes the activity,
     * so initBinding is never reached.
     */
    @Point(pid = 43502.0, value = "进入扫码连接或数字码连接页面")
    override fun initView(savedInstanceState: Bundle?) {
        //AgreementPermissionDialog
        DialogShow.sendAgreementPermissionDialog(this, {
            initBinding()
        }) {
            finish()
        }
    }

    /**
     * ProxyClick starts at position 0, so the scanning page and its icon are active first.
     */
    fun initBinding() {
        mDatabind.apply {
            proxyClick = ProxyClick().apply {
                setCurrentItemPosition(0)
            }
            data = mViewModel
            // The back button's top margin is the status bar height plus 16dp, which keeps it
            // below the transparent status bar.
            homeScanBack.setMargins(top = BarUtils.getStatusBarHeight() + dp2px(16))
            //设备IP地址
            mViewModel.ipAddress.value = NetworkInfo.getIPAddress()
        }

        //扫描权限
        permission.addPermissionRequests(this, arrayOf(Manifest.permission.CAMERA)) { isAllGranted ->
            if (isAllGranted) {
                // start camera scan
                lifecycle.addObserver(
                    CameraScanResultLifecycle(
                        DefaultCameraScan(this, mDatabind.homeIncludeScanning.previewView),
                        mViewModel.scanResultData
                    )
                )
            }
        }
    }

    override fun createObserver() {
        // A scan equal to the fixed download URL opens the screencast route and closes this screen
        // instead of returning a result.
        mViewModel.scanResultData.observe(this) {
            if ("https://downloads.example/down/index.html?type=999" == it) {
                navigation("/screencast/ScreencastActivity")
                finish()
            } else {
                // Other scans are returned only while the scanning page (index 0) is shown; any
                // that arrive on the number page are dropped.
                if (mDatabind.viewPager.currentItem == 0) {
                    ActivityMessenger.finish(200, this, "numberCode" to it, "mode" to 1)
                }
            }
        }

        // The next arrow is white once the code reaches six characters and grey below that, so
        // "12345" (length 5) stays grey.
        mViewModel.numberDataChange.observe(this) {
            SvgUtils.changeSvgColor(
                mDatabind.homeIncludeScanNumber.homeScanNext,
                R.drawable.public_svg_next,
                if (it.length < 6) R.color.public_color_383B41 else R.color.public_white
            )
        }

        // Swiping goes through setCurrentItemPosition so the icon colours follow the page, not
        // just taps.
        mDatabind.viewPager.addOnPageChange(onPageSelected = {
            mDatabind.proxyClick?.setCurrentItemPosition(it)
        })
    }

    inner class ProxyClick {
        /**
         * Position 0 is the scan page and 1 the number page; each icon is blue only when its own
         * index is the current one.
         */
        fun setCurrentItemPosition(position: Int) {
            mDatabind.viewPager.setCurrentItem(position)

            SvgUtils.changeSvgColor(
                mDatabind.homeIncludeScanBottom.homeScanCode,
                R.drawable.home_svg_scanning,
                if (position == 0) R.color.public_color_4B6FFF else R.color.public_color_626671
            )
            SvgUtils.changeSvgColor(
                mDatabind.homeIncludeScanBottom.homeScanNumber,
                R.drawable.home_svg_scan_number,
                if (position == 1) R.color.public_color_4B6FFF else R.color.public_color_626671
            )
        }

        fun back() {
            finish()
        }

        @CheckNet
        fun next() {
            // On failure a dialog explains the problem and the screen stays open; on success it
            // closes with mode 2.
            mViewModel.getNumberCodeConnectInfo(fail = {
                ActionFitterDialog
                    .automaticConfig(
                        this@HomeScanConnectActivity,
                        R.string.home_scan_number_dialog_title,
                        R.string.home_scan_number_dialog_content,
                    )
                    .setNavigationVisibility(true)
                    .show()
            }, result = {
                //成功 返回数字码到上个页面
                ActivityMessenger.finish(
                    200,
                    this@HomeScanConnectActivity,
                    "numberCode" to it,
                    "mode" to 2
                )
            })
        }

        /**
         * Each entered PIN is written to numberDataChange, which drives the next-arrow colour
         * observer in createObserver.
         */
        val onPinEnteredListener: PinEntryEditText.OnPinEnteredListener =
            PinEntryEditText.OnPinEnteredListener { str ->
                mViewModel.numberDataChange.value = str.toString()
            }
    }
}
