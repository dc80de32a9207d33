/*
 * Bindable entry for one home navigation item: an icon, a title, a red-dot flag and the Activity
 * class to open.
 */
package cn.i4.mobile.slimming.data.mode

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.BR

/**
 * The BR ids here come from the commonsdk module's BR, not the slimming one, so layouts must bind
 * these properties through that module's ids.
 */
class HomeEntity : BaseObservable {

    @Bindable// 导航栏图标
    var icon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    /**
     * 导航栏title
     */
    @Bindable
    var modeName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.modeName)
        }

    @Bindable// 小红点
    var show: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.show)
        }

    /**
     * Not bindable, so changing target raises no notification; null means no Activity is set.
     */
    var target: Class<out Activity>? = null

    constructor()

    constructor(
        icon: Drawable?,
        modeName: String,
        show: Boolean = false,
        target: Class<out Activity>? = null
    ) : this() {
        this.icon = icon
        this.modeName = modeName
        this.show = show
        this.target = target
    }
}
