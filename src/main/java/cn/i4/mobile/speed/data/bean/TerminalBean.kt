/*
 * Describes one device for binding: MAC, IP, name, vendor name and type, each setter notifying its
 * BR id. getTypeRes turns type into an icon, and toString gives a readable summary.
 */
package cn.i4.mobile.speed.data.bean

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.speed.BR
import cn.i4.mobile.speed.R

import com.blankj.utilcode.util.ResourceUtils

class TerminalBean : BaseObservable() {

    @Bindable
    var deviceMAC: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceMAC)
        }

    @Bindable
    var deviceIp: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceIp)
        }

    @Bindable
    var deviceName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceName)
        }

    @Bindable
    var type: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }

    fun getTypeRes(): Drawable {
        // Only type 1 gets the device icon; 0 and every other value get the unknown icon. The
        // drawable is fetched again on each call.
        return ResourceUtils.getDrawable(if (type == 1) R.drawable.speed_svg_device else R.drawable.speed_svg_unknow)
    }

    @Bindable
    var deviceVendorName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceVendorName)
        }

    override fun toString(): String {
        // deviceVendorName is left out; null fields print as 'null' inside the quotes.
        return "TerminalBean(deviceMAC='$deviceMAC', deviceIp='$deviceIp', deviceName='$deviceName', type=$type)"
    }


}
