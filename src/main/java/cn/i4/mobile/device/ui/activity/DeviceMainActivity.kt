/*
 * This is the device overview screen, reached through an ARouter path. Work starts only after the
 * user accepts the agreement dialog, and refusing it closes the activity. Acceptance runs
 * initBinding, which registers an uninstall listener, fills the tab titles, starts a
 * once-per-second CPU poll, requests runtime permissions and listens for battery updates. Each of
 * these writes into DeviceOverviewViewModel, which the layout binds to. onDestroy stops the
 * receivers and the CPU timer that were actually started.
 */
package cn.i4.mobile.device.ui.activity

import cn.i4.mobile.commonsdk.app.core.RouterHub
import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ext.getExtrasString
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.permission
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.device.R
import cn.i4.mobile.device.databinding.DeviceActivityMainBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = RouterHub.DeviceInfoGroup.DeviceMainActivity)
public class DeviceMainActivity : BaseActivity<DeviceOverviewViewModel, DeviceActivityMainBinding>() {

    override fun layoutId(): Int {
        return R.layout.device_activity_main
    }

    /**
     * Kept so onDestroy can dispose the one-second CPU subscription through RxUtils.disConnect.
     */
    var cpuDisposable: Disposable? = null
    private var uninstallReceiver: BroadcastReceiver? = null
    private var batteryReceiver: BroadcastReceiver? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //ARouter参数注入
        ARouter.getInstance().inject(this)
        mDatabind.data = mViewModel
        mDatabind.click = DeviceProxyClick()
        // The first lambda runs on acceptance and the second on refusal. Until acceptance no
        // receiver or timer exists, which is why onDestroy guards with ?. before unregistering.
        DialogShow.sendAgreementPermissionDialog(this, {
            initBinding()
        }, {
            finish()
        })
    }

    private fun initBinding() {
        //注册卸载广播
        observerUninstallResult()
        //通知监听Viewpager Tab页卡
        mViewModel.notifyTabTitle()
        //获取CPU信息
        timeNotifyCpuInfo()
        //申请权限
        permission.also {
            // The priority state is set on the shared permission helper before the requests are
            // added, so this batch uses FREE_BACK.
            it.priorityState = PermissionI4.PriorityState.FREE_BACK
        }.addPermissionRequests(
            this, arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), {
                mViewModel.notifyReadPermission(this)
            }
        )
        //获取电量信息
        registerBattery()
        mDatabind.deviceGlSf.let {

        }
    }

    private fun timeNotifyCpuInfo() {
        // Observable.interval first emits after one second and then every second, on RxJava's
        // computation scheduler by default. Each tick replaces cpuInfoArray on the current
        // overview value, so deviceOverviewInfo must already hold a value.
        cpuDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                mViewModel.deviceOverviewInfo.value!!.cpuInfoArray =
                    mViewModel.notifyCpuInfo()
            }
    }

    inner class DeviceProxyClick {
        var back = View.OnClickListener {
            finish()
        }
    }

    /**
     * Each battery broadcast is read into level, voltage, temperature, technology, status and
     * health and passed to notifyBatteryInfo. Missing int extras default to 0.
     */
    fun registerBattery() {
        batteryReceiver =
            registerReceiverService(
                arrayOf(Intent.ACTION_BATTERY_CHANGED)
            ) { _, intent: Intent? ->
                if (intent != null) {
                    if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                        //获取当前电量
                        val level = intent.getIntExtra("level", 0)
                        val voltage = intent.getIntExtra("voltage", 0)
                        val temperature = intent.getIntExtra("temperature", 0)
                        val technology = intent.getExtrasString("technology")
                        val status = BatteryInfo.getBatteryStatus(
                            intent.getIntExtra(
                                "status",
                                0
                            )
                        )
                        var statusRecognition = status
                        // Below level 20 the mapped status is replaced by a fixed low-battery
                        // label. For example, level 15 while charging shows that label instead of
                        // the charging state. The raw level extra is compared without dividing by
                        // the scale.
                        if (level < 20)
                            statusRecognition = "低电量"

                        val health = BatteryInfo.getHealthStatus(
                            intent.getIntExtra(
                                "health",
                                0
                            )
                        )
                        mViewModel.notifyBatteryInfo(
                            level,
                            voltage,
                            temperature,
                            technology,
                            statusRecognition,
                            health
                        )
                    }
                }
            }
    }


    //辅助应用程序卸载监听
    private fun observerUninstallResult() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addDataScheme("package")
        uninstallReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, data: Intent?) {
                // Removals that are part of an update (EXTRA_REPLACING true) are skipped, so only
                // real uninstalls reach the view model.
                if (data != null && !data.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    val dataString = data.dataString
                    if (dataString != null) {
                        // dataString has the form "package:<name>". Dropping the first 8
                        // characters, the length of "package:", turns "package:com.example.app"
                        // into "com.example.app".
                        mViewModel.notifyUninstallPackage(
                            dataString.substring(
                                8
                            )
                        )
                    }
                }
            }
        }
        registerReceiver(uninstallReceiver, intentFilter)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both receivers stay null if the agreement dialog was never accepted. The ?.apply calls
        // then skip unregistering them.
        uninstallReceiver?.apply { unregisterReceiver(this) }
        //取消电量广播监听器
        batteryReceiver?.apply { unregisterReceiver(this) }
        //取消cpu信息定时任务
        RxUtils.disConnect(cpuDisposable)
    }

}
