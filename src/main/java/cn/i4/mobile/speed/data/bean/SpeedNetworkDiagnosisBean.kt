/*
 * Observable state for a network diagnosis screen. Bindable setters notify through BR ids, and two
 * mapping methods turn a raw signal strength or packet-loss figure into a localized rating name
 * plus a float level from 1 to 4. getNetworkName picks the operator name, the SSID or a no-network
 * text from state. freqWaves and isComplete are plain fields with no change notification.
 */
package cn.i4.mobile.speed.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.speed.BR
import cn.i4.mobile.speed.R

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.data.Entry

class SpeedNetworkDiagnosisBean : BaseObservable() {

    /**
     * 丢包率等级
     */
    @get:Bindable
    var packetLossRateLevel = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.packetLossRateLevel)
        }

    /**
     * 网络类型：1 移动网络，2 WiFi，其他为无网络
     */
    @get:Bindable
    var state = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    fun getNetworkName(): String {
        // 1 gives the operator name from the SIM MNC and 2 gives the SSID. Any other value,
        // including the default 0, shows the no-network string.
        return when (state) {
            1 -> PhoneUtils.getSimOperatorByMnc()
            2 -> NetworkUtils.getSSID()
            else -> StringUtils.getString(R.string.speed_no_network)
        }
    }

    /**
     * 进度条百分比数，这里需要定义到Bean中绑定进去就可以，总之绑定在那个bean下，那个bean下的属性发生变化，xml页面也会跟着变化
     */
    @get:Bindable
    var progressRate = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressRate)
        }

    /**
     * 信号强度标识
     */
    @get:Bindable
    var signalStrengthLevel = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.signalStrengthLevel)
        }

    /**
     * 信号强度描述
     */
    @get:Bindable
    var signalStrengthName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.signalStrengthName)
        }

    /**
     * Sets both name and level; each assignment fires its own notification, so observers may see
     * the name change before the level. Values 2 and 3 share the "general" text but keep distinct
     * levels. Every other input, such as 0, 1, 5 or negatives, falls to poor with level 1.
     */
    fun getSignalStrengthInfo(signalStrength: Int) {
        when (signalStrength) {
            2 -> {
                //一般
                signalStrengthName = StringUtils.getString(R.string.speed_general)
                signalStrengthLevel = 2f
            }
            3 -> {
                //一般
                signalStrengthName = StringUtils.getString(R.string.speed_general)
                signalStrengthLevel = 3f
            }
            4 -> {
                //良
                signalStrengthName = StringUtils.getString(R.string.speed_better)
                signalStrengthLevel = 4f
            }
            else -> {
                //差
                signalStrengthName = StringUtils.getString(R.string.speed_poor)
                signalStrengthLevel = 1f
            }
        }
    }

    /**
     * 丢包率描述
     */
    @get:Bindable
    var packetLossRateName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.packetLossRateName)
        }

    fun getPacketLossRateInfo(packetLossRate: Float) {
        // Ranges are half-open: [0,1) gives better/4, [1,3) gives general/3, [3,5) gives
        // general/2. Negatives, 5 and above, and NaN, where every comparison is false, give
        // poor/1; e.g. 2.5 gives general with level 3, and 5.0 gives poor.
        if (packetLossRate >= 0f && packetLossRate < 1f) {
            //良
            packetLossRateName = StringUtils.getString(R.string.speed_better)
            packetLossRateLevel = 4f
        } else if (packetLossRate >= 1f && packetLossRate < 3f) {
            //一般
            packetLossRateName = StringUtils.getString(R.string.speed_general)
            packetLossRateLevel = 3f
        } else if (packetLossRate >= 3f && packetLossRate < 5f) {
            //一般
            packetLossRateName = StringUtils.getString(R.string.speed_general)
            packetLossRateLevel = 2f
        } else {
            //差
            packetLossRateName = StringUtils.getString(R.string.speed_poor)
            packetLossRateLevel = 1f
        }
    }

    /**
     * 访问延迟
     */
    @get:Bindable
    var rtt = -1
        set(value) {
            // Starts at -1, apart from any non-negative delay value.
            field = value
            notifyPropertyChanged(BR.rtt)
        }

    /**
     * 频谱
     */
    var freqWaves: MutableList<Entry> = arrayListOf()

    /**
     * No notifyPropertyChanged here or on freqWaves, so changing either does not refresh bound
     * views by itself.
     */
    var isComplete = false

}
