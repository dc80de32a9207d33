/*
 * Observable header with only a name that refreshes bound views when set; unlike the entities it
 * has no Room annotation.
 */
package cn.i4.mobile.hardware.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.hardware.BR

//实现BaseObservable支持字段绑定
class HarTestItemHead : BaseObservable() {

    @Bindable
    //字段名称
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

}
