/*
 * Holds Wi-Fi details for data binding. Each bindable setter stores the value and then calls
 * notifyPropertyChanged with its generated BR id, so bound layout expressions read the new value.
 * getMyDNS builds one display string from the two DNS fields.
 */
package cn.i4.mobile.speed.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.speed.BR

class MyWifiInfoBean : BaseObservable() {

    /**
     * 进度条百分比数，这里需要定义到Bean中绑定进去就可以，总之绑定在那个bean下，那个bean下的属性发生变化，xml页面也会跟着变化
     */
    @get:Bindable
    var progressRate: Int = 0
        set(value) {
            field = value
            // Notify only after assigning, so observers that re-read the getter see the updated
            // value.
            notifyPropertyChanged(BR.progressRate)
        }

    /**
     * wifi名称
     */
    @get:Bindable
    var wifiName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wifiName)
        }

    /**
     * IP
     */
    @get:Bindable
    var ip = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ip)
        }

    /**
     * DNS1
     */
    @get:Bindable
    var dns1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dns1)
        }

    /**
     * DNS2
     */
    @get:Bindable
    var dns2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dns2)
        }


    fun getMyDNS(): String {
        return if (dns1 != dns2) {
            // 去掉两端的分隔符等字符，避免某个DNS为空时留下多余的"/"
            "$dns1/$dns2".trim { it <= '/' }
        } else {
            dns1
        }
    }

    /**
     * MAC地址
     */
    @get:Bindable
    var mac = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mac)
        }

    /**
     * 路由器IP
     */
    @get:Bindable
    var routerIp = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.routerIp)
        }


}
