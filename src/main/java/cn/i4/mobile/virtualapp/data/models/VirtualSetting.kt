/*
 * Observable toggle row. Title and isCheck both start from the constructor arguments. Each setter
 * raises its BR id (BR.check for isCheck) so bound views refresh.
 */
package cn.i4.mobile.virtualapp.data.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.virtualapp.BR

/**
 * 全局定位设置项：标题与是否已开启
 */
class VirtualSetting(title: String, isCheck: Boolean) : BaseObservable() {

    @Bindable
    var title: String = title
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var isCheck: Boolean = isCheck
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
}
