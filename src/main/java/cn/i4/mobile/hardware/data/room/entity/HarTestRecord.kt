package cn.i4.mobile.hardware.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.hardware.BR

@Entity
class HarTestRecord : BaseObservable() {

    /**
     * Assigned by Room on insert; an item's recordCreatorId matches only once it holds this
     * assigned value.
     */
    @PrimaryKey(autoGenerate = true)
    var harTestRecordId: Int = 0

    /**
     * Setting it notifies BR.detectionTime, so a bound time label updates.
     */
    @Bindable
    //检测开始时间
    var detectionTime: Long = 0//时间戳
        set(value) {
            field = value
            notifyPropertyChanged(BR.detectionTime)
        }

    @Bindable
    //品牌
    var brand: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.brand)
        }

    @Bindable
    //型号
    var model: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.model)
        }

    @Bindable
    //网络类型(wifi 4g  等)
    var networkType: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.networkType)
        }

    /**
     * The amount and its unit are separate strings, so a view has to show ram together with
     * ramUnit; store and storeUnit work the same way.
     */
    @Bindable
    //运行内存
    var ram: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ram)
        }

    @Bindable
    //运行内存单位
    var ramUnit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ramUnit)
        }

    @Bindable
    //存储内存
    var store: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.store)
        }

    @Bindable
    //存储内存单位
    var storeUnit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeUnit)
        }

    @Bindable
    //安卓系统
    var system: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.system)
        }

    /**
     * Every set notifies BR.progressRate, so a bound progress view follows the run as it advances.
     */
    @Bindable
    //检测进度
    var progressRate: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressRate)
        }

    /**
     * Prints every column, which is useful when logging a stored record.
     */
    override fun toString(): String {
        return "HarTestRecord(harTestRecordId=$harTestRecordId, detectionTime=$detectionTime, brand=$brand, model=$model, networkType=$networkType, ram=$ram, ramUnit=$ramUnit, store=$store, storeUnit=$storeUnit, system=$system, progressRate=$progressRate)"
    }
}
