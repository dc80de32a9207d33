/*
 * Binds the flip clock style list. The init block registers one layout for each of six item types,
 * and convert passes each FlipClockSetBean to the setItemData method that matches its itemType.
 * Each of those methods reads the current time when the row is bound and writes date, weekday,
 * hour and minute values into that layout's views. Every type except 5 also shows the temperature,
 * and every type shows its selection marker only when item.select is true. Nothing keeps the shown
 * time running, so it changes only when a row is bound again.
 */
package cn.i4.mobile.flipclock.ui.adapter

import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBean
import cn.i4.mobile.flipclock.view.TimeTAG
import cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout
import cn.i4.mobile.flipclock.view.WidgetFlipLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 样式列表数据
 */
class FlipClockSetAdapter : BaseMultiItemQuickAdapter<FlipClockSetBean, BaseViewHolder>() {

    /**
     * These type numbers must match the itemType values the beans carry, because
     * BaseMultiItemQuickAdapter inflates the layout registered for a row's type before convert
     * runs.
     */
    init {
        addItemType(1, R.layout.widget_flip_clock_set_item1)
        addItemType(2, R.layout.widget_flip_clock_set_item2)
        addItemType(3, R.layout.widget_flip_clock_set_item3)
        addItemType(4, R.layout.widget_flip_clock_set_item4)
        addItemType(5, R.layout.widget_flip_clock_set_item5)
        addItemType(6, R.layout.widget_flip_clock_set_item6)
    }

    override fun convert(holder: BaseViewHolder, item: FlipClockSetBean) {
        // A type outside 1 to 6 matches no branch, so its row is left unbound.
        when(item.itemType){
            1->{
                setItemData1(holder, item)
            }
            2->{
                setItemData2(holder, item)
            }
            3->{
                setItemData3(holder, item)
            }
            4->{
                setItemData4(holder, item)
            }
            5->{
                setItemData5(holder, item)
            }
            6->{
                setItemData6(holder, item)
            }
        }

    }

    private fun setItemData1(holder: BaseViewHolder, item: FlipClockSetBean) {

        // The widget_celsius string is used as a format pattern filled with item.temperature. A
        // placeholder that does not fit that value's type makes String.format throw.
        holder.setText(R.id.widget_flip_clock_set_item1_temp,
            String.format(StringUtils.getString(R.string.widget_celsius),
            item.temperature))

        // One Date read is shared by every text in this row, so the date, weekday, hour and minute
        // all come from the same instant.
        val nowDate = TimeUtils.getNowDate()
        // Locale.US gives English month abbreviations whatever the device language. The literal
        // space, dot and space are kept between the day and the year.
        holder.setText(R.id.widget_flip_clock_set_item1_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("MMM dd . yyyy", Locale.US)))

        holder.setText(R.id.widget_flip_clock_set_item1_time2,
            TimeUtils.getUSWeek(nowDate))

        // HH is the 24-hour hour padded to two digits and mm is the padded minute, so 9:05 in the
        // evening gives "21" and "05".
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).setFLipText(TimeUtils.date2String(nowDate, SimpleDateFormat("HH", Locale.CHINA)))
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).setFLipText(TimeUtils.date2String(nowDate, SimpleDateFormat("mm", Locale.CHINA)))

        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour).alpha = 0.9f
        holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute).alpha = 0.9f

        // setGone hides the view when its flag is true, so the marker is visible only for the
        // selected item.
        holder.setGone(R.id.widget_flip_clock_set_item1_sel, item.select.not())
    }

    private fun setItemData2(holder: BaseViewHolder, item: FlipClockSetBean) {


        holder.setText(R.id.widget_flip_clock_set_item2_temp,
                    String.format(StringUtils.getString(R.string.widget_celsius),
                                item.temperature))

        val nowDate = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item2_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)))

        // EEE under Locale.US gives a three-letter English weekday such as "Mon", while the date
        // above uses digits only.
        holder.setText(R.id.widget_flip_clock_set_item2_time2,
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEE", Locale.US)))

        holder.setText(R.id.widget_flip_clock_set_item2_hour, TimeUtils.date2String(nowDate, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item2_minute, TimeUtils.date2String(nowDate, SimpleDateFormat("mm", Locale.CHINA)))

        holder.setGone(R.id.widget_flip_clock_set_item2_sel, item.select.not())

    }

    private fun setItemData3(holder: BaseViewHolder, item: FlipClockSetBean) {

        holder.setText(R.id.widget_flip_clock_set_item3_temp,
            String.format(StringUtils.getString(R.string.widget_celsius),
                                item.temperature))

        val nowDate = TimeUtils.getNowDate()
        // The Chinese year, month and day characters are literal text in the pattern, and the
        // numbers are padded, as in "yyyy年MM月dd日".
        holder.setText(R.id.widget_flip_clock_set_item3_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))

        // EEEE under Locale.CHINA gives the full Chinese weekday name rather than an abbreviation.
        holder.setText(R.id.widget_flip_clock_set_item3_time2,
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item3_hour, TimeUtils.date2String(nowDate, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item3_minute, TimeUtils.date2String(nowDate, SimpleDateFormat("mm", Locale.CHINA)))

        holder.setGone(R.id.widget_flip_clock_set_item3_sel, item.select.not())

    }

    /**
     * This binds the same texts and formats as setItemData3, but into the item4 view ids of its
     * own layout.
     */
    private fun setItemData4(holder: BaseViewHolder, item: FlipClockSetBean) {

        holder.setText(R.id.widget_flip_clock_set_item4_temp,
            String.format(StringUtils.getString(R.string.widget_celsius),
                                item.temperature))

        val nowDate = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item4_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item4_time2,
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item4_hour, TimeUtils.date2String(nowDate, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item4_minute, TimeUtils.date2String(nowDate, SimpleDateFormat("mm", Locale.CHINA)))

        holder.setGone(R.id.widget_flip_clock_set_item4_sel, item.select.not())

    }

    /**
     * Unlike the other types, this one shows no temperature; the view with the temp id receives
     * the four-digit year instead.
     */
    private fun setItemData5(holder: BaseViewHolder, item: FlipClockSetBean) {

        val nowDate = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item5_temp,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy", Locale.CHINA)))

        // MM/dd pads both parts, so month 3, day 7 gives "03/07".
        holder.setText(R.id.widget_flip_clock_set_item5_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("MM/dd", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item5_time2,
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item5_hour, TimeUtils.date2String(nowDate, SimpleDateFormat("HH", Locale.CHINA)))
        holder.setText(R.id.widget_flip_clock_set_item5_minute, TimeUtils.date2String(nowDate, SimpleDateFormat("mm", Locale.CHINA)))

        holder.setGone(R.id.widget_flip_clock_set_item5_sel, item.select.not())

    }

    private fun setItemData6(holder: BaseViewHolder, item: FlipClockSetBean) {

        holder.setText(R.id.widget_flip_clock_set_item6_temp,
            String.format(StringUtils.getString(R.string.widget_celsius),
                                item.temperature))

        val nowDate = TimeUtils.getNowDate()
        holder.setText(R.id.widget_flip_clock_set_item6_time1,
            TimeUtils.date2String(nowDate, SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)))

        holder.setText(R.id.widget_flip_clock_set_item6_time2,
            TimeUtils.date2String(nowDate, SimpleDateFormat("EEEE", Locale.CHINA)))

        // flip takes integer values, so the hour and minute come from a Calendar read. This is a
        // second read of the clock, separate from nowDate, giving hour24 from 0 to 23 and minute
        // from 0 to 59.
        val calendar = Calendar.getInstance()
        val hour24 = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Each digit pair uses two WidgetFlipHalfLayout views given the same value, range (24 for
        // hours, 60 for minutes) and TimeTAG. Only the last flag differs: true for the left view
        // and false for the right.
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_left).flip(hour24, 24, TimeTAG.hour, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_right).flip(hour24, 24, TimeTAG.hour, false)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_left).flip(minute, 60, TimeTAG.min, true)
        holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_right).flip(minute, 60, TimeTAG.min, false)

        holder.setGone(R.id.widget_flip_clock_set_item6_sel, item.select.not())

    }


}
