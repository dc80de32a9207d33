/*
 * Holds the storage screen's bound data. This includes DeviceTemplate rows describing storage,
 * DeviceStoragePercentage rows for the usage breakdown, and sizes for six file categories as Longs
 * starting at 0. Each setter stores the value and then calls notifyPropertyChanged with the BR id
 * of that property.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceStorageInfo : BaseObservable() {

    @get:Bindable
    var storageInfo: MutableList<DeviceTemplate> = ArrayList()//存储空间信息
        set(list) {
            field = list
            notifyPropertyChanged(BR.storageInfo)
        }

    @get:Bindable
    var storageOccupyInfo: MutableList<DeviceStoragePercentage> = ArrayList()//存储空间占用信息
        set(list) {
            field = list
            notifyPropertyChanged(BR.storageOccupyInfo)
        }

    @get:Bindable
    var imageSize = 0L//图片大小
        set(imageSize) {
            field = imageSize
            notifyPropertyChanged(BR.imageSize)
        }

    @get:Bindable
    var videoSize = 0L//视频大小
        set(videoSize) {
            field = videoSize
            notifyPropertyChanged(BR.videoSize)
        }

    @get:Bindable
    var audioSize = 0L//音频大小
        set(audioSize) {
            field = audioSize
            notifyPropertyChanged(BR.audioSize)
        }

    @get:Bindable
    var documentSize = 0L//文档大小
        set(documentSize) {
            field = documentSize
            notifyPropertyChanged(BR.documentSize)
        }

    @get:Bindable
    var apkSize = 0L//安装包大小
        set(apkSize) {
            field = apkSize
            notifyPropertyChanged(BR.apkSize)
        }

    @get:Bindable
    var otherSize = 0L//其他大小
        set(otherSize) {
            field = otherSize
            notifyPropertyChanged(BR.otherSize)
        }
}
