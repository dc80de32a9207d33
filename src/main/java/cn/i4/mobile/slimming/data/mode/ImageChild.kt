/*
 * Image entry in a date-grouped list. It adds to BaseFile a checked flag, an optimal flag, a
 * length, an album name, an id and a fingerprint value, and its bindable properties notify through
 * BaseFile's registry.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import com.blankj.utilcode.util.TimeUtils

class ImageChild : BaseFile {

    @Bindable// 是否选中
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @Bindable
    var optimal = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.optimal)
        }

    @Bindable
    var length = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.length)
        }

    @Bindable// 父相册
    var albumName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumName)
        }

    /**
     * id and finger have no setter logic, so changing them never notifies bound views.
     */
    var id: Long = 0

    /**
     * 指纹信息
     */
    var finger: Long = 0

    constructor() : super()

    constructor(
        fileName: String,
        filePath: String,
        createTime: Long,
        fileSize: Long
    ) : this() {
        this.fileName = fileName
        this.filePath = filePath
        this.createTime = createTime
        this.fileSize = fileSize
    }

    // 转换为yyyy年MM月显示
    fun date2Month(): String {
        // Reads createTime as milliseconds and keeps only the year and month, so two images from
        // the same month give the same string.
        return TimeUtils.millis2String(createTime, "yyyy年MM月")
    }
}
