/*
 * Builds the settings list for the global setting screen: two entries pairing a label from
 * R.array.vapp_global_setting with the current battery-optimisation and overlay permission states.
 */
package cn.i4.mobile.virtualapp.state

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualSetting

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GlobalSettingViewModel : BaseViewModel() {
    @AutoWired
    lateinit var settingInfo: UnPeekLiveData<List<VirtualSetting>>

    init {
        AutoWiredProcess.bind(this)
        settingInfo.value = mutableListOf()
    }

    fun init() {
        //设置权限
        val items = StringUtils.getStringArray(R.array.vapp_global_setting)
        (settingInfo.value as MutableList<VirtualSetting>?)?.let {
            //同步数据
            //忽略耗电优化
            it.add(
                VirtualSetting(
                    items[0],
                    KeepPermission.instance.isBatteryOptimization(Utils.getApp())
                )
            )
            //悬浮窗权限
            it.add(VirtualSetting(items[2], KeepPermission.instance.isDrawOverlays()))
        }
        // Reassigning the same list pushes it to observers, since adding to it in place does not
        // notify them.
        settingInfo.value = settingInfo.value
    }
}
