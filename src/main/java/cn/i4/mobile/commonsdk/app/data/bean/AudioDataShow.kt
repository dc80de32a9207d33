/*
 * Holds one audio item for display in a list. Of its fields, only check is bindable: setting it
 * stores the value and then calls notifyPropertyChanged(BR.check), so views bound to check redraw
 * while the other fields change silently.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

/**
 * 本地音频（媒体库一行），check 为列表里的选中状态
 */
class AudioDataShow : BaseObservable() {
    var id: Int = 0
    var name: String? = null
    var album: String? = null
    var artist: String? = null
    var path: String? = null
    var displayName: String? = null
    var year: String? = null
    var duration: Int = 0
    var size: Long = 0

    /** 换机传输时去重后的文件名（同名文件加序号） */
    var fileNewName: String? = null

    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
}
