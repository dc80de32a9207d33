/*
 * Wallpaper category model where id has no default and must always be supplied, while name and
 * mobileLogo notify data binding whenever assigned.
 */
package cn.i4.mobile.wallpaper.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wallpaper.BR

class WallpaperType(
    var count_1125x2436: Int = 0,
    var createTime: String = "",
    var count_2732x2732: Int = 0,
    var num: Int = 0,
    var pcLogo:String = "",
    var count: Int = 0,
    var updateTime: String = "",
    var id: Int,
    var parentId: Int = 0,
    var status: Int = 0
) : BaseObservable() {
    /**
     * The setter notifies BR.name on every assignment, with no check for an unchanged value.
     */
    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var mobileLogo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileLogo)
        }

}
