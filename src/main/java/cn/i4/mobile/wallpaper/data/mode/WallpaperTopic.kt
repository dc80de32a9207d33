/*
 * Wallpaper topic model: plain constructor fields plus icon and introduce, whose setters notify
 * data binding so bound views refresh when those values change.
 */
package cn.i4.mobile.wallpaper.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wallpaper.BR
import java.io.Serializable

class WallpaperTopic(
    var specs: String = "",
    var createTime: Long = 0,
    var num: Int = 0,
    var name: String? = null,
    var updateTime: Long = 0,
    var id: Int = 0,
    var count: Int = 0,
    var status: Int = 0
) : BaseObservable(), Serializable {

    /**
     * Each assignment to icon fires a change for BR.icon, even when the new value equals the old
     * one.
     */
    @Bindable
    var icon: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    @Bindable
    var introduce: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduce)
        }

    /**
     * Lists every property, including the two bindable ones declared outside the constructor.
     */
    override fun toString(): String {
        return "WallpaperTopic(specs='$specs', createTime=$createTime, num=$num, name=$name, updateTime=$updateTime, id=$id, count=$count, status=$status, icon='$icon', introduce='$introduce')"
    }


}
