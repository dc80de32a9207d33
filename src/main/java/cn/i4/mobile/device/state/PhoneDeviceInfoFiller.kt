/*
 * Fills a shared device overview object from build properties, a memory snapshot, and the battery,
 * storage and CPU helpers, then derives usage percentages and CPU text. The MemoryInfo is only
 * read here, so the caller must fill it before invoking. Percentages are computed only after the
 * raw sizes are stored, because they read those stored fields back.
 */
package cn.i4.mobile.device.state

import android.app.ActivityManager
import android.os.Build

import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.BatteryInfo
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.CpuInfo
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo

internal class PhoneDeviceInfoFiller(
    private val deviceOverviewInfo: DeviceOverviewInfo,
    private val memoryInfo: ActivityManager.MemoryInfo
) {

    suspend operator fun invoke() {

        deviceOverviewInfo.brand = Build.BRAND
        deviceOverviewInfo.model = Build.MODEL
        deviceOverviewInfo.androidVersion = Build.VERSION.RELEASE
        deviceOverviewInfo.ramTotalSize = memoryInfo.totalMem
        deviceOverviewInfo.ramAvailSize = memoryInfo.availMem
        deviceOverviewInfo.batteryLevel = BatteryInfo.batteryLevel
        deviceOverviewInfo.romTotalSize = StorageUtils.totalROMSize
        deviceOverviewInfo.romAvailSize = StorageUtils.availableROMSize
        deviceOverviewInfo.systemRomTotalSize = StorageUtils.totalSystemSize
        deviceOverviewInfo.systemRomAvailSize = StorageUtils.availableSystemSize

        deviceOverviewInfo.cpuModel = CpuInfo.getCpuModel()

        // Used RAM as an integer percentage, computed in Long before truncation: a total of 8000
        // and 2000 available gives 6000*100/8000 = 75. A zero total skips the block, which avoids
        // division by zero and keeps the old value.
        if (deviceOverviewInfo.ramTotalSize > 0 && deviceOverviewInfo.ramAvailSize > 0) {
            deviceOverviewInfo.ramPercentage =
                ((deviceOverviewInfo.ramTotalSize - deviceOverviewInfo.ramAvailSize) * 100 / deviceOverviewInfo.ramTotalSize).toInt()

            Logger.d("占比======>${deviceOverviewInfo.ramPercentage}")
        }

        // This uses the same formula for ROM. When zero space is available, the percentage is not
        // updated even though the storage is full.
        if (deviceOverviewInfo.romTotalSize > 0 && deviceOverviewInfo.romAvailSize > 0) {
            deviceOverviewInfo.romPercentage =
                ((deviceOverviewInfo.romTotalSize - deviceOverviewInfo.romAvailSize) * 100 / deviceOverviewInfo.romTotalSize).toInt()
        }

        // A blank CPU model falls back to a fixed placeholder text.
        if (deviceOverviewInfo.cpuModel.isEmpty()) {
            deviceOverviewInfo.cpuModel = "CPU未知"
        }

        // Frequencies are stored as text, with MHz appended to whatever the helper returns.
        deviceOverviewInfo.cpuMinFreq = "${CpuInfo.getCpuMinOrMaxFreq(true)}MHz"
        deviceOverviewInfo.cpuMaxFreq = "${CpuInfo.getCpuMinOrMaxFreq(false)}MHz"
    }
}
