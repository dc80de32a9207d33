/*
 * Holds one permission entry for data binding; only content and allowPermissions notify bound
 * views when set, so changes to the other fields need a separate refresh.
 */
package cn.i4.mobile.commonsdk.app.utils.permission

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.BR

/**
 * DESC : 权限
 */

class Permission : BaseObservable() {
    var groupId: Int = 0
    var name: String = ""

    @Bindable
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    var member: MutableList<String> = mutableListOf()

    @Bindable
    var allowPermissions: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.allowPermissions)
        }
}
