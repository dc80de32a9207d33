/*
 * Observable album holding a name, a size and its VideoEntity list, where each setter raises a
 * data-binding notice so bound views refresh. Only reassigning albumChild notifies; adding to the
 * current list does not.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import java.io.Serializable

/**
 * 相册
 */

class VideoAlbum : BaseObservable(), Serializable {

    @get:Bindable
    var size = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    @get:Bindable
    var albumName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumName)
        }

    @get:Bindable
    var albumChild: MutableList<VideoEntity> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumChild)
        }
}
