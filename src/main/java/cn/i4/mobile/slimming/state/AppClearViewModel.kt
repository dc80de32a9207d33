/*
 * Holds the state for one app's detail screen: an AppCache, label/value rows built from it, and
 * pie-chart slices. notifyAppInfo reads the current AppCache, so appInfo must hold the target app
 * before it is called. The rows are filled only once, while the slices are rebuilt on every call.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ui.view.PercentageView
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.AppCache
import cn.i4.mobile.slimming.data.mode.AppClearInfo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

class AppClearViewModel : BaseInitViewModel() {

    // 应用详情中信息
    @AutoWired
    lateinit var appInfo: UnPeekLiveData<AppCache>

    // 适配器
    @AutoWired
    lateinit var appInfoAdapter: UnPeekLiveData<MutableList<AppClearInfo>>

    // 饼状图
    @AutoWired
    lateinit var percentageInfo: UnPeekLiveData<MutableList<PercentageView.Percentage>>

    init {
        appInfo.value = AppCache()
        appInfoAdapter.value = mutableListOf()
        percentageInfo.value = mutableListOf()
    }

    fun notifyAppInfo() {
        val info = StringUtils.getStringArray(R.array.slimming_app_info_array)

        appInfoAdapter.value?.let {
            // Rows are added only when the list is empty, so later calls keep the existing rows
            // instead of duplicating them. Labels come from the string array by index 0 to 7, one
            // for each AppCache field.
            if (it.size <= 0) {
                appInfo.value?.let { it1 ->
                    it.add(AppClearInfo(info[0], it1.packageName))
                    it.add(AppClearInfo(info[1], it1.versionName))
                    it.add(AppClearInfo(info[2], it1.versionCode.toString()))
                    it.add(AppClearInfo(info[3], it1.firstInstallTime))
                    it.add(AppClearInfo(info[4], it1.lastUpdateTime))
                    it.add(AppClearInfo(info[5], it1.uid.toString()))
                    it.add(AppClearInfo(info[6], it1.targetVersion.toString()))
                    it.add(AppClearInfo(info[7], it1.signature))
                }
            }
        }
        percentageInfo.value?.clear()
        percentageInfo.value?.let {
            // The first slice is the total of data, app and cache sizes, and the second is cache
            // alone. For example, data 100, app 50 and cache 30 give slices of 180 and 30.
            val allSize = appInfo.value!!.dataSize + appInfo.value!!.appSize + appInfo.value!!.cacheSize
            it.add(PercentageView.Percentage(allSize, ColorUtils.getColor(R.color.public_color_62DED2)))
            it.add(PercentageView.Percentage(appInfo.value!!.cacheSize, ColorUtils.getColor(R.color.public_color_88A4FC)))
            // The list was changed in place, so the value is set again to notify observers.
            percentageInfo.value = percentageInfo.value
        }
    }
}
