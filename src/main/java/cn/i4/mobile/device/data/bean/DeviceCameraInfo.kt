/*
 * Models the camera screen for data binding. The outer object holds the list of cameras and a list
 * of DeviceTemplate detail rows, and the nested Camera type has one observable property per
 * characteristic. Every setter in both classes writes its backing field and then raises
 * notifyPropertyChanged with the BR id of that same property, so views update field by field.
 * Apart from the two Booleans, select and isFront, all Camera values are free-form strings that
 * start empty, and no code here formats or checks them.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceCameraInfo : BaseObservable() {

    @get:Bindable
    var cameraList: MutableList<Camera> = ArrayList()//摄像头列表
        set(list) {
            field = list
            notifyPropertyChanged(BR.cameraList)
        }

    @get:Bindable
    var cameraDetail: MutableList<DeviceTemplate> = ArrayList()//摄像头详情
        set(list) {
            field = list
            notifyPropertyChanged(BR.cameraDetail)
        }

    /**
     * One camera's values. Each Camera is its own BaseObservable, so its notifications reach only
     * views bound to that Camera instance, not views bound to the enclosing DeviceCameraInfo.
     */
    class Camera : BaseObservable() {

        @get:Bindable
        var id = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.id)
            }

        @get:Bindable
        var select = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.select)
            }

        @get:Bindable
        var resolution = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.resolution)
            }

        @get:Bindable
        var megaPixel = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.megaPixel)
            }

        @get:Bindable
        var focalLength = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.focalLength)
            }

        @get:Bindable
        var isFront = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.isFront)
            }

        @get:Bindable
        var aberrationMode = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.aberrationMode)
            }

        @get:Bindable
        var preventFlicker = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.preventFlicker)
            }

        @get:Bindable
        var flashMode = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.flashMode)
            }

        @get:Bindable
        var compensationRange = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.compensationRange)
            }

        @get:Bindable
        var compensationRangeValue = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.compensationRangeValue)
            }

        @get:Bindable
        var autoFocus = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.autoFocus)
            }

        @get:Bindable
        var specialEffects = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.specialEffects)
            }

        @get:Bindable
        var flash = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.flash)
            }

        @get:Bindable
        var aperture = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.aperture)
            }

        @get:Bindable
        var sensorSize = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.sensorSize)
            }

        @get:Bindable
        var timeSource = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.timeSource)
            }

        @get:Bindable
        var direction = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.direction)
            }

        @get:Bindable
        var faceMode = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.faceMode)
            }
    }
}
