/*
 * Observable row for one cleanable item: title, description, total size, check and state flags, an
 * image flag and the file paths it covers. Every setter raises a data-binding notice for its own
 * field, so views bound to these properties refresh when a value is assigned.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import java.util.ArrayList

class WechatEntity() : BaseObservable() {
    /**
     * Named arguments let callers skip check, isImg and filesPath; isImg is stored in img, and
     * state is not set here so it stays false. A call without filesPath gets its own new
     * ArrayList, because default expressions are evaluated on each call.
     */
    constructor(
        title: String,
        check: Boolean = false,
        description: String,
        size: Long,
        isImg: Boolean = false,
        filesPath: MutableList<String> = ArrayList()
    ) : this() {
        this.title = title
        this.check = check
        this.description = description
        this.size = size
        this.img = isImg
        this.filesPath = filesPath
    }

    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
    @get:Bindable
    var img = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.img)
        }
    @get:Bindable
    var size = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }
    @get:Bindable
    var state = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }
    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }
    @get:Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }
    /**
     * Only reassignment notifies; adding paths to the current list does not.
     */
    @get:Bindable
    var filesPath: MutableList<String> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.filesPath)
        }
}
