/*
 * Runs a location hardware test. It first checks that Wi-Fi and the location provider are on, and
 * otherwise offers the matching system settings. Then it requests Tencent location updates behind
 * a loading view. The activity is also the map's LocationSource: the first good fix goes to the
 * listener the map passed to activate, updates stop, the camera zooms in and a verdict dialog asks
 * the user to judge the result. A 10-second countdown shows the same dialog if no fix arrives.
 * Every exit returns RESULT_OK with a "state" extra of NORMAL, ABNORMAL or NOTDETECTED.
 */
package cn.i4.mobile.hardware.ui.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.utils.LocationUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestLocationActivityBinding
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchJob

/**
 * 测试定位
 */
class HarTestLocationActivity : BaseActivity<BaseViewModel,HarTestLocationActivityBinding>(),
    TencentLocationListener, LocationSource {

    override fun layoutId(): Int {
        return R.layout.har_test_location_activity
    }
    //定位服务管理类
    private var locationManager: TencentLocationManager? = null
    //腾讯地图对象
    private var tencentMap: TencentMap? = null

    //定位请求对象
    private var locationRequest: TencentLocationRequest? = null

    //定位图标设置
    private var locationStyle: MyLocationStyle? = null

    //定位变化监听
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Handle for the 10-second wait started by countdown; cancelled on a good fix and in onDestroy
     * so the timeout dialog does not also appear.
     */
    private var countdownJob: Job? = null
    /**
     * Sets a transparent status bar with light text and a white navigation bar with dark icons;
     * public_bar_view is passed as the status bar view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.public_color_transparent).statusBarDarkFont(false)
            .navigationBarColor(R.color.public_white).navigationBarDarkIcon(true).statusBarView(findViewById(
                R.id.public_bar_view)).keyboardEnable(false).init()
    }

    @Point(value = "进入测试定位页面", pid = 90006.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // isOpenWifi runs before initLocation, so on this first pass locationManager and
        // locationRequest are still null and the request inside isOpenGPS is skipped by the safe
        // call. initLocation then makes the real request, while the loading view and countdown
        // started by isOpenGPS stay in effect.
        isOpenWifi()
        initLocation()
    }

    /**
     * Wi-Fi must be on before location is checked; when it is off, dialog type 1 offers the Wi-Fi
     * settings and runs this check again on return.
     */
    internal fun isOpenWifi() {
        if (NetworkUtils.getWifiEnabled()) {
            isOpenGPS()
        } else {
            showTestDialog(1,
                R.string.har_wifi_connection,
                R.string.har_jump_over,
                R.string.har_to_connect)
        }
    }

    /**
     * Also called after returning from location settings; by then initLocation has run, so the
     * request here goes through.
     */
    internal fun isOpenGPS() {
        if (LocationUtils.isProvider()) {
            showLoading()
            locationManager?.requestLocationUpdates(locationRequest, this)
            countdown()
        } else {
            showTestDialog(2,
                R.string.har_please_test_after_opening_location_information,
                R.string.har_jump_over,
                R.string.har_go_open)
        }
    }

    /**
     * type selects the action: 1 opens Wi-Fi settings, 2 opens location settings, 3 is the final
     * verdict. content and the two button texts are string resource ids.
     */
    private fun showTestDialog(
        type: Int,
        content: Int,
        cancelBtnText: Int,
        confirmBtnText: Int,
    ) {
        HarTestBottomDialogUtil(this)
            .showDialog(content, cancelBtnText, confirmBtnText, false, false, null, false, false, false,
                {
                    when (type) {
                        // The settings result is ignored: whatever the user did, the matching
                        // check runs again and may show this dialog once more.
                        1 -> startNewActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), result = { _, _ ->
                            isOpenWifi()
                        })
                        2 -> startNewActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            result = { _, _ ->
                                isOpenGPS()
                            })
                        // Only the verdict dialog can report NORMAL.
                        3 -> {
                            val intent = Intent()
                            intent.putExtra("state", HardwareCommon.NORMAL)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                },
                { val intent = Intent()
                    // The second callback ends the test with ABNORMAL for the verdict dialog, or
                    // NOTDETECTED when the user skips turning on Wi-Fi or location.
                    intent.putExtra("state", if (type == 3) HardwareCommon.ABNORMAL else HardwareCommon.NOTDETECTED)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                })
    }

    /**
     * 初始化定位    设置腾讯地图定位数据源,激活定位
     */
    private fun initLocation() {
        //获取腾讯地图对象
        tencentMap = mDatabind.harTestMap.map
        //获取定位服务
        locationManager = TencentLocationManager.getInstance(this)
        // Created here and reused by isOpenGPS; deactivate sets both the request and the manager
        // to null.
        locationRequest = TencentLocationRequest.create()
        //设置定位请求级别
        locationRequest?.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_POI)
        //设置定位周期(位置监听器回调周期)为1s
        locationRequest?.setInterval(1000)
        //设置地图定位数据源
        tencentMap?.setLocationSource(this)
        tencentMap?.setMinZoomLevel(1)
        tencentMap?.isMyLocationEnabled = true
        setLocMarkerStyle()
        //设置定位监听
        val err = if (NetworkUtils.getWifiEnabled() && LocationUtils.isProvider()) locationManager?.requestLocationUpdates(
            locationRequest, this) else null
        // err is the code returned by requestLocationUpdates, or null when Wi-Fi or the provider
        // is off and no request was made. Only codes 1 to 3 show a toast, so 0, null or any other
        // value passes silently.
        LogUtils.e(TAG,
            "activate",
            "err==$err")
        when (err) {
            1 -> ToastUtils.showShort("设备缺少使用腾讯定位服务需要的基本条件")
            2 -> ToastUtils.showShort("manifest 中配置的 key 不正确")
            3 -> ToastUtils.showShort("自动加载libtencentloc.so失败")
        }
    }

    /**
     * 设置定位图标
     */
    private fun setLocMarkerStyle() {
        locationStyle = MyLocationStyle() //设置定位蓝点的Style
        tencentMap?.setMyLocationStyle(locationStyle)
    }

    /**
     * 位置变化调用
     *
     * @param location 位置数据
     * @param error    错误代码
     * @param reason   原因描述
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        LogUtils.e(TAG,
            "onLocationChanged",
            "location==$location",
            "error==$error",
            "reason==$reason")
        // Failed fixes are only logged and left for the countdown to time out. A fix is also
        // ignored until the map has called activate, because there is no listener to deliver it
        // to.
        if (error == TencentLocation.ERROR_OK && onLocationChangedListener != null) {
            dismissLoading()
            countdownJob?.cancel()
            // Updates stop after the first good fix despite the 1 s interval, so the test takes
            // one reading.
            locationManager?.removeUpdates(this)
            if (null != location) {
                // The fix is copied field by field into an android.location.Location, the type the
                // map's listener accepts.
                val gpsLocation = Location(location.provider)
                gpsLocation.latitude = location.latitude//纬度
                gpsLocation.longitude = location.longitude//经度
                gpsLocation.accuracy = location.accuracy//精度
                gpsLocation.bearing = location.bearing//方向
                onLocationChangedListener?.onLocationChanged(gpsLocation)
                val update = CameraUpdateFactory.zoomTo(15f)
                tencentMap?.moveCamera(update)
            }
            // Shown for any OK callback, even one whose location is null.
            showTestDialog(3,
                R.string.har_location_test_tips,
                R.string.har_abnormal,
                R.string.har_normal)
        }
    }

    /**
     * 设备状态变化调用
     *
     * @param name   状态来源
     * @param status 状态码
     * @param desc   状态描述
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        LogUtils.e(TAG,
            "onStatusUpdate",
            "name==$name",
            "status==$status",
            "desc==$desc")
    }

    /**
     * 激活一个定位源  启动定位
     * @param onLocationChangedListener 定位完成后回调接口
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        this.onLocationChangedListener = onLocationChangedListener //定位结果 回调
    }

    /**
     * Afterwards the safe calls on locationManager do nothing, and onLocationChanged ignores fixes
     * because the listener is null.
     */
    override fun deactivate() {
        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null
        onLocationChangedListener = null
    }

    /**
     * The back key reports NOTDETECTED; onBackPressed sets the same value, so the caller gets it
     * whichever path handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("state", HardwareCommon.NOTDETECTED)
            setResult(Activity.RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("state", HardwareCommon.NOTDETECTED)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * The map view gets each activity lifecycle step forwarded to it; onDestroy ends this chain.
     */
    override fun onStart() {
        super.onStart()
        mDatabind.harTestMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.harTestMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.harTestMap.onPause()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.harTestMap.onStop()
    }

    // 10 秒内未定位成功则结束等待并弹出测试结果对话框
    private fun countdown() {
        // launchJob runs the delay and then the second block. Cancelling countdownJob, as
        // onLocationChanged and onDestroy do, is what stops the timeout dialog.
        countdownJob = mViewModel.launchJob ({
                delay(10000L)
        },{
            locationManager?.removeUpdates(this)
            dismissLoading()
            showTestDialog(3,
                R.string.har_location_test_tips,
                R.string.har_abnormal,
                R.string.har_normal)
        })
    }

    /**
     * Stops updates and the countdown, so that neither a late fix nor the timeout shows a dialog
     * on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager?.removeUpdates(this)
        mDatabind.harTestMap.onDestroy()
        countdownJob?.cancel()
    }
}
