/*
 * Observable model for the sending side's header, showing the total data size and an estimated
 * time, each as a value string plus a unit string. Writing allDataSizeLong is what fills all four
 * strings, and each string setter then notifies its own BR id.
 */
package cn.i4.mobile.wifimigration.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize
import cn.i4.mobile.commonsdk.app.ext.second2TimeSpan
import cn.i4.mobile.wifimigration.BR
import cn.i4.mobile.wifimigration.R
import com.blankj.utilcode.util.StringUtils

/**
 * 开始发送头部数据
 */
class WifimSendOldHeaderData : BaseObservable() {

    @Bindable
    var allUpdateComplete = false
        set(allUpdateComplete) {
            field = allUpdateComplete
            notifyPropertyChanged(BR.allUpdateComplete)
        }

    @Bindable
    var haveSendDatas = true
        set(haveSendDatas) {
            field = haveSendDatas
            notifyPropertyChanged(BR.haveSendDatas)
        }

    @Bindable
    var allDataSize: String? = "0"
        set(allDataSize) {
            field = allDataSize
            notifyPropertyChanged(BR.allDataSize)
        }

    @Bindable
    var allDataSizeUnit: String? = "KB"
        set(allDataSizeUnit) {
            field = allDataSizeUnit
            notifyPropertyChanged(BR.allDataSizeUnit)
        }

    @Bindable
    var allDataTime: String? = "0"
        set(allDataTime) {
            field = allDataTime
            notifyPropertyChanged(BR.allDataTime)
        }

    @Bindable
    var allDataTimeUnit: String? = StringUtils.getString(R.string.public_second)
        set(allDataTimeUnit) {
            field = allDataTimeUnit
            notifyPropertyChanged(BR.allDataTimeUnit)
        }

    var allDataSizeLong : Long = 0
        set(value) {
            field = value
            // The byte count is turned into a two-item list, read here as the size text first and
            // its unit second.
            val list = byte2FitMemorySize(value,2)
            allDataSize = list[0]
            allDataSizeUnit = list[1]
            // The byte count is divided by 8,388,608 using Long division, so remainders drop:
            // 83,886,080 bytes gives 10, and anything under 8,388,608 gives 0. second2TimeSpan
            // then splits that result into time text and unit.
            val timeSpan = second2TimeSpan(value / (1024 * 1024 * 8))
            allDataTime = timeSpan[0]
            allDataTimeUnit = timeSpan[1]
        }
}
