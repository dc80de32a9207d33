/*
 * Binds FlipClockSetBean items to eight dial preview layouts inside a RecyclerView. The init block
 * registers one layout for each item type from 1 to 8. convert fixes each row's size and then
 * sends the item to the binder for its itemType. Most binders load the background through setBg,
 * write temperature and date text, fill the hour and minute digits from the time read during
 * binding, and show the selection overlay only when the item is selected. The clock is read only
 * while binding, so a preview shows the time of its last bind until it is rebound.
 */
package cn.i4.mobile.flipclock.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBean
import cn.i4.mobile.flipclock.view.TimeTAG
import cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout
import cn.i4.mobile.flipclock.view.WidgetFlipLayout

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Passes null as the initial data to the multi-type adapter. The item's itemType selects both the
 * layout and the binder.
 */
class FlipClockSelectDialAdapter :
    BaseMultiItemQuickAdapter<FlipClockSetBean, BaseViewHolder>(null) {

    /**
     * The numbers registered here must match the branches in convert. A type with a layout but no
     * branch would get its size fixed and nothing else bound.
     */
    init {
        addItemType(1, R.layout.widget_flip_clock_set_item1)
        addItemType(2, R.layout.widget_flip_clock_set_item2)
        addItemType(3, R.layout.widget_flip_clock_set_item3)
        addItemType(4, R.layout.widget_flip_clock_set_item4)
        addItemType(5, R.layout.widget_flip_clock_set_item5)
        addItemType(6, R.layout.widget_flip_clock_set_item6)
        addItemType(7, R.layout.widget_flip_clock_set_item7)
        addItemType(8, R.layout.widget_flip_clock_set_item8)
    }

    /**
     * Every bind runs this method, including binds of recycled holders. The layout params are
     * therefore rewritten each time, and each binder also resets its overlay.
     */
    override fun convert(holder: BaseViewHolder, item: FlipClockSetBean) {
        // The cast assumes the adapter's views sit directly in a RecyclerView, whose rows carry
        // RecyclerView.LayoutParams.
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The width is 52 + 49 = 101 dp converted to pixels. At a density of 3 this gives about
        // 303 px.
        lp.width = SizeUtils.dp2px(52f + 49f)
        lp.topMargin = 0
        holder.itemView.layoutParams = lp


        // An itemType outside 1 to 8 matches no branch, so only the layout params above are
        // applied.
        when (item.itemType) {
            1 -> {
                setItemData1(holder, item)
            }
            2 -> {
                setItemData2(holder, item)
            }
            3 -> {
                setItemData3(holder, item)
            }
            4 -> {
                setItemData4(holder, item)
            }
            5 -> {
                setItemData5(holder, item)
            }
            6 -> {
                setItemData6(holder, item)
            }
            7 -> {
                setItemData7(holder, item)
            }
            8 -> {
                setItemData8(holder, item)
            }
        }
    }

    /**
     * Widget_flip_clock_set_item1
     */
    private fun setItemData1(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv1)
        setBg(bgImageView, item.bg)

        holder.setText(
            R.id.widget_flip_clock_set_item1_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        // A single date instance feeds the date, weekday, hour and minute of this preview, so all
        // of them come from the same instant.
        val currentDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item1_time1,
            TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("MMM dd . yyyy", Locale.US)
            )
        )

        // The weekday text comes from the utility's US-week helper, which formats the same instant
        // as the date line.
        holder.setText(R.id.widget_flip_clock_set_item1_time2, TimeUtils.getUSWeek(currentDate))

        val widgetFlipClockSetItem1Hour =
            holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour)
        // HH is 24-hour and zero-padded, so 9 in the morning gives "09". The minute below uses mm
        // in the same way.
        widgetFlipClockSetItem1Hour.setFLipText(
            TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("HH", Locale.CHINA)
            )
        )

        val widgetFlipClockSetItem1Minute =
            holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute)
        widgetFlipClockSetItem1Minute.setFLipText(
            TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("mm", Locale.CHINA)
            )
        )

        // These lookups use the same hour and minute ids as above. The 0.9 alpha is therefore
        // applied to those two flip views.
        val widgetFlipClockSetItem1PointHour =
            holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_hour)
        widgetFlipClockSetItem1PointHour.alpha = 0.9f

        val widgetFlipClockSetItem1PointMinute =
            holder.getView<WidgetFlipLayout>(R.id.widget_flip_clock_set_item1_minute)
        widgetFlipClockSetItem1PointMinute.alpha = 0.9f

        // The overlay is shown when select is true and gone otherwise. Because the call runs on
        // every bind, a recycled row never keeps a stale highlight.
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view1, !item.select)
    }

    /**
     * Widget_flip_clock_set_item2
     */
    private fun setItemData2(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv2)
        setBg(bgImageView, item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item2_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        val currentDate = TimeUtils.getNowDate()
        // yyyy-MM-dd gives a numeric date with hyphens and zero-padded month and day.
        holder.setText(
            R.id.widget_flip_clock_set_item2_time1, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            )
        )
        // EEE with Locale.US gives the short English weekday name, such as "Mon".
        holder.setText(
            R.id.widget_flip_clock_set_item2_time2, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("EEE", Locale.US)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item2_hour, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("HH", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item2_minute, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("mm", Locale.CHINA)
            )
        )
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view2, !item.select)
    }

    /**
     * Widget_flip_clock_set_item3
     */
    private fun setItemData3(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv3)
        setBg(bgImageView, item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item3_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        val currentDate = TimeUtils.getNowDate()
        // The date pattern puts literal characters after the year, month and day fields.
        // Locale.CHINA keeps the output independent of the device locale.
        holder.setText(
            R.id.widget_flip_clock_set_item3_time1, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            )
        )
        // EEEE with Locale.CHINA gives the full weekday name in Chinese.
        holder.setText(
            R.id.widget_flip_clock_set_item3_time2, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("EEEE", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item3_hour, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("HH", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item3_minute, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("mm", Locale.CHINA)
            )
        )
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view3, !item.select)
    }

    /**
     * Widget_flip_clock_set_item4
     */
    private fun setItemData4(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv4)
        setBg(bgImageView, item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item4_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        val currentDate = TimeUtils.getNowDate()
        // Type 4 uses the same patterns as type 3 and differs only in its view ids and layout.
        holder.setText(
            R.id.widget_flip_clock_set_item4_time1, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_time2, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("EEEE", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_hour, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("HH", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item4_minute, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("mm", Locale.CHINA)
            )
        )
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view4, !item.select)
    }

    /**
     * Widget_flip_clock_set_item5
     */
    private fun setItemData5(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv5)
        setBg(bgImageView, item.bg)
        val currentDate = TimeUtils.getNowDate()
        // For this type the view whose id ends in temp receives the four-digit year. No
        // temperature is bound.
        holder.setText(
            R.id.widget_flip_clock_set_item5_temp, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("yyyy", Locale.CHINA)
            )
        )
        // MM/dd gives the zero-padded month and day with no year, since the year is shown in the
        // view above.
        holder.setText(
            R.id.widget_flip_clock_set_item5_time1, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("MM/dd", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_time2, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("EEEE", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_hour, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("HH", Locale.CHINA)
            )
        )
        holder.setText(
            R.id.widget_flip_clock_set_item5_minute, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("mm", Locale.CHINA)
            )
        )
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view5, !item.select)
    }

    /**
     * Widget_flip_clock_set_item6
     */
    private fun setItemData6(holder: BaseViewHolder, item: FlipClockSetBean) {
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv6)
        setBg(bgImageView, item.bg)
        holder.setText(
            R.id.widget_flip_clock_set_item6_temp,
            String.format(StringUtils.getString(R.string.widget_celsius), item.temperature)
        )

        val currentDate = TimeUtils.getNowDate()
        holder.setText(
            R.id.widget_flip_clock_set_item6_time1, TimeUtils.date2String(
                currentDate,
                SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            )
        )
        // The English weekday name is uppercased, so "Monday" becomes "MONDAY".
        holder.setText(
            R.id.widget_flip_clock_set_item6_time2,
            TimeUtils.getUSWeek(currentDate).uppercase(Locale.CHINA)
        )

        // The hour and minute come from a new Calendar read, not from currentDate. HOUR_OF_DAY
        // ranges over 0 to 23 and MINUTE over 0 to 59.
        val instanceCal = Calendar.getInstance()
        // 时
        val hour = instanceCal[Calendar.HOUR_OF_DAY]
        // 分
        val minute = instanceCal[Calendar.MINUTE]

        val widgetFlipClockSetItem6HourLeft =
            holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_left)
        // Each half-view gets the value, the size of its range (24 for hours, 60 for minutes), a
        // time tag, and a boolean. Left views pass true and right views pass false.
        widgetFlipClockSetItem6HourLeft.flip(hour, 24, TimeTAG.hour, true)
        val widgetFlipClockSetItem6HourRight =
            holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_hour_right)
        widgetFlipClockSetItem6HourRight.flip(hour, 24, TimeTAG.hour, false)
        val widgetFlipClockSetItem6MinuteLeft =
            holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_left)
        widgetFlipClockSetItem6MinuteLeft.flip(minute, 60, TimeTAG.min, true)
        val widgetFlipClockSetItem6MinuteRight =
            holder.getView<WidgetFlipHalfLayout>(R.id.widget_flip_clock_set_item6_minute_right)
        widgetFlipClockSetItem6MinuteRight.flip(minute, 60, TimeTAG.min, false)

        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view6, !item.select)
    }

    /**
     * Widget_flip_clock_set_item7
     */
    private fun setItemData7(holder: BaseViewHolder, item: FlipClockSetBean) {
        // Type 7 binds only the selection overlay. Any content in its layout comes from the layout
        // itself.
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view7, !item.select)
    }

    /**
     * Widget_flip_clock_set_item8
     */
    private fun setItemData8(holder: BaseViewHolder, item: FlipClockSetBean) {
        // Type 8 sets its background and the overlay only, with no text or time.
        val bgImageView = holder.getView<AppCompatImageView>(R.id.widget_flip_clock_bg_iv8)
        setBg(bgImageView, item.bg)
        holder.setGone(R.id.widget_flip_clock_sel_diai_bg_view8, !item.select)
    }

    /**
     * Loads the background image into the given view
     */
    private fun setBg(ivSkin: AppCompatImageView, code: String?) {
        // If createGlideEngine returns null, the safe call skips loading and the view keeps
        // whatever image it had. The code value, which may be null, is passed on unchanged
        // together with the adapter's context.
        GlideEngine.createGlideEngine()?.loadBgImage(context, code, ivSkin)
    }
}
