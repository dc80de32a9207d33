/*
 * Runs the receiving side of a Wi-Fi data migration. initData registers the view model's Wi-Fi
 * state receiver, reads the item list passed in the intent, starts the heartbeat and seeds the
 * adapter and header. LiveData observers then drive the rest: a non-empty item list requests the
 * sender's data, and smsTag starts the default-SMS-app check. isEnd closes the cancel dialog and
 * logs which item types finished, and server status 10 cancels everything. Back, the cancel button
 * and onDestroy all route through returnProcessing or releaseConnection, which clear the
 * keep-screen-on flag and, in one connection mode, tear down the peer-to-peer group.
 */
package cn.i4.mobile.wifimigration.ui.activity.new_receiving

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.view.KeyEvent
import android.view.WindowManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.statistics.point.DevicesEvent
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.broadcast.WifiBroadcastReceiver
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.databinding.WifimAcceptDataActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter
import cn.i4.mobile.wifimigration.utils.WifiCommon
import cn.i4.mobile.wifimigration.utils.wifi.WifiP2pUtils
import cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import org.json.JSONArray
import org.json.JSONObject

class WifimAcceptDataActivity : BaseActivity<WifimAcceptDataViewModel, WifimAcceptDataActivityBinding>() {

    /**
     * Built on first use and reused afterwards. It is dismissed when the transfer ends.
     */
    private var cancelReceivingDialog: ConfirmPopupView? = null
    /**
     * Re-read from Telephony before each SMS decision.
     */
    private var defaultSmsApp: String? = ""
    /**
     * Request code shared by both role-request intents and checked in onActivityResult.
     */
    private val setSmsApp = 1001


    override fun layoutId(): Int {
        return R.layout.wifim_accept_data_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Keeps the screen on while receiving. clearFlags removes the flag on cancel and on
        // destroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mDatabind.wifimAcceptDataInclude?.run {
            setTileBackImageColor(R.color.public_white)
            setTileColor(resources.getColor(R.color.public_white))
            setBackgroundColor(resources.getColor(R.color.public_color_transparent))
        }
        mDatabind.wifimAcceptDataViewModel = mViewModel
        mDatabind.wifiAcceptDataAdapter =
            WifiAcceptDataAdapter()
        mDatabind.click = ProxyClick()

    }

    override fun initData() {
        super.initData()
        // Every registration here is paired with the unregisterReceiver call in onDestroy.
        registerReceiver(
            mViewModel.wifiStateBroadcastReceiver,
            mViewModel.wifiStateBroadcastReceiver.getIntentFilter()
        )
        // Unchecked cast of the serializable extra. It is null when the extra is absent.
        val list =
            this.intent.getSerializableExtra("wifiOldSendLoadItem") as MutableList<WifiOldSendLoadItem>?
        mViewModel.heartbeat()
        mViewModel.setAdapterAndHeader(list)
        mViewModel.initHeaderData()
        ToastUtils.showLong(R.string.wifim_prompt_during_transmission)
    }

    override fun createObserver() {
        // Each non-null, non-empty emission asks the sender for its data again.
        mViewModel.wifiOldSendLoadItems.observe(this) {
            if (!it.isNullOrEmpty()) {
                mViewModel.requestSenderData()
            }
        }
        // Only true acts. A null default package, or this app already being the default, goes
        // straight to getItemSMS. Any other package, for example another messaging app, shows the
        // request dialog first.
        mViewModel.smsTag.observe(this) {
            if (it == true) {
                defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(this)
                LogUtils.e(TAG, "defaultSmsApp==$defaultSmsApp")
                if (defaultSmsApp != null && !defaultSmsApp.equals(AppUtils.getAppPackageName())) {
                    //显示请求设置默认短信的弹框
                    showSmsDialog()
                } else {
                    //可以传输短信
                    mViewModel.getItemSMS()
                }
            }
        }

        // On true, an open cancel dialog is dismissed so the user cannot cancel a finished
        // transfer.
        mViewModel.isEnd.observe(this) {
            //传输完成
            if (it) {
                if (cancelReceivingDialog != null){
                    cancelReceivingDialog?.dismiss()
                }
                requestUploadCompletionType()
            }
        }


        // Only status 10 is handled; every other value is ignored.
        mViewModel.myHttpServerStatus.observe(this){
            //断开连接
            when(it){
                10 ->{
                    cancelTransmission()
                }
            }
        }

    }

    /**
     * Builds {"wifi_transport_complete_type": [itemType, ...]} from the selected items only. For
     * example, three items with two selected give a two-element array. A null list gives an empty
     * array. The result is sent as event 60007.
     */
    private fun requestUploadCompletionType() {
        val data = JSONObject()
        val jsonArray = JSONArray()
        mViewModel.wifiOldSendLoadItems.value?.let {
            // The loop variable shadows the outer JSONObject; the put after the loop uses the
            // outer object.
            for (data in it) {
                if (data.select) {
                    jsonArray.put(data.itemType)
                }
            }
        }
        data.put("wifi_transport_complete_type", jsonArray)
        DevicesEvent.sendEventLogRequest(60007.0, data)
    }

    private fun showCancelReceivingDialog() {
        if (cancelReceivingDialog == null) {
            cancelReceivingDialog = XPopup.Builder(this)
                .asConfirm(
                    getString(R.string.wifim_cancel_receiving_reminder),
                    getString(R.string.wifim_cancel_reminder)
                ) {
                    cancelTransmission()
                }
        }
        cancelReceivingDialog?.show()
    }

    @Point(pid = 60006.0, value = "新机接收数据中点击取消接收")
    private fun cancelTransmission() {
        mViewModel.cancelAll()
        // Only when WifiCommon.connectionAndroidOrIos is true are the broadcast listener and the
        // P2P group removed.
        if (WifiCommon.connectionAndroidOrIos) {
            WifiBroadcastReceiver.instance.deleteListener()
            WifiP2pUtils.instance.removeGroup()
        }
        clearFlags()
    }


    private fun showSmsDialog() {

        // The dialog has an empty title, and its message is filled with the app name. Confirm asks
        // for the SMS role; cancel skips SMS.
        XPopup.Builder(this@WifimAcceptDataActivity)
            .asConfirm(
                "",
                String.format(
                    getString(R.string.wifim_request_sms_change_default_tips),
                    AppUtils.getAppName()
                ),
                {
                    setAppAsTheDefaultSMSApp(AppUtils.getAppPackageName())
                },
                {
                    //取消不传短信了
                    mViewModel.setSMSnotPermission()
                }
            ).show()
    }

    private fun setAppAsTheDefaultSMSApp(packageName: String) {
        LogUtils.e(TAG, "packageName==$packageName")
        // Above P (API 29 and up), the SMS role is requested through RoleManager. Older versions
        // use ACTION_CHANGE_DEFAULT with this package as an extra.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val roleManager = getSystemService(
                RoleManager::class.java
            )
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
            startActivityForResult(intent, setSmsApp)
        } else {
            val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
            intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
            startActivityForResult(intent, setSmsApp)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies the same rule as the smsTag observer to the new default. If it is null or this
        // app, SMS is transferred; if it is another package, SMS is marked not permitted.
        if (requestCode == setSmsApp) {
            defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(this)
            LogUtils.e(TAG, "defaultSmsApp==$defaultSmsApp")
            if (defaultSmsApp != null && !defaultSmsApp.equals(AppUtils.getAppPackageName())) {
                mViewModel.setSMSnotPermission()
            } else {
                //设为了短信默认应用直接传
                mViewModel.getItemSMS()
            }
        }
    }

    /**
     * Bound to the layout as click, so the layout calls cancelOrConfirm.
     */
    inner class ProxyClick {
        fun cancelOrConfirm() {
            returnProcessing()
        }

    }

    private fun returnProcessing() {
        // A status of 0 asks before cancelling. Any other value closes the screen at once.
        if (mViewModel.headerDataBean.transmissionAllStatus == 0) {
            //显示取消接收弹框
            showCancelReceivingDialog()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        //返回键
        returnProcessing()
    }

    /**
     * Handles only the back key here; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the key means the base onKeyDown never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnProcessing()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun clearFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // Unregistered before releaseConnection, matching the register in initData.
        unregisterReceiver(mViewModel.wifiStateBroadcastReceiver)
        // Runs even after a cancel has already cleared the flag and removed the group, so those
        // steps can repeat.
        releaseConnection()
        super.onDestroy()
    }

    private fun releaseConnection() {
        clearFlags()
        if (WifiCommon.connectionAndroidOrIos) {
            WifiBroadcastReceiver.instance.deleteListener()
            WifiP2pUtils.instance.removeGroup()
        }
    }

}
