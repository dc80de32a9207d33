/*
 * Hosts the app's four-page main screen and ties app-wide services, broadcasts and connection
 * requests to its lifecycle. initView hides the keyboard, handles any connection request in the
 * launch intent, sets up the pager and tabs, shows the agreement dialog, then starts the HTTP
 * service, event and broadcast observers, widget setup and battery receiver. Once Privacy calls
 * back its observer, daily logs are sent and an update check runs, whose result shows a single
 * reused popup. USB and Wi-Fi broadcasts drop connections of the matching mode, and onDestroy
 * tears down the USB link.
 */
package cn.i4.mobile

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getScreenIntent
import cn.i4.mobile.commonsdk.app.ext.registerBatteryReceiver
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ext.startForegroundRunService
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ext.stopRunService
import cn.i4.mobile.commonsdk.app.service.DurableRunService
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService
import cn.i4.mobile.commonsdk.app.service.ScreenShotService
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.ui.dialog.server.ServiceConnectDialogFragment
import cn.i4.mobile.commonsdk.app.ui.dialog.updata.UpdateDialog
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.cache.system.Privacy
import cn.i4.mobile.commonsdk.app.utils.record.ScreenShotUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckPrivacy
import cn.i4.mobile.commonsdk.app.utils.statistics.point.DevicesEvent
import cn.i4.mobile.commonsdk.app.utils.statistics.point.PointMark
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService
import cn.i4.mobile.databinding.ActivityMainBinding
import cn.i4.mobile.screencast.tools.closeUsbCast
import cn.i4.mobile.screencast.usbsource.UsbProtocol
import cn.i4.mobile.utils.ext.initMain
import cn.i4.mobile.widget2.model.initAppWidget
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.decodeString

class MainActivity: BaseActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press that did not leave; starting at 0 means the
     * first press only records the time.
     */
    private var exitTime: Long = 0
    /**
     * Built on the first update notice and reused after, so repeated notices show the same popup
     * instead of stacking new ones.
     */
    private var updateDialog: BasePopupView? = null
    /**
     * Content view held inside updateDialog, kept so later version info can be pushed into it.
     */
    private var updateDialogCustom: UpdateDialog? = null
    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.hideSoftInput(this)
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        //外部启动连接操作
        externalStartConnect(intent)
        initViews()
        // The agreement dialog is shown here, but the log and update requests wait for the Privacy
        // callback registered in createObserver.
        addUserProtocolDialog()
        init()
    }

    /**
     * Called once from initView, after the pager and tabs exist; the HTTP service is started
     * rather than bound, so it keeps running on its own after this activity goes away.
     */
    private fun init() {
        //启动http服务
        startService(Intent(this, HttpBinderService::class.java))
        //监听
        registerObserver()
        //widget2初始
        initAppWidget()
        //注册电量监听
        registerBatteryReceiver()
    }

    private fun addUserProtocolDialog() {
        DialogShow.sendAgreementPermissionDialog(this)
    }

    /**
     * Reached only from the Privacy observer, so every callback sends both logs again and repeats
     * the update check.
     */
    private fun addPermissionRequest() {
        //发送每日流量与心跳日志
        DevicesEvent.sendAppEveryDayFlowEventLogRequest()
        DevicesEvent.sendHeartbeat10SecondEventLogRequest()
        //检查更新
        addVersionUpdate()
    }

    @CheckPrivacy
    private fun addVersionUpdate() {
        // Results arrive through downloadViewModel.isNeedUpdata, observed in createObserver.
        downloadViewModel.getAppVersionName(false)
        downloadViewModel.checkTaskStatus()
    }

    override fun createObserver() {
        // observeForever keeps delivering regardless of this activity's lifecycle state; emissions
        // whose isNeedUpdata is false do nothing.
        downloadViewModel.isNeedUpdata.observeForever {
            if (it.isNeedUpdata) {
                if (updateDialog == null) {
                    updateDialogCustom = UpdateDialog(this)
                    updateDialog = XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(updateDialogCustom)
                }
                // post queues setViewInfos on the view's message queue, so a freshly built view is
                // filled once it is attached rather than before.
                updateDialogCustom?.post {
                    updateDialogCustom?.setViewInfos(it)
                }
                updateDialog?.show()
            }
        }
        Privacy.addObserver(this) {
            Logger.d(javaClass.simpleName + "complete update")
            addPermissionRequest()
        }
    }

    private fun initViews() {
        mDatabind.viewPager2.initMain(this)

        // Swiping is off, so pages change only through the tabs and setSelectViewPageAndTab.
        mDatabind.viewPager2.isUserInputEnabled = false
        //默认选中第一个
        setSelectViewPageAndTab(0)
    }

    /**
     * Tab views 1 to 4 select pages 0 to 3.
     */
    override fun initEvent() {
        selectedClickNoRepeat(mDatabind.mainButtomInclude.mainButtomCl1,0)
        selectedClickNoRepeat(mDatabind.mainButtomInclude.mainButtomCl2,1)
        selectedClickNoRepeat(mDatabind.mainButtomInclude.mainButtomCl3,2)
        selectedClickNoRepeat(mDatabind.mainButtomInclude.mainButtomCl4,3)
    }

   private fun selectedClickNoRepeat(view: View,index: Int) {
       view.setOnClickListener {
           setSelectViewPageAndTab(index)
       }
   }

    /**
     * Jumps without smooth scrolling, then gives each Lottie view the selected index together with
     * its own index; e.g. itemIndex 2 gives the third tab the pair (2,2) and the others
     * non-matching pairs.
     */
    private fun setSelectViewPageAndTab(itemIndex : Int) {
        mDatabind.viewPager2.setCurrentItem(itemIndex,false)
        LottieAnimationBindingAdapter.playAnimationControl(itemIndex,0,mDatabind.mainButtomInclude.mainButtomLottie1)
        LottieAnimationBindingAdapter.playAnimationControl(itemIndex,1,mDatabind.mainButtomInclude.mainButtomLottie2)
        LottieAnimationBindingAdapter.playAnimationControl(itemIndex,2,mDatabind.mainButtomInclude.mainButtomLottie3)
        LottieAnimationBindingAdapter.playAnimationControl(itemIndex,3,mDatabind.mainButtomInclude.mainButtomLottie4)
    }

    private fun registerObserver() {
        //截屏操作
        addEventLiveData("start_screen_shot", this, Observer<Boolean> {
            // Each "start_screen_shot" event asks the system for capture consent; the result code
            // and data are wrapped by getScreenIntent and bound to ScreenShotService with
            // ScreenShotUtils.INSTANCE as the connection, and BIND_AUTO_CREATE creates the service
            // if it is not running.
            val mMediaProjectionManager: MediaProjectionManager = getSystemService(AppCompatActivity.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val captureIntent: Intent = mMediaProjectionManager.createScreenCaptureIntent()
            startNewActivityForResult(captureIntent, 300) { resultCode, data ->
                bindService(getScreenIntent(resultCode, data,ScreenShotService::class.java),ScreenShotUtils.INSTANCE,BIND_AUTO_CREATE)
            }
        })
        //开启http 后台服务
        addEventLiveData("http_durable_run_service", this, Observer<Boolean> {
            // True starts DurableRunService in the foreground, passing an intent for this activity
            // under "event"; false stops it together with RemoteScreenOutputService.
            if (it) {
                //开启
                val mForegroundService = Intent(this@MainActivity, DurableRunService::class.java)
                mForegroundService.putExtra("event", Intent(this@MainActivity, MainActivity::class.java))
                mForegroundService.startForegroundRunService(this@MainActivity, mForegroundService)
            } else {
                //关闭
                stopRunService(DurableRunService::class.java)
                stopRunService(RemoteScreenOutputService::class.java)
            }
        })

        registerReceiverService(arrayOf("android.hardware.usb.action.USB_STATE")) { _, intent ->
            val isConnected =
                intent?.extras?.getBoolean("connected")
            // A missing "connected" extra gives null and is ignored; only an explicit false
            // counts, and only a connection in CONNECT_USB mode is dropped.
            if (isConnected != null && !isConnected) {
                val model = connectService.getDeviceState().value

                if (model?.connectMode == ConnectMode.CONNECT_USB) {
                    connectService.disConnection()
                }
            }
        }

        //wifi 链接改变
        registerReceiverService(arrayOf(WifiManager.NETWORK_STATE_CHANGED_ACTION)) { _, intent ->
            val oldNetWorkinfo = intent?.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            // Only the DISCONNECTED state matters, and only connections made by number or scan
            // code are dropped, leaving USB ones alone.
            if (oldNetWorkinfo?.state == NetworkInfo.State.DISCONNECTED) {
                val model = connectService.getDeviceState().value
                if (model?.connectMode == ConnectMode.CONNECT_NUMBER || model?.connectMode == ConnectMode.CONNECT_SCAN_CODE) {
                    connectService.disConnection()
                }
            }
        }
    }

    /**
     * Intents delivered to this existing instance get the same connection handling as the launch
     * intent in initView.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //外部启动连接操作
        externalStartConnect(intent)
    }
    @CheckPrivacy
    private fun externalStartConnect(intent: Intent?) {
            // Logged with value 1 on every call, before the id is read, even when the intent is
            // null or has no id.
            DevicesEvent.sendOperateEventLogRequest(PointMark.ANDROID_CONNECT_TRY_CONNECT,1)
        intent?.apply {
            // A missing "id" gives -1, which matches no branch.
            val id = getIntExtra("id",-1)
            when(id){
                103 -> {
                   // The "data" extra goes through decodeString before being used as the
                   // connection target.
                   val ip = this@MainActivity.decodeString(getStringExtra("data"))
                    connectService.connection(ip)
                }
                104 -> {
                    //看连接状态
                    if (connectService.getDeviceState().value?.connect != ConnectService.DEVICE_CONNECT_SUCCESS)
                        connectService.disConnection()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 200 is handled and requestCode is not checked, so any returning activity
        // with that code and a "numberCode" extra starts a connection.
        if (resultCode == 200) {
            //扫描或者手动输入
            val number = data?.getStringExtra("numberCode")
            // A missing "mode" defaults to 1, giving scan-code mode and log value 2; any other
            // mode gives number mode and log value 3. With data null, number is null and nothing
            // runs.
            val mode = data?.getIntExtra("mode", 1)
            number?.let {
                    connectService.connection(number, if (mode == 1) ConnectMode.CONNECT_SCAN_CODE else ConnectMode.CONNECT_NUMBER)
                DevicesEvent.sendOperateEventLogRequest(PointMark.ANDROID_CONNECT_TRY_CONNECT,if (mode == 1) 2 else 3)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val loadingPopup = ServiceConnectDialogFragment()
        loadingPopup.dismissDialog(supportFragmentManager)
    }

    override fun onBackKeyDown() {
        // Example: a press at 10000 ms with exitTime 0 only records 10000; another press at 11500
        // ms is within 2000 ms and goes home.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis()
        } else {

            // Sends the user to the home screen instead of finishing, so this activity and its
            // services stay alive.
            val intent = Intent(Intent.ACTION_MAIN).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of this activity, sending a USB disconnect and closing USB casting
        // with a reason text.
        UsbProtocol.sendDisConnect(4)
        closeUsbCast("主进程Destroy触发关闭")
    }
}
