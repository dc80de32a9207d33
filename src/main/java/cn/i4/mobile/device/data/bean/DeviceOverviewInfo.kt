/*
 * Collects the device summary a bound layout displays. This covers brand, model and version text,
 * RAM and storage sizes with their percentages, battery readings, per-core CPU frequencies and GPU
 * strings. Every property is @Bindable, and its setter stores the value and then calls
 * notifyPropertyChanged with its BR id. Two helpers turn raw numbers into display text:
 * getBatteryTemp picks a localized template by temperature, and getStorageHint returns a warning
 * when free space is under a fifth of the total. The percentage fields are set directly and are
 * not computed from the sizes here.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR
import cn.i4.mobile.device.R
import com.blankj.utilcode.util.StringUtils

class DeviceOverviewInfo : BaseObservable() {

    @get:Bindable
    var brand = ""//厂商
        set(brand) {
            field = brand
            notifyPropertyChanged(BR.brand)
        }

    @get:Bindable
    var model = ""//型号
        set(model) {
            field = model
            notifyPropertyChanged(BR.model)
        }

    @get:Bindable
    var androidVersion = ""//安卓版本
        set(androidVersion) {
            field = androidVersion
            notifyPropertyChanged(BR.androidVersion)
        }

    @get:Bindable
    var ramTotalSize = 0L//运存总大小
        set(ramTotalSize) {
            field = ramTotalSize
            notifyPropertyChanged(BR.ramTotalSize)
        }

    @get:Bindable
    var ramAvailSize = 0L//运存可用大小
        set(ramAvailSize) {
            field = ramAvailSize
            notifyPropertyChanged(BR.ramAvailSize)
        }

    @get:Bindable
    var romTotalSize = 1L//存储总大小
        set(romTotalSize) {
            field = romTotalSize
            notifyPropertyChanged(BR.romTotalSize)
        }

    @get:Bindable
    var romPercentage = 0//存储占比
        set(romPercentage) {
            field = romPercentage
            notifyPropertyChanged(BR.romPercentage)
        }

    @get:Bindable
    var ramPercentage = 0//运存占比
        set(ramPercentage) {
            field = ramPercentage
            notifyPropertyChanged(BR.ramPercentage)
        }

    @get:Bindable
    var romAvailSize = 0L//存储可用大小
        set(romAvailSize) {
            field = romAvailSize
            notifyPropertyChanged(BR.romAvailSize)
        }

    @get:Bindable
    var systemRomTotalSize = 0L//系统分区总大小
        set(systemRomTotalSize) {
            field = systemRomTotalSize
            notifyPropertyChanged(BR.systemRomTotalSize)
        }

    @get:Bindable
    var systemRomAvailSize = 0L//系统分区可用大小
        set(systemRomAvailSize) {
            field = systemRomAvailSize
            notifyPropertyChanged(BR.systemRomAvailSize)
        }

    @get:Bindable
    var batteryLevel = 0//电池电量
        set(batteryLevel) {
            field = batteryLevel
            notifyPropertyChanged(BR.batteryLevel)
        }

    @get:Bindable
    var batteryVoltage = 0f//电池电压
        set(batteryVoltage) {
            field = batteryVoltage
            notifyPropertyChanged(BR.batteryVoltage)
        }

    @get:Bindable
    var batteryTemperature = 0//电池温度
        set(batteryTemperature) {
            field = batteryTemperature
            notifyPropertyChanged(BR.batteryTemperature)
        }

    @get:Bindable
    var cpuInfoArray: List<DeviceCpu> = ArrayList()//CPU信息
        set(cpuInfoArray) {
            field = cpuInfoArray
            notifyPropertyChanged(BR.cpuInfoArray)
        }

    @get:Bindable
    var cpuModel = ""//CPU型号
        set(cpuModel) {
            field = cpuModel
            notifyPropertyChanged(BR.cpuModel)
        }

    @get:Bindable
    var cpuMinFreq = ""//CPU最小频率
        set(cpuMinFreq) {
            field = cpuMinFreq
            notifyPropertyChanged(BR.cpuMinFreq)
        }

    @get:Bindable
    var cpuMaxFreq = ""//CPU最大频率
        set(cpuMaxFreq) {
            field = cpuMaxFreq
            notifyPropertyChanged(BR.cpuMaxFreq)
        }

    @get:Bindable
    var gpuRenderer = ""//GPU名称
        set(gpuRenderer) {
            field = gpuRenderer
            notifyPropertyChanged(BR.gpuRenderer)
        }

    @get:Bindable
    var gpuVendor = ""//GPU厂商
        set(gpuVendor) {
            field = gpuVendor
            notifyPropertyChanged(BR.gpuVendor)
        }

    @get:Bindable
    var gpuVersion = ""//GPU版本
        set(gpuVersion) {
            field = gpuVersion
            notifyPropertyChanged(BR.gpuVersion)
        }

    /**
     * Chooses the device_battery_temperature string when batteryTemperature is 40 or more, and
     * device_battery_green below that. For example, 40 picks the first and 39 the second. It then
     * replaces every occurrence of the device_battery_celsius text inside the chosen string with
     * replace, so the caller decides what appears where the unit text was. If the chosen string
     * does not contain the unit text, it is returned unchanged.
     */
    fun getBatteryTemp(replace: String): String {
        val unit = StringUtils.getString(R.string.device_battery_celsius)
        val temperatureString = if (batteryTemperature >= 40) {
            StringUtils.getString(R.string.device_battery_temperature)
        } else {
            StringUtils.getString(R.string.device_battery_green)
        }
        return temperatureString.replace(unit, replace)
    }

    /**
     * An observable per-core entry. coreId and coreFreq are Ints starting at 0, and their setters
     * notify only views bound to that DeviceCpu.
     */
    class DeviceCpu : BaseObservable() {

        @get:Bindable
        var coreId = 0
            set(core) {
                field = core
                notifyPropertyChanged(BR.coreId)
            }

        @get:Bindable
        var coreFreq = 0
            set(freq) {
                field = freq
                notifyPropertyChanged(BR.coreFreq)
            }
    }

    /**
     * Takes both sizes as arguments instead of reading fields, so any pair can be checked. avail
     * is converted to Float before dividing, which avoids Long division truncating the ratio to 0.
     * For example, avail 15 with total 100 gives 0.15, which is below 0.2, so the hint is
     * returned. avail 20 gives 0.2, which is not below, so the result is empty. A total of 0
     * yields Infinity or NaN, and both give an empty string.
     */
    fun getStorageHint(total: Long, avail: Long): String {
        return if ((avail.toFloat() / total) < 0.2) {
            "(空间不足)"
        } else {
            ""
        }
    }
}
