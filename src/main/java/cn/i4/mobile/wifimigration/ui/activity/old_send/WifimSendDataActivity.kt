/*
 * Screen on the sending device that stays up while data is sent and controls how the link is torn
 * down. initView keeps the screen on and binds the view model, adapter and click proxy, then
 * initData starts the heartbeat and header data. Event-bus messages update items and record
 * heartbeats. Back and cancel both go through returnProcessing, which asks for confirmation while
 * the transfer is running. Cancelling, the view model's isEnd turning true, and onDestroy all call
 * clearFlags, which tears down the P2P group or the hotspot and drops the keep-screen-on flag.
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.WifiBroadcastReceiver
import cn.i4.mobile.wifimigration.data.bean.WifimSendDataSuccessBean
import cn.i4.mobile.wifimigration.databinding.WifimSendDataActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifiSendDataAdapter
import cn.i4.mobile.wifimigration.utils.WifiCommon
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener

class WifimSendDataActivity : BaseActivity<WifiScanCodeViewModel, WifimSendDataActivityBinding>() {
    /**
     * Bound as the layout's click handler, so the on-screen cancel or confirm button takes the
     * same path as the back key.
     */
    inner class ProxyClick {
        fun cancelOrConfirm() {
            returnProcessing()
        }
    }

    /**
     * Kept so the isEnd observer can dismiss the dialog if the transfer ends while it is still
     * open.
     */
    private var cancelReceivingDialog: ConfirmPopupView? = null

    /**
     * Holds the observeForever observer, which is not tied to the lifecycle, so onDestroy can
     * remove it by reference.
     */
    var observers: Observer<String>? = null

    override fun layoutId(): Int {
        return R.layout.wifim_send_data_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stops the screen from sleeping during the transfer; clearFlags removes this flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mDatabind.wifimSendDataInclude?.apply {
            setTileBackImageColor(R.color.public_white)
            setTileColor(this.resources.getColor(R.color.public_white))
            setBackgroundColor(this.resources.getColor(R.color.public_color_transparent))
        }
        mDatabind.wifimSendDataViewModel = mViewModel
        mDatabind.wifiSendDataAdapter = WifiSendDataAdapter()
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        mViewModel.heartbeat()
        mViewModel.setAdapterAndHeader()
        mViewModel.initHeaderData()
        ToastUtils.showLong(R.string.wifim_prompt_during_transmission)
    }

    private fun returnProcessing() {
        // Any value other than 0 finishes the activity at once with no dialog.
        if (mViewModel.headerDataBean.transmissionAllStatus == 0) {
            //没有结束
            //弹窗
            showCancelReceivingDialog()
        } else {
            //结束了
            finish()
        }
    }

    override fun onBackPressed() {
        returnProcessing()
    }

    /**
     * Only the back key goes through returnProcessing and is consumed. Other keys are left to
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnProcessing()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showCancelReceivingDialog() {
        // The lambda runs only on confirm; dismissing the dialog any other way leaves the transfer
        // running.
        cancelReceivingDialog = XPopup.Builder(this)
            .asConfirm(
                getString(R.string.wifim_cancel_sending_reminder),
                getString(R.string.wifim_cancel_reminder)
            ) {
                cancelTransmission()
            }
        cancelReceivingDialog?.show()
    }

    @Point(value = "旧机发送数据中点击取消发送", pid = 60005.0)
    private fun cancelTransmission() {
        // Cancels the transfer and tears down the connection, but does not finish the activity.
        mViewModel.cancelAll()
        clearFlags()
    }

    override fun createObserver() {
        LiveEventBus.get("wifim_send_data_success", WifimSendDataSuccessBean::class.java)
            .observe(this, Observer {
                it?.let {
                    mViewModel.updateItem(it)
                }
            })

        LiveEventBus.get("wifim_heartbeat", String::class.java)
            .observeForever(Observer<String> {
                LogUtils.e(TAG, "收到发送过来的心跳")
                mViewModel.heartbeatTag = true
            }.apply {
                observers = this
            })

        mViewModel.isEnd.observe(this, Observer {
            if (it) {
                clearFlags()
                cancelReceivingDialog?.dismiss()
            }
        })

    }

    private fun clearFlags() {
        // A true value takes the P2P path and removes the group; otherwise the hotspot network
        // record is removed and the access point is closed.
        if (WifiCommon.connectionAndroidOrIos) {
            WifiBroadcastReceiver.instance.deleteListener()
            //删除群组
            WifiP2pUtils.instance.removeGroup()
        } else {
            //移除热点
            mViewModel.wiFiInfoBean.value?.let {
                // A null ssid is passed on as an empty string.
                WifiUtils.withContext(applicationContext).remove(it.ssid ?: "",
                    object : RemoveSuccessListener {
                        override fun success() {
                            LogUtils.e(TAG, "移除wifi热点记录成功")
                        }

                        override fun failed(errorCode: RemoveErrorCode) {
                            LogUtils.e(TAG, "移除wifi热点记录失败errorCode==$errorCode")
                        }
                    })
            }

            //关闭wifi热点
            mViewModel.closeWiFiAp()
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // Runs again here even if cancel or isEnd already called clearFlags.
        clearFlags()
        observers?.let {
            LiveEventBus.get("wifim_heartbeat", String::class.java)
                .removeObserver(it)
        }
        //关闭数据服务
        mViewModel.stopMyHttpServer()
        super.onDestroy()
    }

}
