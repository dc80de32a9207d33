/*
 * Observable model behind the receiving side's header, holding the overall transfer count, size,
 * status, progress percentage, elapsed time with its unit, current and average speed, and total
 * time. Each setter stores the value and then calls notifyPropertyChanged with the matching BR id
 * so bound views update. Values are stored as given, except progress, which is capped. Time and
 * speed are kept as ready-to-show strings, and the time unit starts as the seconds string from
 * resources.
 */
package cn.i4.mobile.wifimigration.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wifimigration.BR
import cn.i4.mobile.wifimigration.R
import com.blankj.utilcode.util.StringUtils

/**
 * 开始接收头部数据
 */
class WifimAcceptDataHeaderData : BaseObservable(){

    /**
     * 是否所有数据设置完成
     */
    @Bindable
    var hasAllSetting = false
        set(hasAllSetting) {
            field = hasAllSetting
            notifyPropertyChanged(BR.hasAllSetting)
        }

    /**
     * 总传输数量
     */
    @Bindable
    var transmissionAllCount = 0
        set(transmissionAllCount) {
            field = transmissionAllCount
            notifyPropertyChanged(BR.transmissionAllCount)
        }

    /**
     * 总传输大小
     */
    @Bindable
    var transmissionAllSize: Long = 0
        set(transmissionAllSize) {
            field = transmissionAllSize
            notifyPropertyChanged(BR.transmissionAllSize)
        }

    /**
     * 总传输状态
     */
    @Bindable
    var transmissionAllStatus = 0
        set(transmissionStatus) {
            // The parameter name differs from the property, but the setter stores into
            // transmissionAllStatus and notifies BR.transmissionAllStatus.
            field = transmissionStatus
            notifyPropertyChanged(BR.transmissionAllStatus)
        }

    /**
     * 总传输进度
     */
    @Bindable
    var transmissionProgress = 0
        set(transmissionProgress) {
            // Values above 100 are stored as 100, so 130 becomes 100, while 100 or less, including
            // negatives, pass through unchanged.
            field = if(transmissionProgress > 100) 100 else transmissionProgress
            notifyPropertyChanged(BR.transmissionProgress)
        }

    /**
     * 数据传输总时间
     */
    @Bindable
    var transmissionTime = "0"
        set(allDataTime) {
            field = allDataTime
            notifyPropertyChanged(BR.transmissionTime)
        }

    /**
     * 数据传输时间单位
     */
    @Bindable
    var transmissionTimeUnit: String = StringUtils.getString(R.string.public_second)
        set(allDataTimeUnit) {
            field = allDataTimeUnit
            notifyPropertyChanged(BR.transmissionTimeUnit)
        }

    /**
     * 即时速度
     */
    @Bindable
    var transmissionSpeed = "0"
        set(transmissionSpeed) {
            field = transmissionSpeed
            notifyPropertyChanged(BR.transmissionSpeed)
        }

    /**
     * 平均速度
     */
    @Bindable
    var transmissionAverageSpeed = ""
        set(transmissionAverageSpeed) {
            field = transmissionAverageSpeed
            notifyPropertyChanged(BR.transmissionAverageSpeed)
        }

    /**
     * 总时间
     */
    @Bindable
    var transmissionTotalTime = ""
        set(transmissionTotalTime) {
            field = transmissionTotalTime
            notifyPropertyChanged(BR.transmissionTotalTime)
        }
}
