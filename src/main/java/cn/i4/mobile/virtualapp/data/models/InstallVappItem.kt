/*
 * Serializable, bindable entry in an installed-app list. It is either a group header carrying a
 * first letter or an app row with name, icon, path and package. Only group, allLetter and edit
 * notify on change; name, icon and firstLetter are marked @Bindable, but their setters send no
 * notification.
 */
package cn.i4.mobile.virtualapp.data.models

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.virtualapp.BR

import com.lody.virtual.remote.vloc.VLocation

import java.io.Serializable

class InstallVappItem : BaseObservable, Serializable {
    @Bindable
    var name: String = ""

    @Bindable
    var icon: Drawable? = null

    @Bindable
    var group: Boolean = false
        set(group) {
            field = group
            notifyPropertyChanged(BR.group)
        }

    @Bindable
    var firstLetter: String = ""

    @Bindable
    var allLetter: String = ""
        set(allLetter) {
            field = allLetter
            notifyPropertyChanged(BR.allLetter)
        }

    @Bindable
    var edit: Boolean = false
        set(edit) {
            field = edit
            notifyPropertyChanged(BR.edit)
        }

    var path: String = ""
    var packageName: String = ""
    var mode: Int = 0
    var location: VLocation? = null
    var time: Long = 0

    constructor() {}

    constructor(firstLetter: String) : super() {
        this.firstLetter = firstLetter
        group = true
    }

    /**
     * App-row constructor: mode, location and time keep their defaults, and group is set to false
     * explicitly.
     */
    constructor(name: String, icon: Drawable, path: String, packageName: String, userId: Int) : super() {
        this.name = name
        this.icon = icon
        this.path = path
        this.packageName = packageName
        group = false
    }

}
