/*
 * Scans a QR code whose text is Base64-encoded JSON and uses it to join the sending device, either
 * by Wi-Fi P2P or by a Wi-Fi hotspot depending on WifiCommon.connectionAndroidOrIos. initData
 * registers the P2P and Wi-Fi switch receivers and starts the camera, and onDestroy undoes all
 * three. After a scan, the view model's myHttpServerStatus LiveData drives the connection dialog:
 * failure codes show a failure state, and code 7 opens WifimAcceptDataActivity once the success
 * animation ends. The camera is stopped while a connection is in progress and restarted when
 * dialogs are dismissed or the scan is abandoned.
 */
package cn.i4.mobile.wifimigration.ui.activity.new_receiving

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.LocationUtils
import cn.i4.mobile.commonsdk.app.utils.permission.requestWifiMigrationReceive
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.WifiBroadcastReceiver
import cn.i4.mobile.wifimigration.data.bean.WiFiInfoBean
import cn.i4.mobile.wifimigration.data.bean.WifimP2PInfo
import cn.i4.mobile.wifimigration.databinding.WifimNewReceivingActivityBinding
import cn.i4.mobile.wifimigration.ui.dialog.WifimConnectionDialog
import cn.i4.mobile.wifimigration.utils.WifiCommon
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils
import cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener

import java.io.Serializable

class WifimNewReceivingActivity :
    BaseActivity<WifimAcceptDataViewModel, WifimNewReceivingActivityBinding>(),
    CameraScan.OnScanResultCallback {

    /**
     * Request code for both Wi-Fi settings prompts; onActivityResult finishes the activity if
     * Wi-Fi is still off when the user returns.
     */
    private val WIFI_SETTINGS_CODE = 1000

    /**
     * Created on first use by showConnectionDialog and reused afterwards; whether it is showing
     * decides if onResume and scan errors restart the camera.
     */
    var wifimConnectionDialog: WifimConnectionDialog? = null
    /**
     * Stays null until initScanQRCode runs, so every use goes through a safe call.
     */
    private var mCameraScan: DefaultCameraScan? = null

    /**
     * Built once by showNotOpenWifiDialog and reused; dismissed on status 9 or when onResume finds
     * Wi-Fi enabled.
     */
    private var notOpenWifiDialog: ConfirmPopupView? = null

    /**
     * Reused for the extras of the next activity and cleared before each use, so no stale entries
     * carry over.
     */
    var bundle: Bundle? = null

    override fun layoutId(): Int = R.layout.wifim_new_receiving_activity

    @Point(pid = 60004.0, value = "进入新机接收扫描二维码页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The header is made transparent and its back image white; the include may be null, so the
        // block is skipped then.
        mDatabind.wifimNewReceivingInclude?.let {
            it.setBackgroundColor(it.resources.getColor(R.color.public_color_transparent))
            it.setTileBackImageColor(R.color.public_white)
        }
    }

    /**
     * The P2P receiver is registered before the Wi-Fi switch receiver, and the camera starts last.
     */
    override fun initData() {
        initWifiP2P()
        registerWifiSwitchBroadcast()
        initScanQRCode()
    }


    /**
     * Binds the shared receiver to the view model's listener, removes any existing P2P group, then
     * registers the receiver; tryCatch absorbs a failed registration. scanWifiP2PDevice
     * unregisters and calls this again.
     */
    private fun initWifiP2P() {
        WifiBroadcastReceiver.instance.initReceiver(mViewModel.directActionListener)
        WifiP2pUtils.instance.removeGroup()
        tryCatch {
            registerReceiver(
                WifiBroadcastReceiver.instance, WifiBroadcastReceiver.instance.getIntentFilter()
            )
        }
    }

    /**
     * Registration failures are absorbed by tryCatch, so a missing receiver never stops setup.
     */
    private fun registerWifiSwitchBroadcast() {
        tryCatch {
            registerReceiver(
                mViewModel.wifiStateBroadcastReceiver,
                mViewModel.wifiStateBroadcastReceiver.getIntentFilter()
            )
        }
    }

    private fun unRegisterWifiSwitchBroadcast() {
        tryCatch {
            unregisterReceiver(mViewModel.wifiStateBroadcastReceiver)
        }
    }

    /** 初始化二维码扫描界面 */
    private fun initScanQRCode() {
        // Only QR codes are decoded, and only inside an area of 0.8 of the preview with no
        // vertical or horizontal offset instead of the full frame.
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        mCameraScan = DefaultCameraScan(this, findViewById(R.id.previewView))
        // Results arrive in onScanResultCallback; the scan vibrates on a hit, allows pinch zoom
        // but no automatic zoom, and the camera starts at once.
        mCameraScan?.setOnScanResultCallback(this)
            ?.setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            ?.setVibrate(true)
            ?.setNeedAutoZoom(false)
            ?.setNeedTouchZoom(true)
            ?.startCamera()
    }

    override fun onResume() {
        // The camera is not restarted while the connection dialog is showing, so no new scan can
        // start during a connection.
        if (wifimConnectionDialog?.isShow() != true) {
            mCameraScan?.startCamera()
        }
        // Returning with Wi-Fi on, for example from the settings screen, removes the Wi-Fi-off
        // prompt.
        if (NetworkUtils.getWifiEnabled()) {
            notOpenWifiDialog?.dismiss()
        }
        super.onResume()
    }

    override fun onPause() {
        mCameraScan?.stopCamera()
        super.onPause()
    }

    override fun onStop() {
        mCameraScan?.stopCamera()
        super.onStop()
    }

    /**
     * In P2P mode peer discovery is stopped; in hotspot mode the saved network for the scanned
     * SSID is removed, using an empty SSID when it is null. The result is only logged, and nothing
     * is removed if no hotspot data was parsed.
     */
    override fun onBackPressed() {
        if (WifiCommon.connectionAndroidOrIos) {
            WifiP2pUtils.instance.stopPeerDiscovery()
        } else {
            mViewModel.wiFiInfoBean.value?.let {
                WifiUtils.withContext(applicationContext)
                    .remove(it.ssid ?: "", object : RemoveSuccessListener {
                        override fun success() {
                            LogUtils.e(TAG, "移除wifi热点记录成功")
                        }

                        override fun failed(errorCode: RemoveErrorCode) {
                            LogUtils.e(TAG, "移除wifi热点记录失败errorCode==$errorCode")
                        }
                    })
            }
        }
        super.onBackPressed()
    }

    /**
     * The listener is cleared before the P2P receiver is unregistered, then the Wi-Fi switch
     * receiver goes, and the camera is released last.
     */
    override fun onDestroy() {
        WifiBroadcastReceiver.instance.deleteListener()
        tryCatch {
            unregisterReceiver(WifiBroadcastReceiver.instance)
        }
        unRegisterWifiSwitchBroadcast()
        mCameraScan?.release()
        super.onDestroy()
    }

    override fun createObserver() {
        // Status 5 is set by connectToWifiHotspot on success; 6, 8 and 11 show the failure state;
        // 9 and 10 hide or show the Wi-Fi-off prompt; other values are ignored.
        mViewModel.myHttpServerStatus.observe(this) {
            when (it) {
                5 -> {
                    mViewModel.count = 0
                    mViewModel.getAllFileJson()
                }
                6 -> {
                    ToastUtils.showShort("wifi连接失败")
                    wifimConnectionDialog?.showConnectionFail()
                }
                7 -> {
                    mViewModel.closeWiFiP2PTicker()
                    // The listener is attached before showConnectionSuccess is called, so
                    // navigation waits for the success animation to finish.
                    wifimConnectionDialog?.addSuccessfulAnimationEndListen {
                        // If hasNeedSize is false, only the memory dialog is shown; its buttons
                        // finish the activity instead of this block.
                        if (!mViewModel.hasNeedSize()) {
                            showInsufficientMemoryDialog()
                            return@addSuccessfulAnimationEndListen
                        }
                        if (bundle == null) {
                            bundle = Bundle()
                        }
                        bundle?.let {
                            it.clear()
                            // The as? cast stores null when the value is not Serializable, so the
                            // next activity then receives no item.
                            it.putSerializable(
                                "wifiOldSendLoadItem",
                                mViewModel.wifiOldSendLoadItem.value as? Serializable
                            )
                            startActivity(
                                Intent(
                                    this@WifimNewReceivingActivity,
                                    WifimAcceptDataActivity::class.java
                                ).putExtras(it)
                            )
                        }
                        // The listener is removed before finishing so it cannot fire again on the
                        // reused dialog.
                        wifimConnectionDialog?.removeSuccessfulAnimationEndListen()
                        finish()
                    }
                    wifimConnectionDialog?.showConnectionSuccess()
                }
                8 -> {
                    wifimConnectionDialog?.showConnectionFail()
                }
                9 -> {
                    notOpenWifiDialog?.dismiss()
                }
                10 -> {
                    showNotOpenWifiDialog()
                }
                11 -> {
                    wifimConnectionDialog?.showConnectionFail()
                }
                else -> {}
            }
        }
    }

    /**
     * An empty result keeps the camera running and shows a toast. Otherwise the camera stops;
     * status 10 shows the Wi-Fi-off prompt and returns, and if it is not 10, the permission
     * request runs. Granted permission decodes and connects, and denied permission restarts the
     * camera. The method always returns true.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtils.e(TAG, "扫描结果result==${result?.text}")
        if (result?.text.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.wifim_data_information_not_scanned)
        } else {
            mCameraScan?.stopCamera()
            // Wi-Fi is switched off
            if (mViewModel.myHttpServerStatus.value == 10) {
                showNotOpenWifiDialog()
                return true
            }
            requestWifiMigrationReceive(this, {
                tryCatchError({
                    // Any exception from Base64 decoding or Gson parsing reaches the error block,
                    // which shows a toast and restarts the camera if the connection dialog is not
                    // showing.
                    val wifiJsonStr = String(EncodeUtils.base64Decode(result?.text))
                    LogUtils.e(TAG, "扫描结果result解码==$wifiJsonStr")
                    // The mask is hidden again by the connection dialog's dismiss listener.
                    mDatabind.wifimNewReceivingActivityMask.visibility = View.VISIBLE

                    showConnectionDialog()
                    if (WifiCommon.connectionAndroidOrIos) {
                        //WIFI P2P
                        mViewModel.wifiP2PInfo.value =
                            Gson().fromJson(wifiJsonStr, WifimP2PInfo::class.java)
                        scanWifiP2PDevice()
                    } else {
                        //WIFI热点Wifi Hotspot
                        mViewModel.wiFiInfoBean.value =
                            Gson().fromJson(wifiJsonStr, WiFiInfoBean::class.java)
                        connectToWifiHotspot()
                    }
                }, {
                    ToastUtils.showShort(R.string.wifim_data_information_not_scanned)
                    if (wifimConnectionDialog?.isShow() != true) {
                        mCameraScan?.startCamera()
                    }
                })
            }, {
                mCameraScan?.startCamera()

            })
        }
        return true
    }

    /**
     * Re-registers the P2P receiver first, then needs P2P info and fine location permission:
     * missing info shows a toast, and missing permission returns silently. With the location
     * provider off, location settings open but discovery still starts. Discovery failing with
     * ERROR or BUSY closes the connection dialog and shows a Wi-Fi settings prompt; other failure
     * reasons are only logged.
     */
    fun scanWifiP2PDevice() {
        WifiBroadcastReceiver.instance.deleteListener()
        tryCatch {
            unregisterReceiver(WifiBroadcastReceiver.instance)
        }
        initWifiP2P()
        mViewModel.isFristConnect = true
        if (mViewModel.wifiP2PInfo.value == null) {
            ToastUtils.showShort("没有wifi直连数据信息")
            return
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (!LocationUtils.isProvider()) {
            ToastUtils.showShort(R.string.wifim_location_info_switch)
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        WifiP2pUtils.instance.discoverPeers(object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                LogUtils.e(TAG, "扫描附近wifi成功")
            }

            override fun onFailure(reason: Int) {
                LogUtils.e(TAG, "扫描附近wifi失败reason==$reason")
                if (reason == WifiP2pManager.ERROR || reason == WifiP2pManager.BUSY) {
                    wifimConnectionDialog?.dismiss()
                    showRebootOpenWifiDialog(R.string.wifim_p2p_occupy_error)
                }
            }
        })
    }

    /**
     * The dialog is built once and cannot be dismissed by an outside touch. The P2P ticker opens
     * on every call and is closed by the dismiss listener or status 7.
     */
    fun showConnectionDialog() {
        if (wifimConnectionDialog == null) {
            wifimConnectionDialog = WifimConnectionDialog(this)
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(wifimConnectionDialog)
        }

        // The dismiss listener is attached when none is set yet, and it removes itself after
        // running. Dismissal stops the P2P ticker, resumes scanning and hides the mask.
        if (wifimConnectionDialog?.hasDismissListen() != true) {
            wifimConnectionDialog?.addDismissListen {
                mViewModel.closeWiFiP2PTicker()
                mCameraScan?.startCamera()
                mDatabind.wifimNewReceivingActivityMask.visibility = View.GONE
                wifimConnectionDialog?.removeDismissListen()
            }
        }
        mViewModel.openWiFiP2PTicker()

        // Posted to the dialog's queue, so the loading state is applied after the show call below.
        wifimConnectionDialog?.post {
            wifimConnectionDialog?.showConnectionLoading()
        }

        wifimConnectionDialog?.show()
    }

    /** 连接wifi热点 */
    fun connectToWifiHotspot() {
        // A null SSID or password becomes an empty string. The timeout is 1000 * 30 = 30000 ms.
        // Success sets status 5, which the observer turns into a file list request; only
        // COULD_NOT_ENABLE_WIFI shows a prompt, and other errors are only logged.
        WifiUtils.withContext(applicationContext)
            .connectWith(
                mViewModel.wiFiInfoBean.value?.ssid ?: "",
                mViewModel.wiFiInfoBean.value?.password ?: ""
            )
            .setTimeout(
                1000 * 30L
            )
            .onConnectionResult(object : ConnectionSuccessListener {
                override fun success() {
                    mViewModel.myHttpServerStatus.value = 5
                }

                override fun failed(errorCode: ConnectionErrorCode) {
                    LogUtils.e(TAG, "连接wifi热点失败errorCode==$errorCode")
                    when (errorCode) {
                        ConnectionErrorCode.COULD_NOT_ENABLE_WIFI -> {
                            showRebootOpenWifiDialog(R.string.wifim_reboot_open_wifi)
                        }
                        else -> {}
                    }
                }
            }).start()
    }


    /**
     * The prompt cannot be dismissed by back or outside touch: confirming opens Wi-Fi settings for
     * a result, and cancelling finishes the activity.
     */
    private fun showRebootOpenWifiDialog(messageRes: Int) {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asConfirm("",
                getString(messageRes), {
                    startActivityForResult(
                        Intent(Settings.ACTION_WIFI_SETTINGS),
                        WIFI_SETTINGS_CODE
                    )

                }, {
                    finish()
                }).show()
    }

    /**
     * Cancelling restarts the camera, which the scan callback stopped before showing this prompt.
     */
    private fun showNotOpenWifiDialog() {
        if (notOpenWifiDialog == null) {
            notOpenWifiDialog = XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("",
                    getString(R.string.wifim_not_open_wifi_switch), {
                        startActivityForResult(
                            Intent(Settings.ACTION_WIFI_SETTINGS),
                            WIFI_SETTINGS_CODE
                        )

                    }, {
                        mCameraScan?.startCamera()
                    })
        }
        notOpenWifiDialog?.show()
    }

    /**
     * Both buttons finish the activity; confirming first navigates to the given route.
     */
    fun showInsufficientMemoryDialog() {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asConfirm("",
                getString(R.string.public_insufficient_memory_prompt), {
                    navigation("/slimming/SlimmingMainActivity")
                    finish()
                }, {
                    finish()
                })
            .show()
    }


    /**
     * Returning from either Wi-Fi settings prompt with Wi-Fi still off finishes the activity;
     * otherwise it stays, and onResume then dismisses the Wi-Fi-off prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WIFI_SETTINGS_CODE && !NetworkUtils.getWifiEnabled()) {
            finish()
        }
    }

}
