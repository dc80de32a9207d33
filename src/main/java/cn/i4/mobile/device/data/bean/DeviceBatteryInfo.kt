/*
 * Holds the battery figures shown on a data-bound screen: an integer level, nine readings kept as
 * text, and a list of DeviceTemplate rows. Each property is @Bindable on its getter. Its setter
 * stores the new value and then calls notifyPropertyChanged with the generated BR id of that same
 * property, so a bound layout re-reads only that field. No setter compares against the old value,
 * so assigning an equal value still sends a notification.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceBatteryInfo : BaseObservable() {

    @get:Bindable
    var level = 0//电量
        set(level) {
            field = level
            notifyPropertyChanged(BR.level)
        }

    @get:Bindable
    var screenOn = ""//亮屏时间
        set(screenOn) {
            field = screenOn
            notifyPropertyChanged(BR.screenOn)
        }

    @get:Bindable
    var screenOff = ""//息屏时间
        set(screenOff) {
            field = screenOff
            notifyPropertyChanged(BR.screenOff)
        }

    @get:Bindable
    var combine = ""//总耗电时间
        set(combine) {
            field = combine
            notifyPropertyChanged(BR.combine)
        }

    @get:Bindable
    var batteryLevel = ""//剩余电量
        set(batteryLevel) {
            field = batteryLevel
            notifyPropertyChanged(BR.batteryLevel)
        }

    @get:Bindable
    var batteryVoltage = ""//电池电压
        set(batteryVoltage) {
            field = batteryVoltage
            notifyPropertyChanged(BR.batteryVoltage)
        }

    @get:Bindable
    var batteryTemperature = ""//电池温度
        set(batteryTemperature) {
            field = batteryTemperature
            notifyPropertyChanged(BR.batteryTemperature)
        }

    @get:Bindable
    var batteryTechnology = ""//电池技术
        set(batteryTechnology) {
            field = batteryTechnology
            notifyPropertyChanged(BR.batteryTechnology)
        }

    @get:Bindable
    var batteryStatus = ""//电池状态
        set(batteryStatus) {
            field = batteryStatus
            notifyPropertyChanged(BR.batteryStatus)
        }

    @get:Bindable
    var batteryHealth = ""//电池健康度
        set(batteryHealth) {
            field = batteryHealth
            notifyPropertyChanged(BR.batteryHealth)
        }

    @get:Bindable
    var batteryInfoList: MutableList<DeviceTemplate> = ArrayList()//电池信息
        set(list) {
            field = list
            notifyPropertyChanged(BR.batteryInfoList)
        }

}
