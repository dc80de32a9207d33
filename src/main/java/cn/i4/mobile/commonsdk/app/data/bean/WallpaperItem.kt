/*
 * Holds one wallpaper record as mutable properties and lets data-binding views observe three
 * values set after construction. The constructor fields change without notice. Writing maxUrl,
 * localPath or middleUrl stores the value and then raises its generated BR id, so bound views
 * refresh. Serializable lets the whole item be written out as one object.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import java.io.Serializable

class WallpaperItem(

    var types: String = "",
    var yesrerdayDown: Int = 0,
    var weekDown: Int = 0,
    var updateTime: Long = 0,
    var title: String = "",
    var url: String = "",
    var uploadUser: String = "",
    var size: Int = 0,
    var createTime: Long = 0,
    var totalDown: Int = 0,
    var name: String = "",
    var width: Int = 0,
    var id: Int = 0,
    var monthDown: Int = 0,
    var height: Int = 0,
    var md5: String = "",
    var status: Int = 0
) : BaseObservable(), Serializable {
    @Bindable
    var maxUrl: String = ""
        set(value) {
            field = value
            // Notifying after the store means a bound view that re-reads maxUrl gets the new
            // value.
            notifyPropertyChanged(BR.maxUrl)
        }

    /**
     * 本地路径
     */
    @Bindable
    var localPath: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.localPath)
        }

    @Bindable
    var middleUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.middleUrl)
        }

    override fun toString(): String {
        // localPath is left out of this text, while every other property appears.
        return "WallpaperItem(types='$types', yesrerdayDown=$yesrerdayDown, weekDown=$weekDown, " +
                "updateTime=$updateTime, title='$title', url='$url', uploadUser='$uploadUser', " +
                "size=$size, createTime=$createTime, totalDown=$totalDown, name='$name', width=$width, " +
                "id=$id, monthDown=$monthDown, height=$height, md5='$md5', status=$status, maxUrl='$maxUrl', " +
                "middleUrl='$middleUrl')"
    }
}
