/*
 * Describes one video file as a BaseFile with bindable selection, duration and album name, and
 * each setter raises a data-binding change notice.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import com.blankj.utilcode.util.TimeUtils

class VideoEntity() : BaseFile() {

    /**
     * Sets only the inherited BaseFile fields; check, duration and albumName keep their defaults.
     */
    constructor(fileName: String, filePath: String, createTime: Long, fileSize: Long) : this() {
        this.fileName = fileName
        this.filePath = filePath
        this.createTime = createTime
        this.fileSize = fileSize
    }

    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @get:Bindable
    var duration = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.duration)
        }

    @get:Bindable
    var albumName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumName)
        }

    /**
     * Formats createTime as epoch milliseconds with the year-month pattern that
     * VideoFather.date2Month also uses.
     */
    fun date2Month(): String{
        return TimeUtils.millis2String(createTime, "yyyy年MM月")
    }

}
