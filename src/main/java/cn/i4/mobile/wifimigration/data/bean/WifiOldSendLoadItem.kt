/*
 * Observable, serializable model of one data category row on the sending side, holding its label,
 * scan state, sizes, selection counts and transfer progress. Every @Bindable property stores the
 * new value and then calls notifyPropertyChanged with its BR id so bound views refresh. itemType
 * and selectTotalSizeLong are plain fields that notify nothing. Two setters also update other
 * properties: status rewrites the totalSize text, and transmissionNumber recomputes progressRate
 * from selectListSize.
 */
package cn.i4.mobile.wifimigration.data.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wifimigration.BR
import cn.i4.mobile.wifimigration.R
import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

/**
 * 旧传新
 */
class WifiOldSendLoadItem : BaseObservable(), Serializable {

    /**
     * 项名
     */
    @Bindable
    var text: String? = null
        set(text) {
            field = text
            notifyPropertyChanged(BR.text)
        }

    /**
     * 项类型
     */
    var itemType = ""

    /**
     * 扫描状态
     * 0：扫描开始
     * 3：扫描错误
     */
    @Bindable
    var status: Int? = 0
        set(status) {
            // Status 0 and status 3 replace the totalSize text with the scanning string or the
            // scan-error string before the field is stored. Any other status leaves totalSize as
            // it was, so a real size must be written to totalSize separately.
            if (status == 0) {
                this.totalSize = StringUtils.getString(R.string.wifim_scaning)
            }else if (status == 3){
                this.totalSize = StringUtils.getString(R.string.wifim_scan_data_error)
            }
            field = status
            notifyPropertyChanged(BR.status)
        }

    /**
     * 显示图标 (transient: a Drawable neither serializes into the Intent extra nor goes to the
     * other phone as JSON, so each side keeps its own icon)
     */
    @Bindable
    @Transient
    var resourceId: Drawable? = null
        set(resourceId) {
            field = resourceId
            notifyPropertyChanged(BR.resourceId)
        }

    /**
     * 数据总大小
     */
    @Bindable
    var totalSize: String = StringUtils.getString(R.string.wifim_scaning)
        set(totalSize) {
            field = totalSize
            notifyPropertyChanged(BR.totalSize)
        }

    /**
     * 选中数据总大小
     */
    var selectTotalSizeLong = 0L

    /**
     * 是否选中
     */
    @Bindable
    var select = false
        set(select) {
            field = select
            notifyPropertyChanged(BR.select)
        }

    /**
     * 总数
     */
    @Bindable
    var allListSize:Int? = 0
        set(allListSize) {
            field = allListSize
            notifyPropertyChanged(BR.allListSize)
        }

    /**
     * 选中数
     */
    @Bindable
    var selectListSize = 0
        set(selectListSize) {
            field = selectListSize
            notifyPropertyChanged(BR.selectListSize)
        }

    /**
     * 是否显示箭头
     */
    @Bindable
    var showArrow = false
        set(showArrow) {
            field = showArrow
            notifyPropertyChanged(BR.showArrow)
        }

    /**
     * 是否可以点击
     */
    @Bindable
    var canClick = true
        set(canClick) {
            field = canClick
            notifyPropertyChanged(BR.canClick)
        }

    /**
     * 传输个数
     */
    @Bindable
    var transmissionNumber = 0
        set(transmissionNumber) {
            field = transmissionNumber
            notifyPropertyChanged(BR.transmissionNumber)
            // Progress is the share of selected items already transferred, as a whole percent
            // truncated toward zero: with selectListSize 4 and transmissionNumber 3, 3 * 1F / 4 *
            // 100 = 75.0 gives 75. It reads selectListSize at this moment, so the selected count
            // must be set before transmission counts arrive. The result goes through the
            // progressRate setter, which fires its own notification.
            progressRate = (transmissionNumber * 1F / selectListSize * 100).toInt()
        }

    /**
     * 传输大小
     */
    @Bindable
    var transmissionFileSize: Long = 0
        set(transmissionFileSize) {
            field = transmissionFileSize
            notifyPropertyChanged(BR.transmissionFileSize)
        }

    /**
     * 传输进度率
     */
    @Bindable
    var progressRate = 0
        set(progressRate) {
            field = progressRate
            notifyPropertyChanged(BR.progressRate)
        }

    /**
     * 传输状态
     */
    @Bindable
    var transmissionStatus = 0
        set(transmissionStatus) {
            field = transmissionStatus
            notifyPropertyChanged(BR.transmissionStatus)
        }



    /**
     * Lists each property for logging; the value of selectTotalSizeLong is printed under the label
     * totalSizeLong.
     */
    override fun toString(): String {
        return "WifiOldSendLoadItem(text=$text, itemType='$itemType', status=$status, resourceId=$resourceId, totalSize='$totalSize', totalSizeLong=$selectTotalSizeLong, select=$select, allListSize=$allListSize, selectListSize=$selectListSize, showArrow=$showArrow, canClick=$canClick, transmissionNumber=$transmissionNumber, transmissionFileSize=$transmissionFileSize, progressRate=$progressRate, transmissionStatus=$transmissionStatus)"
    }
}
