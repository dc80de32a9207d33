/*
 * Bindable icon-and-name row for a dialog list; setting either property notifies its BR id.
 */
package cn.i4.mobile.virtualapp.data.location

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.virtualapp.BR

class VAppDialogSetItem : BaseObservable {

    @Bindable
    var icon: Drawable? = null
        set(icon) {
            field = icon
            notifyPropertyChanged(BR.icon)
        }

    @Bindable
    var name: String = ""
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    /**
     * Leaves icon null and name empty.
     */
    constructor() : super() {}

    constructor(icon: Drawable, name: String) : super() {
        // Assigned through the setters, so both fire change notifications.
        this.icon = icon
        this.name = name
    }
}
