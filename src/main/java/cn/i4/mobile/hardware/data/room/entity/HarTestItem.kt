/*
 * Room entity for one hardware check, linked to its parent HarTestRecord by copying that record's
 * id into recordCreatorId. Setting name or state notifies data binding, so bound views refresh.
 * The two getters map state to a display string and a color.
 */
package cn.i4.mobile.hardware.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.hardware.BR
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

//实现BaseObservable支持字段绑定
@Entity
class HarTestItem : BaseObservable() {

    /**
     * Left at 0 so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var harTestItemId: Int = 0

    //与HarTestRecord建立关联，找出哪一条记录是自己的
    var recordCreatorId: Int = 0//HarTestRecord的id

    @Bindable
    //字段名称
    var name: String? = null
        set(value) {
            field = value
            // Raises a change for BR.name so views bound to this item redraw.
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    //检测状态：1正常 2异常 4无此硬件 其他未检测
    var state: Int = HardwareCommon.INIT
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    //是否选中检测项
    var selected: Boolean = false

    /**
     * Any state other than the three matched constants, the initial INIT included, shows the not
     * detected text.
     */
    fun getNameByState(): String {
        return StringUtils.getString(
            when (state) {
                HardwareCommon.NORMAL -> R.string.har_normal
                HardwareCommon.ABNORMAL -> R.string.har_abnormal
                HardwareCommon.NOHARDWARE -> R.string.har_no_hardware
                else -> R.string.har_not_detected
            }
        )
    }

    /**
     * NOHARDWARE is not matched here, so an item without the hardware gets the same public_white40
     * color as an unchecked one.
     */
    fun getColorByState(): Int {
        return ColorUtils.getColor(when (state) {
            HardwareCommon.NORMAL -> R.color.public_color_09C2B2
            HardwareCommon.ABNORMAL -> R.color.public_color_FF4A8E
            else -> R.color.public_white40
        })
    }

    override fun toString(): String {
        return "HarTestItem(harTestItemId=$harTestItemId, recordCreatorId=$recordCreatorId, name=$name, state=$state, selected=$selected)"
    }

}
