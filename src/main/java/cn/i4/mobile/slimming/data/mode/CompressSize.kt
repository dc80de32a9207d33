/*
 * Bindable row for one compression option: a title, a time in seconds, a size and a checked flag.
 * Each setter raises its BR id so the bound row refreshes.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

class CompressSize() : BaseObservable() {

    // 压缩的图片标题
    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    // 压缩的秒数
    @Bindable
    var time: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.time)
        }

    // 为压缩时的大小
    @Bindable
    var space: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.space)
        }

    @Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * Chains to the empty constructor and then assigns through the setters. A fresh object has no
     * callbacks yet, so these assignments notify nothing.
     */
    constructor(
        title: String,
        time: Int,
        space: Long,
        check: Boolean
    ): this() {
        this.title = title
        this.time = time
        this.space = space
        this.check = check
    }

}
