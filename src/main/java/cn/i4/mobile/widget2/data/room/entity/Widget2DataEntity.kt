/*
 * Stores one widget's settings as a Room row and exposes them to data binding: the size, type and
 * style codes, title, check-in counters, dates, font, colours and background. Each @Bindable
 * setter stores its value and then calls notifyPropertyChanged with the matching BR id, so bound
 * views refresh. Most helper methods take the field they format as a parameter rather than reading
 * it, so a binding expression that passes the field re-runs whenever that field notifies. Those
 * helpers turn raw values into display text: day counts relative to today, placeholder or default
 * dates, default titles and the background source.
 */
package cn.i4.mobile.widget2.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.i4.mobile.widget2.BR
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.model.Widget2Data
import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.model.Widget2Type
import cn.i4.mobile.widget2.model.Widget2TypeStyle
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.item.ItemDrag
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Row of table widget2_data. itemOrientationDrag is the ItemDrag value the list's drag support
 * reads, and it defaults to 15.
 */
@Entity(tableName = "widget2_data")
class Widget2DataEntity(
    /**
     * 标识小组件拖拽排列顺序
     * 默认15
     */
    override var itemOrientationDrag: Int = 15
) : BaseObservable(), ItemDrag, Serializable {

    /**
     * 小组件悬浮窗
     * 在数据库中找到所属主页
     */
    @PrimaryKey(autoGenerate = true)
    var homeId: Long = 0

    /**
     * 大小规格
     */
    var widget2Size: Int = Widget2Size.SMALL.VALUE

    /**
     * 小组件类型
     */
    var widget2Type: Int = Widget2Type.CLOCK.VALUE

    /**
     * 小组件类型下的某个风格
     */
    var widget2Style: Int = Widget2TypeStyle.Style0.VALUE

    /**
     * 自定义标题名称
     */
    @get:Bindable
    var titleName: String? = null
        set(value) {
            // Store first and then notify, so a binding that re-reads titleName after the
            // notification sees the new value. The other bindable setters keep the same order.
            field = value
            notifyPropertyChanged(BR.titleName)
        }

    /**
     * 打卡天数
     */
    @get:Bindable
    var checkDays: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkDays)
        }

    /**
     * 记录创建的时间
     */
    var creationTime: Long = 0

    /**
     * 记录打卡操作的时间
     */
    var checkInTime: Long = 0

    /**
     * 连续天数
     */
    @get:Bindable
    var inARowDays: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.inARowDays)
        }

    /**
     * 最高连续天数
     */
    @get:Bindable
    var highestInARowDays: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.highestInARowDays)
        }

    /**
     * 截止日
     */
    @get:Bindable
    var endDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDate)
        }

    /**
     * 倒数日
     */
    @get:Bindable
    var startDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    /**
     * 用户选择前景色
     */
    @get:Bindable
    var fontColor: Int? = ColorUtils.getColor(R.color.public_white)
        set(value) {
            field = value
            notifyPropertyChanged(BR.fontColor)
        }

    /**
     * 用户默认字体1
     */
    @get:Bindable
    var defFontPath1: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.defFontPath1)
        }

    /**
     * 用户默认字体2
     */
    @get:Bindable
    var defFontPath2: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.defFontPath2)
        }

    /**
     * 用户选择字体
     */
    @get:Bindable
    var selectFontPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectFontPath)
        }

    /**
     * 前景色透明度，注意与 Android 默认不同，0.0f～1.0f，
     * 不是传统意义上的 255 ～ 0 表示。
     */
    @get:Bindable
    var fontAlpha = 1.0f
        set(value) {
            // The range here is 0.0f to 1.0f, not 0 to 255; myFontAlphaProgress maps it to a 0–100
            // progress value.
            field = value
            notifyPropertyChanged(BR.fontAlpha)
        }

    /**
     * 背景色透明度，注意与 Android 默认不同，0.0f～1.0f，
     * 不是传统意义上的 255 ～ 0 表示。
     */
    @get:Bindable
    var backgroundAlpha = 1.0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundAlpha)
        }

    /**
     * 表示显示图片(true)还是显示纯色(false)
     * 默认显示 true 图片
     */
    @get:Bindable
    var backgroundPictureOrSolidColor = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundPictureOrSolidColor)
        }

    /**
     * 背景图片地址
     */
    @get:Bindable
    var backgroundPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundPath)
        }

    /**
     * 背景色
     */
    @get:Bindable
    var backgroundColor: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundColor)
        }


    var isGoneRemoveIcon = false

    var removeIconVisibility = false

    var isDesktopDisplay = false
    var itemPosition = 0

    /**
     * The string covers the stored and display fields but leaves out isGoneRemoveIcon and
     * itemPosition.
     */
    override fun toString(): String {
        return "Widget2DataEntity(itemOrientationDrag=$itemOrientationDrag, homeId=$homeId, widget2Size=$widget2Size" +
                ", widget2Type=$widget2Type, widget2Style=$widget2Style, titleName=$titleName, checkDays=$checkDays" +
                ", creationTime=$creationTime, checkInTime=$checkInTime" +
                ", inARowDays=$inARowDays, highestInARowDays=$highestInARowDays, endDate=$endDate" +
                ", startDate=$startDate, fontColor=$fontColor, defFontPath1=$defFontPath1" +
                ", defFontPath2=$defFontPath2, selectFontPath=$selectFontPath, fontAlpha=$fontAlpha, backgroundAlpha=$backgroundAlpha" +
                ", backgroundPictureOrSolidColor=$backgroundPictureOrSolidColor, backgroundPath=$backgroundPath" +
                ", backgroundColor=$backgroundColor, removeIconVisibility=$removeIconVisibility" +
                ", isDesktopDisplay=$isDesktopDisplay)"
    }

    /**
     * The progress runs opposite to alpha: fontAlpha 1.0f gives 0 and 0.25f gives 75. toInt
     * truncates, so float error can land one below the expected value.
     */
    val myFontAlphaProgress: Int
        get() = ((1.0f - fontAlpha) * 100).toInt()

    val myBackgroundAlphaProgress: Int
        get() = ((1.0f - backgroundAlpha) * 100).toInt()

    /**
     * 显示图片还是显示纯色
     */
    fun getBackgroundData(
        backgroundPictureOrSolidColor: Boolean,
        backgroundPath: String?,
        backgroundColor: Int?
    ): Any? {
        // The result starts as the path. If pictures are selected and backgroundPath is null, the
        // result stays null and becomes "" at the return.
        var mBackgroundPictureOrSolidColor: Any? = backgroundPath
        if (backgroundPictureOrSolidColor) { // 如果显示的是图片
            if (backgroundPath != null) {
                mBackgroundPictureOrSolidColor = backgroundPath
            }
        } else { // 显示的是纯色
            // In solid-colour mode a set colour wins. It is turned into a drawable by
            // Widget2Data.INSTANCE.getGradientDrawable. With no colour, the path is used as a
            // fallback.
            if (backgroundColor != null) {
                mBackgroundPictureOrSolidColor =
                    Widget2Data.INSTANCE.getGradientDrawable(backgroundColor)
            } else if (backgroundPath != null) {
                mBackgroundPictureOrSolidColor = backgroundPath
            }
        }
        // The method never returns null, so callers always get a path, a drawable or "".
        return mBackgroundPictureOrSolidColor ?: ""
    }

    fun getMyCheckDays(checkDays: String?): String? {
        // Both null and "" display as "0".
        return if (checkDays.isNullOrEmpty()) "0" else checkDays
    }

    /**
     * 计算时间
     */
    fun getCountdownDays(endDate: String?): String {
        // getTimeSpanByNow formats now with the same yyyy/MM/dd pattern and returns endDate minus
        // today in whole days. For example, an end date 10 days ahead gives 10.
        if (!endDate.isNullOrEmpty()) {
            // 如果提供了自定义日期时间，先转成毫秒，再计算时间
            val time = TimeUtils.getTimeSpanByNow(
                endDate, SimpleDateFormat("yyyy/MM/dd", Locale.CHINA), TimeConstants.DAY
            )
            // A target date that is today or in the past shows "0" rather than a negative count.
            if (time > 0) {
                return time.toString()
            }
        }
        return "0"
    }

    fun getCountDays(startDate: String?): String {
        if (!startDate.isNullOrEmpty()) {
            // 如果提供了自定义日期时间，先转成毫秒，再计算时间
            val time = TimeUtils.getTimeSpanByNow(
                startDate, SimpleDateFormat("yyyy/MM/dd", Locale.CHINA), TimeConstants.DAY
            )
            // This is the mirror of getCountdownDays. A start date 3 days ago gives -3, which is
            // shown as "3"; today or a future date shows "0".
            if (time < 0) {
                return abs(time).toString()
            }
        }
        return "0"
    }

    fun getMyEndDate(endDate: String?): String {
        // A null endDate shows the "please select date" prompt, while getDefEndDate falls back to
        // today's date instead.
        return endDate ?: StringUtils.getString(R.string.widget2_please_select_date)
    }

    fun getDefEndDate(endDate: String?): String? {
        // The default is today's date in the same yyyy/MM/dd pattern that the day-count methods
        // parse.
        return endDate ?: date2String("yyyy/MM/dd")
    }

    fun getMyStartDate(startDate: String?): String {
        return startDate ?: StringUtils.getString(R.string.widget2_please_select_date)
    }

    fun getDefStartDate(startDate: String?): String? {
        return startDate ?: date2String("yyyy/MM/dd")
    }

    /**
     * 获取当前日期
     */
    fun getNowDate(): String {
        // This pattern uses dashes, unlike the slashed pattern used for the start and end dates.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return TimeUtils.getNowString(dateFormat)
    }

    /**
     * 获取周几
     */
    fun getWeekDate(): String {
        // The result is the current weekday's Chinese name from TimeUtils, based on the current
        // time in milliseconds.
        return TimeUtils.getChineseWeek(TimeUtils.getNowMills())
    }

    /**
     * 获取创建日期
     */
    fun getCreationTimeString(): String {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        // If creationTime was never set (0), this formats the epoch date.
        return TimeUtils.millis2String(creationTime, dateFormat)
    }

    /**
     * 打卡情况
     * 判断是否在当日打过卡
     */
    fun haveClockInToday(): Boolean {
        val have = TimeUtils.isToday(checkInTime)
        // A check-in time later than now also counts as checked in. For example, if the device
        // clock is moved back after checking in, isToday fails but this branch still returns true.
        return if (!have && checkInTime > TimeUtils.getNowMills()) {
            // 如果今日没打卡、而时间已经大于今日了
            // 相当于特殊处理
            true
        } else have
    }

    /**
     * The result is the current date in the given pattern, formatted with Locale.CHINA.
     */
    fun date2String(pattern: String): String =
        TimeUtils.date2String(TimeUtils.getNowDate(), SimpleDateFormat(pattern, Locale.CHINA))

    /**
     * 获取标题
     */
    fun getDefTitle(titleName: String?): String? {
        // Only null falls back to the default for the current widget2Type and widget2Style; an
        // empty title is kept as it is.
        return titleName ?: Widget2Data.INSTANCE.getWidget2DefaultTitle(widget2Type, widget2Style)
    }

}
