/*
 * Shows a QR code that another device scans to join a Wi-Fi transfer from this phone. Startup
 * shows a loading view, then either sets up Wi-Fi Direct or asks the view model to open a hotspot,
 * depending on connectionAndroidOrIos. After that, the view model's myHttpServerStatus LiveData
 * drives the flow: 9 creates a P2P group, 2 starts the HTTP server and then draws the QR code, and
 * 1 or 10 shows a dialog that leads to system settings. Back navigation stops the server and tears
 * down the group or hotspot.
 */
package cn.i4.mobile.wifimigration.ui.activity.i4_Code

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.WifiBroadcastReceiver
import cn.i4.mobile.wifimigration.databinding.WifimScancodeMigrationActivityBinding
import cn.i4.mobile.wifimigration.service.WiFiHttpServerUtils
import cn.i4.mobile.wifimigration.service.myServer
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity
import cn.i4.mobile.wifimigration.utils.WifiCommon.connectionAndroidOrIos
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Description : Wifi传输 -》 扫码迁移
 */
class WifimScanCodeMigrationActivity : BaseActivity<WifiScanCodeViewModel,
        WifimScancodeMigrationActivityBinding>() {

    override fun layoutId(): Int = R.layout.wifim_scancode_migration_activity

    @Point(pid = 60003.0, value = "进入扫码迁移页面")
    override fun initData() {
        mDatabind.wifimQCodeSize.text =
                "${myServer.wifiOldSendViewModel?.headerDataBean?.allDataSize}${myServer.wifiOldSendViewModel?.headerDataBean?.allDataSizeUnit}"
        mDatabind.wifimQCodeTime.text =
                "${myServer.wifiOldSendViewModel?.headerDataBean?.allDataTime}${myServer.wifiOldSendViewModel?.headerDataBean?.allDataTimeUnit}"
        // The loading view is dismissed when the status becomes 1 or 10, when group creation
        // fails, or when starting the server finishes.
        showLoading()
        // True selects the Wi-Fi Direct path with a broadcast receiver; false opens a hotspot
        // through the view model, and no receiver is registered.
        if (connectionAndroidOrIos) initWifiP2P() else mViewModel.openWiFiAp()
    }

    private fun initWifiP2P() {
        // The listener is attached before the receiver is registered, so P2P broadcasts received
        // after registration are forwarded to the view model's directActionListener.
        WifiBroadcastReceiver.instance.initReceiver(mViewModel.directActionListener)
        //断开一次连接
        WifiP2pUtils.instance.removeGroup()
        // 动态注册广播接收者
        registerReceiver(
            WifiBroadcastReceiver.instance,
            WifiBroadcastReceiver.instance.getIntentFilter()
        )
    }

    override fun onResume() {
        super.onResume()
        // On returning to this screen, for example from the tethering settings opened by the
        // status 1 dialog, the hotspot path retries opening the AP while the status is still 1 and
        // isApOpen() returns true.
        if (!connectionAndroidOrIos && mViewModel.myHttpServerStatus.value != null && mViewModel.myHttpServerStatus.value == 1 && mViewModel.isApOpen()) {
            mViewModel.openWiFiAp()
        }
    }

    override fun initEvent() {
       mDatabind.wifimTextview8.clickNoRepeat {
           // Opens WifimI4QCodeActivity; clickNoRepeat guards against rapid repeated taps.
           startActivity(Intent(this@WifimScanCodeMigrationActivity, WifimI4QCodeActivity::class.java).putExtrasParams())
       }
    }

    override fun createObserver() {
        // A null status is skipped by ?.run. Values 3 and 4 are set by openHttpServer and have no
        // branch here.
        mViewModel.myHttpServerStatus.observe(this){
            it?.run{
                when (it){
                    1 -> {
                        dismissLoading()
                        showOpenWifiHotSpotDialog()
                    }
                    10 -> {
                        dismissLoading()
                        showNotOpenWifiDialog()
                    }
                    2 -> {
                        openHttpServer()
                    }
                    9 -> { //创建群组
                        // Closes the Wi-Fi-off dialog if an earlier status 10 showed it, then
                        // creates the group.
                        notOpenWifiDialog?.dismiss()
                        createGroup()
                    }
                }
            }
        }
        LiveEventBus.get<String>("wifim_go_send_data").observe(this) {
            // The first lambda waits 1500 ms. The second then opens the send screen and finishes
            // both the old send activity and this one.
            requestLaunchMain({
                delay(1500)
            },{
                startActivity(Intent(this@WifimScanCodeMigrationActivity, WifimSendDataActivity::class.java).putExtrasParams())
                ActivityUtils.finishActivity(WifimigrationOldSendActivity::class.java)
                finish()
            })
        }
    }
    /**
     * 创建群组
     */
    private fun createGroup() {
        // Without fine location permission, the method returns and no group is created.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        WifiP2pUtils.instance.createGroup(object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                LogUtils.e(TAG, "创建群组成功")
            }

            override fun onFailure(reason: Int) {
                LogUtils.e(TAG, "创建群组失败reason==$reason")
                dismissLoading()
                /*
                    0：ERROR 内部错误。
                    1：P2P_UNSUPPORTED 设备不支持 P2P，可能是 wifi 关闭了；
                    2：BUSY 系统不能服务请求；
                    3：NO_SERVICE_REQUESTS 该操作不能执行，因为没有添加服务请求；
                 */
                if (reason == WifiP2pManager.ERROR || reason == WifiP2pManager.BUSY) {  //p2p被占用, 需要重启手机wlan
                    showRebootOpenWifiDialog()
                }else{
                    ToastUtils.showLong("初始化失败请重试")
                }
            }
        })
    }

    private fun showRebootOpenWifiDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("", getString(R.string.wifim_p2p_occupy_error),
                {
                    // The result comes back to onActivityResult under WIFI_SETTINGS_CODE, which
                    // closes this screen if Wi-Fi is still off.
                    startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), WIFI_SETTINGS_CODE)
            }, {
                // Cancelling closes the screen without cleanup of the server or the group.
                finish()
            }).show()
    }

    /**
     * Shared by both dialogs that open Wi-Fi settings, so both returns are handled by the same
     * branch.
     */
    private val WIFI_SETTINGS_CODE = 1000
    /**
     * Cached so that repeated status 10 values reuse one dialog and status 9 can dismiss it.
     */
    private var notOpenWifiDialog: ConfirmPopupView? = null

    private fun showNotOpenWifiDialog() {
        if (notOpenWifiDialog == null) {
            notOpenWifiDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", getString(R.string.wifim_not_open_wifi_switch),
                    {
                        startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), WIFI_SETTINGS_CODE)
                    },
                    {
                        finish()
                    })
        }

        notOpenWifiDialog?.show()
    }

    private fun showOpenWifiHotSpotDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("", getString(R.string.wifim_failed_to_turn_on_wi_fi_hotspot),
                {
                    val intent = Intent()
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.action = Intent.ACTION_MAIN
                    // Explicit component for the system tethering settings screen. When the user
                    // returns, onResume retries opening the AP.
                    intent.component = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$TetherSettingsActivity"
                    )
                    startActivity(intent)
                },
                {
                    finish()
                }).show()
    }


    override fun onBackKeyDown() {
        LogUtils.e(TAG, "onKeyDown()")
        // The server is stopped before the link is torn down. onBackPressed below does the same
        // cleanup.
        mViewModel.stopMyHttpServer()
        //关闭群组
        if (connectionAndroidOrIos) WifiP2pUtils.instance.removeGroup() else mViewModel.closeWiFiAp()
        super.onBackKeyDown()
    }

    override fun onBackPressed() {
        LogUtils.e(TAG, "onBackPressed()")
        mViewModel.stopMyHttpServer()
        if (connectionAndroidOrIos) WifiP2pUtils.instance.removeGroup() else mViewModel.closeWiFiAp()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The receiver was registered only on the P2P path, and Android throws
        // IllegalArgumentException when unregistering a receiver that was never registered.
        if (connectionAndroidOrIos) {
            WifiBroadcastReceiver.instance.deleteListener()
            unregisterReceiver(WifiBroadcastReceiver.instance)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than WIFI_SETTINGS_CODE is ignored.
        when (requestCode) {
            WIFI_SETTINGS_CODE -> {
                //设置 Wifi 状态返回
                if (!NetworkUtils.getWifiEnabled())
                    finish()
            }
        }
    }

    /**
     * 打开 HttpServer
     */
    private fun openHttpServer() {
        LogUtils.e(TAG, "准备开启传输服务器" + WiFiHttpServerUtils.instance.httpServer)
        // If a server instance already exists, nothing happens and the status stays at 2.
        if (WiFiHttpServerUtils.instance.httpServer == null) {
            // The first lambda starts the server, the second runs on success and the third
            // receives the error.
            requestLaunchMain(
                {
                    mViewModel.startMyHttpServer()
                },
                {
                    dismissLoading()
                    wiFiApQRCode()
                    // Status 3 marks a running server with its QR code shown.
                    mViewModel.myHttpServerStatus.value=3
                },
                {
                    dismissLoading()
                    LogUtils.e(TAG, "开启传输服务器错误==$it")
                    // A BindException, matched case-insensitively in the error text, is treated
                    // like success: the QR code is still drawn and the status is set to 3.
                    if(it.toString().contains("java.net.BindException",true)){
                        wiFiApQRCode()
                        mViewModel.myHttpServerStatus.value=3
                    }else{
                        // Status 4 marks that the server could not be started.
                        mViewModel.myHttpServerStatus.value = 4
                        ToastUtils.showShort(R.string.wifim_start_data_transfer_server_failed)
                    }
                })
        }
    }
    /**
     * 生成二维码
     */
    private fun wiFiApQRCode() {
        requestLaunchMain({
            // The JSON comes from the P2P group info or the hotspot info, matching the path chosen
            // in initData.
            val wiFiInfoJson = GsonUtils.toJson(if (connectionAndroidOrIos) mViewModel.wifiP2PInfo.value else mViewModel.wiFiInfoBean.value)
            LogUtils.e(TAG, "生成二维码内容加密前==$wiFiInfoJson")
            // The JSON is Base64-encoded before being drawn into the QR code.
            val encode64 = EncodeUtils.base64Encode2String(wiFiInfoJson?.toByteArray())
            LogUtils.e(TAG, "生成二维码内容加密后==$encode64")
            // The QR bitmap is 220 dp converted to pixels and is passed to the next lambda.
            CodeUtils.createQRCode(encode64, SizeUtils.dp2px(220f))
        }, {
            mDatabind.wifimImageview.setImageBitmap(it)
        }, {
            // QR generation errors are logged and shown as a toast, and the status is left
            // unchanged.
            LogUtils.e("生成二维码错误" + it.message)
            ToastUtils.showShort(R.string.public_error_generating_qr_code)
        })
    }
}
