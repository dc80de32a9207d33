/*
 * Lets the user pick a VLocation and starts or stops GlobalLocationService with it. The on/off
 * state lives in the view model's globalState: this code sets 2 when it starts the service and 1
 * otherwise. A chosen point goes through notifyLocationInfo, which caches it in VirtualUtils and
 * the view model, then through openDevelopMode and openApplicationDebug. Those two check system
 * developer settings and either start the service or show a dialog that opens Settings. Returning
 * from Settings calls startLocationSwitch again, so the checks repeat until they pass. An observer
 * copies globalState into VirtualUtils.locationState, and initData reads it back on the next
 * visit.
 */
package cn.i4.mobile.virtualapp.ui.activity.global

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasDouble
import cn.i4.mobile.commonsdk.app.ext.getExtrasString
import cn.i4.mobile.commonsdk.app.ext.observerStateManage
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startForegroundRunService
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ext.stopRunService
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.IntervalClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.base.VActivity
import cn.i4.mobile.virtualapp.data.models.InstallData
import cn.i4.mobile.virtualapp.databinding.VappActivityGlobalHomeBinding
import cn.i4.mobile.virtualapp.service.GlobalLocationService
import cn.i4.mobile.virtualapp.state.GlobalHomeViewModel
import cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity
import cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity
import cn.i4.mobile.virtualapp.ui.adapter.GlobalCollectAdapter
import cn.i4.mobile.virtualapp.ui.adapter.GlobalHistoryAdapter
import cn.i4.mobile.virtualapp.utils.GlobalLocationUtils
import cn.i4.mobile.virtualapp.utils.VirtualDialog
import cn.i4.mobile.virtualapp.utils.VirtualUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.example.keyverificationdialog.DialogUtil
import com.lody.virtual.remote.vloc.VLocation
import com.lxj.xpopup.core.BasePopupView

class GlobalHomeActivity : VActivity<GlobalHomeViewModel, VappActivityGlobalHomeBinding>() {
    /**
     * Kept so any earlier dialog is dismissed before a new one is shown, and so onResume can close
     * it once developer options are on.
     */
    var developerModeDialog: BasePopupView? = null
    /**
     * Kept for the same reasons, for the dialog shown when isOpenDebugApp is false.
     */
    var debugAppDialog: ActionFitterDialog? = null

    override fun layout(): Int {
        return R.layout.vapp_activity_global_home
    }

    @Point(pid = 50011.0, value = "进入全局定位页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // click must be assigned before the adapters, because both adapters get the same proxy
        // through the non-null assertion.
        mDatabind.click = GlobalHomeProxyClick()
        mDatabind.collectAdapter = GlobalCollectAdapter(mDatabind.click!!)
        mDatabind.historyAdapter = GlobalHistoryAdapter(mDatabind.click!!)
        observerStateManage(
            mDatabind.globalHomeHistory, mViewModel.historyData,
            emptyString = StringUtils.getString(R.string.vapp_global_empty_history)
        )
        observerStateManage(
            mDatabind.globalHomeCollect, mViewModel.collectData,
            emptyString = StringUtils.getString(R.string.vapp_global_empty_collect)
        )
        // With false, only the developer-options dialog can appear. Nothing is started, and
        // returning from Settings does not call startLocationSwitch.
        mDatabind.click?.openDevelopMode(false)
        mDatabind.click?.notifyAllPermission()
    }

    override fun initData() {
        mViewModel.notifyCollectData()
        mViewModel.notifyHistoryData()
        // Restores the cached point and state only when VirtualUtils holds a point; otherwise both
        // keep their view model defaults.
        VirtualUtils.mLocationData?.let {
            mViewModel.locationData.value = it
            mViewModel.globalState.value = VirtualUtils.locationState
        }
    }

    override fun createObserver() {
        // Each change is written to VirtualUtils.locationState for initData to restore. The
        // background uses the 85ADFF color only for state 2.
        mViewModel.globalState.observe(this) {
            VirtualUtils.locationState = it
            mDatabind.globalHomeSl.setLayoutBackground(
                ColorUtils.getColor(
                    if (it == 2) R.color.public_color_85ADFF else R.color.public_color_DFE4F1
                )
            )
        }
        addEventLiveData<Int?>("location_default_allowed", this, {
            // A posted 2 is ignored, so this event can never mark the service as started, while
            // null and any other value are applied.
            if (it == null || it != 2) {
                mViewModel.globalState.value = it
            }
            // With developer options off, the state ends at 1 whatever was posted. For example,
            // posting 3 sets 3, then 1.
            if (!DevicesUtils.isOpenDeveloperTest()) {
                mViewModel.globalState.value = 1
            }
        }, false)
    }

    override fun onResume() {
        DialogUtil.show(this)
        super.onResume()
        mDatabind.click?.notifyAllPermission()
        // Each dialog is closed only when the matching setting is now enabled after the user
        // returns; otherwise it stays on screen.
        if (DevicesUtils.isOpenDeveloperTest()) {
            developerModeDialog?.dismiss()
        }
        if (GlobalLocationUtils.isOpenDebugApp()) {
            debugAppDialog?.dismiss()
        }
    }

    inner class GlobalHomeProxyClick {
        @IntervalClick
        fun startMarkerPoint() {
            // The collect list is reloaded on every return. The point is taken from
            // VirtualUtils.mLocationData, not from the result Intent, and only on RESULT_OK.
            ResultFragment.getResultFragment(
                this@GlobalHomeActivity, 200,
                result = { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        VirtualUtils.mLocationData?.let {
                            mViewModel.locationData.value = it
                            // The non-null assertion throws if globalState was never set. A state
                            // of 2 is kept; anything else becomes 1 before the checks rerun.
                            if (mViewModel.globalState.value!! != 2) {
                                mViewModel.globalState.value = 1
                            }
                            // Uses the default isStart = true, so a newly picked point can go on
                            // to restart the service with the new location.
                            mDatabind.click?.openDevelopMode()
                        }
                    }
                    mViewModel.notifyCollectData()
                }
            ).startActivityForResult(
                Intent(this@GlobalHomeActivity, VAppMarkerActivity::class.java)
                    .putExtrasParams(
                        "type" to 2,
                        "virtual_install" to InstallData()
                    ), 200
            )
        }

        /**
         * 判断开关
         */
        @Point(pid = 50012.0, value = "开启全局定位")
        fun startLocationSwitch() {
            // Acts as a toggle. Any state other than 1, including 2 and null, stops the service
            // and sets 1; only state 1 goes on to the checks. For example, from 2 one tap stops
            // the service, and the next tap at 1 calls openDevelopMode.
            if (mViewModel.globalState.value != 1) {
                mViewModel.globalState.value = 1
                this@GlobalHomeActivity.stopRunService(
                    GlobalLocationService::class.java
                )
            } else {
                openDevelopMode()
            }
        }

        /**
         * 判断开发者模式是否打开
         */
        fun openDevelopMode(isStart: Boolean = true) {
            if (DevicesUtils.isOpenDeveloperTest()) {
                if (isStart) {
                    openApplicationDebug()
                }
            } else {
                // The Settings callback calls startLocationSwitch only when isStart is true, so
                // the whole check runs again after the user comes back.
                developerModeDialog?.dismiss()
                developerModeDialog = VirtualDialog.showOpenDeveloperDialog(this@GlobalHomeActivity) {
                    this@GlobalHomeActivity.startNewActivityForResult(
                        Settings.ACTION_SETTINGS, result = { _, _  ->
                        if (isStart) {
                            startLocationSwitch()
                        }
                    })
                }
            }
        }

        /**
         * 判断允许模拟位置应用程序是否打开
         */
        private fun openApplicationDebug() {
            // Reached only with developer options on. After returning from development settings,
            // startLocationSwitch always runs again.
            if (GlobalLocationUtils.isOpenDebugApp()) {
                startLocationService()
            } else {
                debugAppDialog?.dismiss()
                debugAppDialog = VirtualDialog.showDeveloperMode(this@GlobalHomeActivity) {
                    this@GlobalHomeActivity.startNewActivityForResult(
                        Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, result = { _, _  ->
                            startLocationSwitch()
                        })
                }
            }
        }

        /**
         * 启动位置服务
         */
        private fun startLocationService() {
            // State 2 is set before the service starts, so the observer recolors at once. The
            // "location" extra is the current locationData, which is null if no point was chosen.
            mViewModel.globalState.value = 2
            mViewModel.insertVAppVLocation()
            val intent = Intent(this@GlobalHomeActivity, GlobalLocationService::class.java).apply {
                putExtra("location", mViewModel.locationData.value)
            }
            startForegroundRunService(
                this@GlobalHomeActivity, intent
            )
        }

        /**
         * 选择好的点
         */
        fun setLocationPoint(isCollect: Boolean, pos: Int) {
            val location = if (isCollect) {
                // The non-null assertion and indexing throw if the list is not loaded or pos is
                // outside it. pos must index the same list the tapped row came from.
                mViewModel.collectData.value!![pos].location
            } else {
                mViewModel.historyData.value!![pos].location
            }
            notifyLocationInfo(location)
        }

        fun requestCollectPage() {
            ResultFragment.getResultFragment(
                this@GlobalHomeActivity, 1005,
                result = { _, _ ->
                    mViewModel.notifyCollectData()
                }
            ).startActivityForResult(Intent(this@GlobalHomeActivity, VAppCollectActivity::class.java)
                .putExtrasParams("target" to 1), 1005
            )
        }

        fun requestHistoryPage() {
            ResultFragment.getResultFragment(
                this@GlobalHomeActivity, 1006,
                result = { resultCode, intent ->
                    mViewModel.notifyHistoryData()
                    if (resultCode == 1001) {
                        val lat = intent?.getExtrasDouble("lat")
                        val lng = intent?.getExtrasDouble("lng")
                        val region = intent?.getExtrasString("region")
                        val address = intent?.getExtrasString("address")
                        val location = VLocation(lat ?: 0.0, lng ?: 0.0, address, region)
                        notifyLocationInfo(location)
                    }
                }
            ).startActivityForResult(
                Intent(this@GlobalHomeActivity, VAppHistoryActivity::class.java).putExtrasParams(), 1006
            )
        }

        /**
         * 通知位置信息
         */
        private fun notifyLocationInfo(location: VLocation) {
            Logger.d("经度==>${location.latitude},纬度=>${location.longitude}")
            // Builds a new object from only latitude, longitude, address and region, so the stored
            // point is separate from the list item passed in.
            val cacheLocation = VLocation(
                location.latitude, location.longitude, location.address, location.region
            )
            VirtualUtils.notifyConvertData(cacheLocation)
            mViewModel.locationData.value = cacheLocation
            // Same rule as after the marker screen: a started service keeps state 2, and any other
            // state becomes 1.
            if (mViewModel.globalState.value!! != 2) {
                mViewModel.globalState.value = 1
            }
            // Runs the full check chain each time a point is chosen, so a point picked with
            // settings in place starts the service straight away.
            openDevelopMode()
        }

        /**
         * 设置页面
         */
        fun requestSettingPage() {
            ResultFragment.getResultFragment(
                this@GlobalHomeActivity, 1007,
                result = { _, _ ->
                    mDatabind.vAppIncludeGlobalSettingInc.vAppGlobalSettingTriangle.visibility = View.GONE
                    mDatabind.vAppIncludeGlobalSettingInc.vAppGlobalSettingTriangleTv.visibility = View.GONE
                }
            ).startActivityForResult(
                Intent(this@GlobalHomeActivity, GlobalSettingActivity::class.java).putExtrasParams(), 1007
            )
        }

        /**
         * 返回
         */
        val onBack = View.OnClickListener { finish() }

        /**
         * 通知所有权限是否打开了
         */
        fun notifyAllPermission() {
            // Both the battery-optimization and overlay checks must pass to hide the hint. This
            // method only ever hides it and is called from initView and onResume.
            if (KeepPermission.instance.isBatteryOptimization(Utils.getApp())
                && KeepPermission.instance.isDrawOverlays()
            ) {
                mDatabind.vAppIncludeGlobalSettingInc.vAppGlobalSettingTriangle.visibility = View.GONE
                mDatabind.vAppIncludeGlobalSettingInc.vAppGlobalSettingTriangleTv.visibility = View.GONE
            }
        }
    }
}
