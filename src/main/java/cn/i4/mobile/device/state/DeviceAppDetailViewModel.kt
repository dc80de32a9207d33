/*
 * Turns one app's details into title and value rows for an adapter. detailData starts as an empty
 * DeviceAppChild and adapterData as an empty list. Once detailData holds the app, notifyAdapter
 * pairs each detail field with a title from the device_app_detail string array and appends a
 * DeviceTemplate row for it.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.data.bean.DeviceTemplate
import cn.i4.mobile.device.utils.InstallAppUtils

import com.blankj.utilcode.util.StringUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceAppDetailViewModel: BaseViewModel() {

    /**
     * 应用详情
     */
    val detailData = UnPeekLiveData<DeviceAppChild>().also {
        it.value = DeviceAppChild()
    }

    /**
     * 详情适配器数据
     */
    var adapterData = UnPeekLiveData<MutableList<DeviceTemplate>>().also {
        it.value = mutableListOf()
    }

    /**
     * 将应用详情填充到适配器数据
     */
    fun notifyAdapter(){
        // The array needs at least 20 entries because indexes 0 through 19 are read. A shorter
        // array throws ArrayIndexOutOfBoundsException at the first missing index.
        val detailTitle = StringUtils.getStringArray(R.array.device_app_detail)

        // Rows are appended to the existing list in place, and the LiveData value is not
        // reassigned here, so each call adds twenty more rows. If either LiveData value is null,
        // nothing is added.
        adapterData.value?.apply {
            detailData.value?.run {
                this@apply.add(DeviceTemplate(detailTitle[0],appName))
                this@apply.add(DeviceTemplate(detailTitle[1],packageName))
                this@apply.add(DeviceTemplate(detailTitle[2],isSystem.toString()))
                this@apply.add(DeviceTemplate(detailTitle[3],versionCode.toString()))
                this@apply.add(DeviceTemplate(detailTitle[4],versionName))
                this@apply.add(DeviceTemplate(detailTitle[5],FileOpenUtils.byte2FitMemorySize(appSize, 2)))
                this@apply.add(DeviceTemplate(detailTitle[6],targetSdkVersion.toString()))
                // Each SDK level is shown twice: first as the raw number, then as the text
                // InstallAppUtils.getAndroidCode returns, so every level fills two consecutive
                // rows.
                this@apply.add(DeviceTemplate(detailTitle[7],InstallAppUtils.getAndroidCode(targetSdkVersion)))
                this@apply.add(DeviceTemplate(detailTitle[8],minSdkVersion.toString()))
                this@apply.add(DeviceTemplate(detailTitle[9],InstallAppUtils.getAndroidCode(minSdkVersion)))
                this@apply.add(DeviceTemplate(detailTitle[10],armCpu))
                this@apply.add(DeviceTemplate(detailTitle[11],processName))
                this@apply.add(DeviceTemplate(detailTitle[12],firstInstallTime))
                this@apply.add(DeviceTemplate(detailTitle[13],recentInstallTime))
                this@apply.add(DeviceTemplate(detailTitle[14],installSourcePackage))
                this@apply.add(DeviceTemplate(detailTitle[15],installSourceName))
                this@apply.add(DeviceTemplate(detailTitle[16],uid.toString()))
                this@apply.add(DeviceTemplate(detailTitle[17],installPackagePath))
                this@apply.add(DeviceTemplate(detailTitle[18],dataPath))
                this@apply.add(DeviceTemplate(detailTitle[19],installType))
            }
        }
    }
}
