/*
 * Runs a step-by-step hardware check in which the view model's testIndex LiveData decides which
 * test runs next and each test reports its outcome through mViewModel.notifyItem(index, state).
 * createObserver is the dispatcher: it scrolls the list, then either settles a test at once, asks
 * for permissions, opens a child activity through ResultFragment, or shows a bottom dialog.
 * showDialog routes the dialog's two buttons by an integer tag, and extra tags (1301, 1701, 1702)
 * stand for second steps of the call and volume-key tests. tagIndex carries the state of a
 * multi-step test between the observer, onKeyDown and onResume. The sensor, battery receiver,
 * flashlight and media player are released either in the dialog handlers or in onDestroy. When the
 * index equals the number of test items, the results are saved and the details screen is opened.
 */
package cn.i4.mobile.hardware.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.checkCameraHardware
import cn.i4.mobile.commonsdk.app.ext.getAudioManager
import cn.i4.mobile.commonsdk.app.ext.getSensorAccelerometer
import cn.i4.mobile.commonsdk.app.ext.getSensorLight
import cn.i4.mobile.commonsdk.app.ext.getSensorManager
import cn.i4.mobile.commonsdk.app.ext.getSensorProximity
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.utils.VibrateUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.permission.requestCamera
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.data.room.entity.HarTestItemHead
import cn.i4.mobile.hardware.databinding.HarTestingActivityBinding
import cn.i4.mobile.hardware.ui.adapter.HarTestItemHeadIB
import cn.i4.mobile.hardware.ui.adapter.HarTestItemIB
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.BiometricUtils
import cn.i4.mobile.hardware.utils.HardwareCommon
import cn.i4.mobile.hardware.view.CenterLayoutManager
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel
import com.blankj.utilcode.util.FlashlightUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.gyf.immersionbar.ImmersionBar

/**
 * The activity registers itself as the SensorEventListener for the proximity and light tests, so
 * onSensorChanged must check which test is current before it acts.
 */
class HarTestingActivity : BaseActivity<HarTestingViewModel, HarTestingActivityBinding>(),
    SensorEventListener {
    /**
     * Set anew by each registerBattery call, so it always points at the latest receiver. The
     * receiver callback, the tag 19 dialog buttons and onDestroy all unregister through this
     * field.
     */
    var batteryReceiver: BroadcastReceiver? = null
    override fun layoutId() = R.layout.har_testing_activity

    /**
     * Created on demand by testDistanceLightSensor and set back to null by
     * unregisterSensorListener, together with mWakeLock, so each sensor test builds a fresh wake
     * lock.
     */
    private var mPowerManager: PowerManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Points at the most recently created bottom dialog. The battery receiver, onKeyDown and
     * onResume ask it whether a prompt is still on screen.
     */
    var harTestBottomDialogUtil: HarTestBottomDialogUtil? = null
    /**
     * Sub-step marker shared across callbacks: 1701 waits for volume-up, 1702 waits for
     * volume-down, 1801 means fingerprint enrolment was opened, and 0 means idle.
     */
    var tagIndex = 0
    /**
     * Makes the status bar transparent with light text and a dark navigation bar. public_bar_view
     * is handed to ImmersionBar as the status-bar placeholder view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_color_10142A)
            navigationBarDarkIcon(false)
            statusBarView(findViewById<View>(R.id.public_bar_view))
            keyboardEnable(false)
        }.init()
    }

    @Point(pid = 90002.0, value = "进入立即检测页面")
    override fun initView(savedInstanceState: Bundle?) {
        // Tints the included title bar (white title, translucent back arrow) and adds the
        // inspection-record label on the right, whose click handler is an empty lambda.
        super.initView(savedInstanceState)
        //进入检测页--顶部标题栏 文字内容
        mDatabind.harTestInclude?.apply {
            setTileColor(
                this.resources.getColor(R.color.public_white)
            )
            this.setBackgroundColor(this.resources.getColor(R.color.public_color_transparent))
            setTileBackImageColor(R.color.public_color_99686C86)//返回按钮颜色
            initRight(
                R.string.har_inspection_record,
                R.color.public_color_99686C86
            ) {
            }
        }

        // Binds the view model and adapter into the layout; the RecyclerView gets a
        // CenterLayoutManager, which the testIndex observer scrolls via smoothScrollToPosition.
        mDatabind.apply {
            viewModel = mViewModel
            adapter = this@HarTestingActivity.getAdapter()
            harTestingRv.layoutManager = CenterLayoutManager(this@HarTestingActivity)
        }
    }


    /**
     * A single adapter with one binder per entity class, so the list can mix HarTestItemHead rows
     * and HarTestItem rows. An element of any other class has no binder registered here.
     */
    private fun getAdapter(): BaseBinderAdapter {
        val baseBinderAdapter = BaseBinderAdapter()
        baseBinderAdapter.addItemBinder(HarTestItemHead::class.java, HarTestItemHeadIB(), null)
        baseBinderAdapter.addItemBinder(HarTestItem::class.java, HarTestItemIB(), null)
        return baseBinderAdapter
    }


    /**
     * The view model fills the list first. smoothScrollToPosition below has an empty body, so the
     * scrolling comes from the testIndex observer.
     */
    override fun initData() {
        mViewModel.initData()
        smoothScrollToPosition()
    }

    /**
     * Every value emitted by testIndex first scrolls the list to that position and then selects a
     * test by its number. Indexes with no branch (such as 0 or 6) fall to the final else, which
     * only acts when the index equals the item count.
     */
    override fun createObserver() {
        mViewModel.apply {
            testIndex.observe(this@HarTestingActivity) {
                mDatabind.harTestingRv.smoothScrollToPosition(it)
                // Indexes 1 and 19 both call registerBattery; the receiver uses the tag to choose
                // between reading battery details and the charging test.
                if (it == 1) {//电池信息
                    registerBattery(it)
                } else if (it == 2) {//无线网
                    // Wi-Fi state needs the three permissions with ALL_FORCIBLY priority; on
                    // denial item 2 is marked NOTDETECTED and no check runs.
                    getPermission()
                        .apply { setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY) }
                        .addPermissionRequests(
                            this@HarTestingActivity,
                            arrayOf(
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.CHANGE_WIFI_STATE,
                            )
                        ) { granted ->
                            if (granted) {
                                testWifi(it)
                            } else {
                                mViewModel.notifyItem(2, HardwareCommon.NOTDETECTED)
                            }
                        }
                } else if (it == 3) {//蓝牙
                    // Only the BLUETOOTH permission is requested; testBluetooth then decides
                    // between NOHARDWARE, NORMAL and an enable prompt.
                    getPermission()
                        .apply { setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY) }
                        .addPermissionRequests(
                            this@HarTestingActivity,
                            arrayOf(Manifest.permission.BLUETOOTH)
                        ) { granted ->
                            if (granted) {
                                testBluetooth(it)
                            } else {
                                mViewModel.notifyItem(3, HardwareCommon.NOTDETECTED)
                            }
                        }
                } else if (it == 4) {//屏幕-距离传感器
                    // Index 4 and index 5 share one routine, which picks the proximity or light
                    // sensor from the tag.
                    testDistanceLightSensor(it)
                } else if (it == 5) {//光线传感器
                    testDistanceLightSensor(it)
                } else if (it == 7) {//屏幕
                    // Child-activity pattern shared by the screen, touch, location, camera and
                    // gravity tests: request code 200, and the item is updated only on RESULT_OK.
                    // A null intent or a missing "state" extra falls back to NOTDETECTED; any
                    // other result code leaves the item untouched here.
                    ResultFragment.getResultFragment(this@HarTestingActivity, 200) { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            mViewModel.notifyItem(it, data?.getIntExtra("state", HardwareCommon.NOTDETECTED) ?: HardwareCommon.NOTDETECTED)
                        }
                    }.startActivityForResult(
                        Intent(
                            this@HarTestingActivity,
                            HarTestScreenActivity::class.java
                        ).putExtrasParams(), 200
                    )
                } else if (it == 8) {//触屏
                    ResultFragment.getResultFragment(this@HarTestingActivity, 200) { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            mViewModel.notifyItem(it, data?.getIntExtra("state", HardwareCommon.NOTDETECTED) ?: HardwareCommon.NOTDETECTED)
                        }
                    }.startActivityForResult(
                        Intent(
                            this@HarTestingActivity,
                            HarTestTouchScreenActivity::class.java
                        ).putExtrasParams(), 200
                    )
                } else if (it == 9) {//闪光灯
                    // The flashlight needs CAMERA; without it item 9 is marked NOTDETECTED and the
                    // light is never switched on.
                    getPermission()
                        .apply { setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY) }
                        .addPermissionRequests(
                            this@HarTestingActivity,
                            arrayOf(
                                Manifest.permission.CAMERA
                            )
                        ) { granted ->
                            if (granted) {
                                testFlash(it)
                            } else {
                                mViewModel.notifyItem(9, HardwareCommon.NOTDETECTED)
                            }
                        }
                } else if (it == 10) {//定位-多权限检测
                    // Location asks for seven permissions in one call and gets back a single
                    // granted flag. Only then does it open HarTestLocationActivity.
                    getPermission()
                        .apply { setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY) }
                        .addPermissionRequests(
                            this@HarTestingActivity,
                            arrayOf(
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.CHANGE_WIFI_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            )
                        ) { granted ->
                            if (granted) {
                                ResultFragment.getResultFragment(this@HarTestingActivity, 200) { resultCode, data ->
                                    if (resultCode == RESULT_OK) {
                                        mViewModel.notifyItem(
                                            it,
                                            data?.getIntExtra("state", HardwareCommon.NOTDETECTED) ?: HardwareCommon.NOTDETECTED
                                        )
                                    }
                                }.startActivityForResult(
                                    Intent(
                                        this@HarTestingActivity,
                                        HarTestLocationActivity::class.java
                                    ).putExtrasParams(), 200
                                )
                            } else {
                                mViewModel.notifyItem(it, HardwareCommon.NOTDETECTED)
                            }
                        }
                } else if (it == 11 || it == 12) {//前置、后置摄像头
                    // Camera permission is checked first, then the presence of camera hardware.
                    // Index 11 passes frontOrBack=true and 12 passes false, so both tests share
                    // one activity. Missing hardware gives NOHARDWARE, and a refused permission
                    // gives NOTDETECTED.
                    requestCamera(this@HarTestingActivity) { granted ->
                        if (granted) {
                            if (checkCameraHardware(this@HarTestingActivity)) {
                                ResultFragment.getResultFragment(this@HarTestingActivity, 200) { resultCode, data ->
                                    if (resultCode == RESULT_OK) {
                                        mViewModel.notifyItem(
                                            it,
                                            data?.getIntExtra("state", HardwareCommon.NOTDETECTED) ?: HardwareCommon.NOTDETECTED
                                        )
                                    }
                                }.startActivityForResult(
                                    Intent(
                                        this@HarTestingActivity,
                                        HarTestCameraActivity::class.java
                                    ).putExtrasParams(if (it == 11) Pair("frontOrBack", true) else Pair("frontOrBack", false)),
                                    200
                                )
                            } else {
                                mViewModel.notifyItem(it, HardwareCommon.NOHARDWARE)
                            }
                        } else {
                            mViewModel.notifyItem(it, HardwareCommon.NOTDETECTED)
                        }
                    }
                } else if (it == 13) {//耳机听筒 拨打电话
                    // The call test runs in two steps: confirming this dialog dials and then shows
                    // a second dialog tagged 1301, whose buttons report on item 13.
                    showDialog(
                        it, R.string.har_test_call_phone_tips,
                        R.string.har_jump_over, R.string.har_call_now, R.drawable.har_svg_call_phone
                    )
                } else if (it == 14) {//耳机听筒-播放音乐
                    // Index 14 and index 15 play the same looping lazy player; the boolean tells
                    // the earpiece run (14) from the speaker run (15). The dialog buttons stop it,
                    // and only tag 15 releases it, since releasing at 14 would leave nothing to
                    // play for 15.
                    mViewModel.playMusic(mediaPlayer, true)
                    showDialog(
                        it, R.string.har_earpiece_playing_music_tips, R.string.har_abnormal,
                        R.string.har_normal, R.drawable.har_svg_earpiece
                    )
                } else if (it == 15) {//扬声器-播放音乐
                    mViewModel.playMusic(mediaPlayer, false)
                    showDialog(
                        it, R.string.har_speaker_playing_music_tips, R.string.har_abnormal,
                        R.string.har_normal, R.drawable.har_svg_speaker
                    )
                } else if (it == 16) {//马达
                    // 是否具备Vibrator
                    if (VibrateUtils.getInstance().hasVibrator()) {
                        //开始震动
                        mViewModel.startVibrate()
                        // Vibration runs while the dialog is open; either button calls
                        // cancelVibrate, and confirm means NORMAL while cancel means ABNORMAL.
                        showDialog(
                            it, R.string.har_feel_whether_the_phone_vibrates,
                            R.string.har_abnormal, R.string.har_normal, R.drawable.har_svg_vibrate
                        )
                    } else {
                        mViewModel.notifyItem(it, HardwareCommon.NOHARDWARE)
                    }
                } else if (it == 17) {//音量键--音量增加-音量减少
                    // Starts the volume-key test: tagIndex and the dialog tag are both 1701 and
                    // the cancel button is hidden, so the dialog offers only the abnormal button.
                    // onKeyDown moves on to 1702 when volume-up is pressed.
                    tagIndex = 1701
                    showDialog(
                        1701, R.string.har_please_press_the_volume_up_button, null,
                        R.string.har_abnormal, R.drawable.har_svg_add, true, false
                    )
                } else if (it == 18) {//生物识别--指纹
                    testBiometric(it)
                } else if (it == 19) {//电池
                    registerBattery(it)
                } else if (it == 20) {//陀螺仪
                    // The gravity test is gated on getSensorAccelerometer() being non-null;
                    // without it the item is NOHARDWARE and no activity opens.
                    if (getSensorAccelerometer() != null) {
                        ResultFragment.getResultFragment(this@HarTestingActivity, 200) { resultCode, data ->
                            if (resultCode == RESULT_OK) {
                                mViewModel.notifyItem(it, data?.getIntExtra("state", HardwareCommon.NOTDETECTED) ?: HardwareCommon.NOTDETECTED)
                            }
                        }.startActivityForResult(
                            Intent(
                                this@HarTestingActivity,
                                HarTestGravityActivity::class.java
                            ).putExtrasParams(), 200
                        )
                    } else {
                        mViewModel.notifyItem(it, HardwareCommon.NOHARDWARE)
                    }
                } else {
                    // Runs once the index is one past the last position; with 21 items, index 21
                    // saves. The callback's id is converted to Int for the details screen, a null
                    // id only shows a toast, and finish runs in both cases.
                    if (it == mViewModel.testItems.value?.size) {//结束检测，保存数据，跳转详情
                        mViewModel.saveTestResult { id ->
                            if (id != null) {
                                startActivity(Intent(this@HarTestingActivity,
                                    HarTestDetailsActivity::class.java)
                                    .putExtrasParams(Pair("id", id.toInt())))
                            } else {
                                ToastUtils.showShort("保存测试记录出错!")
                            }
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * checkBiometric gives one of three known codes. When hardware is available, authentication
     * runs and its boolean maps to NORMAL or ABNORMAL, with tagIndex reset so that onResume will
     * not start it again. With no enrolled fingerprint, a dialog tagged 18 offers enrolment; any
     * other code is logged and marked NOTDETECTED.
     */
    private fun testBiometric(tag: Int) {
        biometricUtils.checkBiometric {
            if (it == biometricUtils.HW_AVAILABLE) {
                biometricUtils.startBiometric {
                    tagIndex = 0
                    mViewModel.notifyItem(tag, if (it) HardwareCommon.NORMAL else HardwareCommon.ABNORMAL)
                }
            } else if (it == biometricUtils.ERROR_HW_UNAVAILABLE) {
                mViewModel.notifyItem(tag, HardwareCommon.NOHARDWARE)
            } else if (it == biometricUtils.ERROR_NO_BIOMETRICS) {
                showDialog(
                    tag, R.string.har_not_have_fingerprint_data,
                    R.string.har_jump_over, R.string.har_good, R.drawable.har_svg_biometric
                )
            } else {
                LogUtils.e("BiometricUtils", "未知问题")
                mViewModel.notifyItem(tag, HardwareCommon.NOTDETECTED)
            }
        }
    }

    /**
     * The flashlight stays on until the user answers; both dialog buttons turn it off and call
     * destroy before reporting.
     */
    fun testFlash(tag: Int) {
        FlashlightUtils.setFlashlightStatus(true)
        showDialog(tag, R.string.har_whether_the_flash_of_the_phone_is_on, R.string.har_not_lit, R.string.har_lights_up_normally)
    }


    /**
     * Called only for index 3, so the notifyItem calls with a literal 3 and the dialog with tag
     * agree. A null default adapter means the device has no Bluetooth.
     */
    fun testBluetooth(tag: Int) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        //设备不支持蓝牙
        if (bluetoothAdapter == null) {
            mViewModel.notifyItem(3, HardwareCommon.NOHARDWARE)
        } else if (bluetoothAdapter.isEnabled) {
            mViewModel.notifyItem(3, HardwareCommon.NORMAL)
        } else {
            showDialog(
                tag,
                R.string.har_please_turn_on_bluetooth_first,
                R.string.har_jump_over,
                R.string.har_go_open
            )

        }
    }

    /**
     * The receiver stays registered until a handler unregisters it, and the tag captured in the
     * lambda decides what it does with each ACTION_BATTERY_CHANGED intent.
     */
    private fun registerBattery(tag: Int) {
        batteryReceiver = registerReceiverService(
            arrayOf(
                Intent.ACTION_BATTERY_CHANGED
            )
        ) { context, intent ->
            if (Intent.ACTION_BATTERY_CHANGED == intent?.action) {//电池状态broadcast
                // Index 1 reads the details once: the voltage, the temperature in tenths of a
                // degree (305 means 30.5 °C), and a health string from BatteryInfo. Missing extras
                // default to 0, and the receiver unregisters itself after the first broadcast.
                if (tag == 1) {
                    val voltage =
                        intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                    //电池温度 /10f=摄氏温度
                    val temperature = intent.getIntExtra(
                        BatteryManager.EXTRA_TEMPERATURE,
                        0
                    )
                    //电池健康状态
                    val health: String = BatteryInfo.getHealthStatus(
                        intent.getIntExtra(
                            BatteryManager.EXTRA_HEALTH, 0
                        )
                    )
                    LogUtils.e(
                        TAG, "voltage==" + voltage,
                        "temperature==" + temperature, "health==" + health
                    )
                    mViewModel.notifyBatteryInfo(voltage, temperature, health)
                    unregisterReceiver(batteryReceiver)
                } else {
                    // Index 19 waits for power: CHARGING or FULL closes any open prompt and marks
                    // the item NORMAL. Otherwise the charge prompt is shown only when no dialog is
                    // visible, so repeated broadcasts don't stack prompts; plugging in while it
                    // shows closes it on the next broadcast.
                    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                    LogUtils.e(TAG, "电池状态status==" + status)
                    //充电状态   1/充电状态   2/放电状态   3/未充电  4/电池充满  5
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                        unregisterReceiver(batteryReceiver)
                        harTestBottomDialogUtil?.dismissDialog()
                        mViewModel.notifyItem(
                            tag, HardwareCommon.NORMAL
                        )
                    } else if (harTestBottomDialogUtil?.isDialogShow() != true) {
                        showDialog(
                            tag, R.string.har_please_charge, R.string.har_jump_over,
                            R.string.har_abnormal, R.drawable.har_svg_charge
                        )
                    }
                }

            }
        }
    }

    /**
     * Wi-Fi switched off and Wi-Fi on but not connected both lead to the same dialog. Its confirm
     * button opens the Wi-Fi settings and checks the connection again on return.
     */
    fun testWifi(tag: Int) {
        if (NetworkUtils.getWifiEnabled()) {//wifi已打开
            if (NetworkUtils.isWifiConnected()) {//已连接
                mViewModel.notifyItem(tag, HardwareCommon.NORMAL)
            } else {
                showDialog(
                    tag, R.string.har_wifi_connection,
                    R.string.har_jump_over, R.string.har_to_connect
                )
            }
        } else {
            showDialog(
                tag, R.string.har_wifi_connection,
                R.string.har_jump_over, R.string.har_to_connect
            )
        }
    }

    /**
     * A new dialog object is built on every call, and harTestBottomDialogUtil then refers to it.
     * The tag decides what both buttons do: confirm goes to confirmListener and cancel goes to the
     * trailing lambda. Synthetic tags (1301, 1701, 1702) are mapped back to their real item
     * numbers 13 and 17 before notifyItem.
     */
    private fun showDialog(
        tag: Int, content: Int, cancelText: Int? = null, confirmBtnText: Int,
        imageResource: Int? = null, isHideCancel: Boolean = false,
        isRequestFocus: Boolean = true, isMove: Boolean = false
    ) {
        //底部提示弹窗
        harTestBottomDialogUtil = HarTestBottomDialogUtil(this@HarTestingActivity)
        if (harTestBottomDialogUtil!!.isDialogShow()) {
            return
        }
        harTestBottomDialogUtil?.showDialog(
            content, cancelText, confirmBtnText,
            imageResource = imageResource, isHideCancel = isHideCancel,
            isRequestFocus = isRequestFocus, isMove = isMove,
            confirmListener = {
                when (tag) {
                    2 -> {//设备未连接WIFI-去连接WIFI
                        // The result code is ignored; the state is checked again with
                        // isWifiConnected, so backing out of the settings without connecting gives
                        // NOTDETECTED.
                        startNewActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS)) { _, _ ->
                            mViewModel.notifyItem(tag, if (NetworkUtils.isWifiConnected()) HardwareCommon.NORMAL else HardwareCommon.NOTDETECTED)
                        }
                    }
                    3 -> {//蓝牙未打开-去打开
                        // Uses request code 300, and again the adapter itself is queried instead
                        // of trusting the result, so declining the enable request gives
                        // NOTDETECTED.
                        startNewActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 300) { _, _ ->
                            val adapter = BluetoothAdapter.getDefaultAdapter()
                            mViewModel.notifyItem(tag, if (adapter != null && adapter.isEnabled) HardwareCommon.NORMAL else HardwareCommon.NOTDETECTED)
                        }
                    }
                    4, 5 -> {//距离、光线传感器
                        // The listener and wake lock must be dropped before reporting; otherwise
                        // onSensorChanged keeps firing for the next test and marks it NOTDETECTED.
                        unregisterSensorListener()
                        mViewModel.notifyItem(tag, HardwareCommon.NORMAL)
                    }
                    9 -> {//闪光灯
                        FlashlightUtils.setFlashlightStatus(false)
                        FlashlightUtils.destroy()
                        mViewModel.notifyItem(tag, HardwareCommon.NORMAL)
                    }
                    1301 -> mViewModel.notifyItem(13, HardwareCommon.NORMAL)
                    18 -> {//未录入指纹-去录入
                        // Marks that enrolment was opened, so onResume reruns testBiometric(18)
                        // when the user comes back.
                        tagIndex = 1801
                        biometricUtils.startFingerprint(this@HarTestingActivity)
                    }
                    19 -> {//电池
                        // The confirm label here is the abnormal text, so confirming without
                        // charging records ABNORMAL, while the skip button records NOTDETECTED.
                        unregisterReceiver(batteryReceiver)
                        mViewModel.notifyItem(tag, HardwareCommon.ABNORMAL)
                    }
                    1701, 1702 -> {
                        tagIndex = 0
                        mViewModel.notifyItem(17, HardwareCommon.ABNORMAL)
                    }
                    13 -> {//拨打电话
                        // Dialling returns at once, without waiting for the call; the follow-up
                        // dialog tagged 1301 asks the user whether the call worked.
                        PhoneUtils.dial("114")
                        showDialog(
                            1301, R.string.har_call_function_normal,
                            R.string.har_abnormal, R.string.har_normal
                        )
                    }
                    14, 15 -> {//听筒、扬声器
                        mViewModel.stopMusic(mediaPlayer)
                        mViewModel.notifyItem(tag, HardwareCommon.NORMAL)
                        if (tag == 15) {
                            mediaPlayer.release()
                        }
                    }
                    16 -> {//马达
                        mViewModel.cancelVibrate()
                        mViewModel.notifyItem(tag, HardwareCommon.NORMAL)
                    }
                    else -> {
                    }
                }
            }) {
            // Cancel (skip or abnormal) handlers. Each tag that holds a resource releases it here
            // just as confirm does, so both paths leave the sensor, flashlight, receiver, player
            // or vibrator stopped.
            when (tag) {
                4, 5 -> {
                    unregisterSensorListener()
                    mViewModel.notifyItem(tag, HardwareCommon.ABNORMAL)
                }
                9 -> {
                    FlashlightUtils.setFlashlightStatus(false)
                    FlashlightUtils.destroy()
                    mViewModel.notifyItem(tag, HardwareCommon.ABNORMAL)
                }
                19 -> {
                    unregisterReceiver(batteryReceiver)
                    mViewModel.notifyItem(tag, HardwareCommon.NOTDETECTED)
                }
                1301 -> mViewModel.notifyItem(13, HardwareCommon.ABNORMAL)
                14, 15 -> {
                    mViewModel.stopMusic(mediaPlayer)
                    mViewModel.notifyItem(tag, HardwareCommon.ABNORMAL)
                    if (tag == 15) {
                        mediaPlayer.release()
                    }
                }
                16 -> {
                    mViewModel.cancelVibrate()
                    mViewModel.notifyItem(tag, HardwareCommon.ABNORMAL)
                }
                else -> {//跳过
                    // Covers tags such as 2, 3, 13 and 18 whose cancel is "skip". Clearing
                    // tagIndex keeps a stale 1801 from making onResume restart the fingerprint
                    // test.
                    tagIndex = 0
                    mViewModel.notifyItem(tag, HardwareCommon.NOTDETECTED)
                }
            }
        }
    }

    /**
     * Closes whatever dialog was shown last; a null dialog means nothing happens.
     */
    private fun dismissDialog() {
        harTestBottomDialogUtil?.dismissDialog()
    }


    /**
     * Index 4 uses the proximity sensor and any other tag the light sensor, and a missing sensor
     * ends the test as NOHARDWARE. The PROXIMITY_SCREEN_OFF wake lock lets setTheScreenChange
     * darken the screen while an object is near. The dialog is shown with isMove=true and stays
     * open until the user answers or a sensor event that does not match ends it.
     */
    private fun testDistanceLightSensor(tag: Int) {
        val sensor = if (tag == 4) getSensorProximity() else getSensorLight()
        if (sensor == null) {
            mViewModel.notifyItem(tag, HardwareCommon.NOHARDWARE)
        } else {
            if (mPowerManager == null) {
                mPowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            }
            if (mWakeLock == null) {
                mWakeLock = mPowerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
            }
            getSensorManager().registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)//注册传感器，并设置监听,DELAY_NORMAL监听精准度
            showDialog(
                tag, R.string.har_test_distance_light_tips,
                R.string.har_abnormal, R.string.har_normal, null, false, true, true
            )
        }
    }


    /**
     * Events are acted on only while the current index matches the sensor type. Any mismatch, such
     * as an event arriving after the index moved on, stops listening, closes the dialog and marks
     * the index that is now current as NOTDETECTED.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            LogUtils.e(TAG, "sensor.type==" + event.sensor.type, "values[0]==" + event.values[0])
            val index = mViewModel.testIndex.value
            if (index == null) {
                return
            } else {
                if (event.sensor.type == Sensor.TYPE_PROXIMITY && index == 4) {//距离传感器 0
                    // Proximity threshold 0: a sensor reporting 0 when covered and a larger
                    // distance otherwise switches between the covered and uncovered branches.
                    setTheScreenChange(event.values[0], 0.0f)
                } else if (event.sensor.type == Sensor.TYPE_LIGHT && index == 5) {//光线传感器 离散值
                    // Light threshold 20: a reading of 12 lux counts as covered, while 150 lux
                    // restores normal mode.
                    setTheScreenChange(event.values[0], 20.0f)
                } else {
                    unregisterSensorListener()
                    dismissDialog()
                    mViewModel.notifyItem(index, HardwareCommon.NOTDETECTED)
                }
            }
        }
    }

    /**
     * Covered: the speakerphone is turned off, audio goes to communication (earpiece) mode and the
     * wake lock is taken. Uncovered: normal mode and the speakerphone come back and the lock is
     * released. The isHeld checks keep acquire and release paired, because events repeat while the
     * state stays the same.
     */
    private fun setTheScreenChange(value: Float, compareValue: Float) {
        if (value <= compareValue) {
            getAudioManager()?.apply {
                isSpeakerphoneOn = false//关闭扬声器
            }
            getAudioManager()?.mode = AudioManager.MODE_IN_COMMUNICATION// 把声音设定成听筒模式
            //把屏幕设置为暗屏
            if (mWakeLock != null && mWakeLock?.isHeld != true) {
                mWakeLock?.acquire()
            }
        } else {
            getAudioManager()?.mode = AudioManager.MODE_NORMAL
            getAudioManager()?.isSpeakerphoneOn = true//打开扬声器
            //把屏幕设置为正常
            if (mWakeLock != null && mWakeLock?.isHeld == true) {
                mWakeLock?.release()
            }
        }
    }

    /**
     * Accuracy changes are only logged and do not affect any test.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        LogUtils.e(TAG, "onAccuracyChanged", "sensor==" + sensor, "accuracy==" + accuracy)
    }

    /**
     * Unregisters this listener from every sensor, releases a held wake lock and clears both
     * references, so the next sensor test builds them again. It is safe to call repeatedly, which
     * onDestroy relies on.
     */
    private fun unregisterSensorListener() {
        getSensorManager().unregisterListener(this)
        if (mWakeLock?.isHeld == true) {
            mWakeLock?.release()
        }
        mWakeLock = null
        mPowerManager = null
    }

    /**
     * Created on first access and looping, so the sample keeps playing until a dialog button stops
     * it.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.test).apply {
            isLooping = true
        }
    }

    private val biometricUtils: BiometricUtils by lazy {
        BiometricUtils(this)
    }

    /**
     * Releases in order: sensors and wake lock, the battery receiver, the flashlight, then the
     * player. runCatching absorbs the IllegalArgumentException that unregisterReceiver throws when
     * a test flow has already unregistered the receiver.
     */
    override fun onDestroy() {
        unregisterSensorListener()
        runCatching { batteryReceiver?.let { unregisterReceiver(it) } }
        FlashlightUtils.destroy()
        super.onDestroy()
        mediaPlayer.release()
    }


    /**
     * Volume-up while tagIndex is 1701 swaps to the volume-down dialog tagged 1702, and
     * volume-down while tagIndex is 1702 marks item 17 NORMAL; at other times these keys are
     * ignored here. While a dialog is showing, back returns false so the activity does not handle
     * it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> { //监听音量减少键
                LogUtils.e(TAG, "音量减少键")
                if (tagIndex == 1702) {
                    dismissDialog()
                    tagIndex = 0
                    mViewModel.notifyItem(
                        17, HardwareCommon.NORMAL
                    )
                }

            }
            KeyEvent.KEYCODE_VOLUME_UP -> { //监听音量增加键
                LogUtils.e(TAG, "音量增加键")
                if (tagIndex == 1701) {
                    dismissDialog()
                    tagIndex = 1702
                    showDialog(
                        1702, R.string.har_please_press_the_volume_down_button, null,
                        R.string.har_abnormal, R.drawable.har_svg_minus, true, false
                    )
                }
            }
            KeyEvent.KEYCODE_BACK -> {//监听返回键
                if (harTestBottomDialogUtil?.isDialogShow() == true) {
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Coming back from fingerprint enrolment (tagIndex 1801) with no dialog on screen checks the
     * biometrics again, so newly enrolled fingerprints are tested.
     */
    override fun onResume() {
        super.onResume()
        if (harTestBottomDialogUtil?.isDialogShow() == false && tagIndex == 1801) {
            testBiometric(18)
        }
    }

    /**
     * Empty body; initData is its only caller.
     */
    private fun smoothScrollToPosition() {
    }

}
