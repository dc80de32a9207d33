/*
 * Runs a clock screen with six layouts. It loads one stored settings row into flipClockEntity,
 * recolors whichever layout binding is shown for day or night mode, and keeps the time and date
 * text current. A setLayoutDataN call seeds its layout from the current time and stores the
 * binding in mDatabindContent. The first such call also starts a one-second ticker that all
 * layouts share. Each tick goes through startFlip, which picks the per-layout update from the
 * entity's style and casts the stored binding to that layout's type, so the binding stored last
 * must match the style. Separately, a countdown clears isShowButton about three seconds after the
 * last openShowButTicker call.
 */
package cn.i4.mobile.flipclock.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckPrivacy
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.room.database.WidgetDatabase
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.flipclock.view.TimeTAG

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchJob

class FlipClockMainViewModel : BaseViewModel() {

    /** 本地时钟数据 */
    var flipClockEntity = UnPeekLiveData<FlipClockEntity>()

    /**
     * Affects only layout 5's date text and is read when setDate5 runs.
     */
    var horizontalAndVerticalScreen: Boolean = true

    /** 是否显示按钮 */
    val isShowButton: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>().apply {
        this.value = true
    }

    /**
     * Time last shown by the flip layouts 1 and 6. On each tick, startFlip1 and startFlip6 measure
     * the change from it and then replace it. Layouts 2 to 5 never update it.
     */
    private var oldNumber: Calendar = Calendar.getInstance()

    /**
     * The binding passed to the latest setLayoutDataN call. Every tick casts it to the type chosen
     * by the entity's style.
     */
    private var mDatabindContent: ViewDataBinding? = null

    /**
     * The pending hide countdown. It is kept so that the next openShowButTicker call can cancel it
     * before starting a new one, which leaves at most one running.
     */
    private var myLaunchJob: Job? = null

    /**
     * Assigned inside the coroutine that the first setLayoutDataN call starts. The null checks let
     * later layout loads reuse the running ticker instead of starting another.
     */
    private var myTicker: ReceiveChannel<Unit>? = null

    /**
     * Repeat indices run 0, 1, 2, with a one-second delay before each check, so only the third
     * pass posts false, about three seconds after the call. Cancelling the previous job restarts
     * the wait: calls at 0 s and 2 s hide the button near 5 s. postValue is used because LiveData
     * accepts it from any thread.
     */
    fun openShowButTicker() {
        myLaunchJob?.cancel()
        myLaunchJob = launchJob({
            repeat(3) {
                delay(1000)
                if (it >= 2) {
                    isShowButton.postValue(false)
                }
            }
        })
    }

    /**
     * 获取本地时钟数据，没有则新建并保存
     */
    @CheckPrivacy
    fun getLocalClockData() {
        // The first lambda returns the stored row, or inserts a fresh FlipClockEntity when none
        // exists and returns that. The second lambda receives the result and publishes it.
        launch({
            WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity() ?: FlipClockEntity().apply {
                WidgetDatabase.getInstance().flipClockDao().insertAll(this)
                // the row's generated id, so later update() calls find the row
                id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity().id
            }
        }, {
            LogUtils.e(TAG, "本地数据==$it")
            // Until this runs, flipClockEntity is empty. Ticks then fall to layout 1 in startFlip,
            // and the temperature text formats a null value.
            flipClockEntity.value = it
        })
    }

    /**
     * 昼夜模式切换
     */
    fun setDayAndNightMode() {
        // Restarting the countdown here keeps the button visible for three more seconds after each
        // toggle.
        openShowButTicker()
        flipClockEntity.value?.let {
            // Toggles the flag on the loaded object in place. flipClockEntity is not reassigned,
            // so its observers get no new value from this call. With no row loaded, nothing
            // toggles.
            it.dayAndNightMode = !(flipClockEntity.value?.dayAndNightMode ?: true)
        }
        updataLocal()
    }

    private fun updataLocal() {
        // Writes the current object back through update(), which finds the row by the id set in
        // getLocalClockData. With no entity loaded, the block does nothing.
        launch({
            flipClockEntity.value?.let {
                WidgetDatabase.getInstance().flipClockDao().update(it)
            }
        })
    }

    /**
     * 切换日夜模式
     */
    fun setLightChange1(binding: WidgetFlipClockLayout1Binding, dayAndNightMode: Boolean) {
        // In every setLightChange method, true picks the first resource of each pair and false the
        // second. Here the choice is repeated for each view.
        binding.widgetFlipClockTime1.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockTime2.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipTemp.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.bitHour.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitHour.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinute.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitMinute.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        // Nullable binding fields such as bitSecond exist only in some configurations of the
        // layout, so the safe calls skip those views where they are absent.
        binding.bitSecond?.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitSecond?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
    }

    fun setLightChange2(binding: WidgetFlipClockLayout2Binding, dayAndNightMode: Boolean) {
        // Layout 2 uses one caption color and one digit color. The digit color is shared by the
        // dot separators and the hour, minute and second text.
        val textColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_990CF7FF)
        binding.widgetFlipClockTime1.setTextColor(textColor)
        binding.widgetFlipClockTime2.setTextColor(textColor)
        binding.widgetFlipTemp.setTextColor(textColor)
        val digitColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_color_0CF7FF)
        binding.widgetFlipClockDot1.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot2.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot3?.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot4?.setBackgroundColor(digitColor)
        binding.bitHour.setTextColor(digitColor)
        binding.bitMinute.setTextColor(digitColor)
        binding.bitSecond?.setTextColor(digitColor)
    }

    fun setLightChange3(binding: WidgetFlipClockLayout3Binding, dayAndNightMode: Boolean) {
        val textColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(textColor)
        binding.widgetFlipClockTime2.setTextColor(textColor)
        binding.widgetFlipTemp.setTextColor(textColor)
        // Card backgrounds get their own pair of resources, and all four cards share the resolved
        // color.
        val cardColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_0D000000 else R.color.public_color_26FFFFFF)
        binding.widgetCardView1.setCardBackgroundColor(cardColor)
        binding.widgetCardView2.setCardBackgroundColor(cardColor)
        binding.widgetCardView3.setCardBackgroundColor(cardColor)
        binding.widgetCardView4.setCardBackgroundColor(cardColor)
        val digitColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        binding.bitHour.setTextColor(digitColor)
        binding.bitMinute.setTextColor(digitColor)
    }

    fun setLightChange4(binding: WidgetFlipClockLayout4Binding, dayAndNightMode: Boolean) {
        val textColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(textColor)
        binding.widgetFlipClockTime2.setTextColor(textColor)
        binding.widgetFlipTemp.setTextColor(textColor)
        val cardColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_0D000000 else R.color.public_color_26FFFFFF)
        binding.widgetCardView1.setCardBackgroundColor(cardColor)
        binding.widgetCardView2.setCardBackgroundColor(cardColor)
        val digitColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        // Here the dots take the caption color, unlike layout 5, where they take the digit color.
        binding.widgetFlipClockDot1?.setBackgroundColor(textColor)
        binding.widgetFlipClockDot2?.setBackgroundColor(textColor)
        binding.bitHour.setTextColor(digitColor)
        binding.bitMinute.setTextColor(digitColor)
    }

    /**
     * Layout 5 has no cards. Dots and digits share one color, and the dots and seconds view may be
     * absent.
     */
    fun setLightChange5(binding: WidgetFlipClockLayout5Binding, dayAndNightMode: Boolean) {
        val textColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(textColor)
        binding.widgetFlipClockTime2.setTextColor(textColor)
        binding.widgetFlipTemp.setTextColor(textColor)
        val digitColor = ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        binding.widgetFlipClockDot1?.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot2?.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot3?.setBackgroundColor(digitColor)
        binding.widgetFlipClockDot4?.setBackgroundColor(digitColor)
        binding.bitHour.setTextColor(digitColor)
        binding.bitMinute.setTextColor(digitColor)
        binding.bitSecond?.setTextColor(digitColor)
    }

    fun setLightChange6(binding: WidgetFlipClockLayout6Binding, dayAndNightMode: Boolean) {
        // Layout 6 colors the left and right halves of hours, minutes and seconds separately,
        // using the same pair of resources for each half.
        binding.widgetFlipClockTime1.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockTime2.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipTemp.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockHours.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockMin.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockSec?.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.bitHourLeft.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitHourRight.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitHourLeft.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitHourRight.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinuteLeft.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitMinuteRight.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitMinuteLeft.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinuteRight.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitSecondLeft?.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitSecondRight?.setFlipTextBackground(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434))
        binding.bitSecondLeft?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitSecondRight?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
    }


    /**
     * 加载翻页时钟数据
     */
    fun setLayoutData1(binding: WidgetFlipClockLayout1Binding) {
        // Stored before the ticker starts because ticker(1000, 0) emits at once with no initial
        // delay, and startFlip reads this field on that first tick.
        mDatabindContent = binding

        // Seeds the flip views with the current time without animating. oldNumber is taken anew
        // here, as the text layouts 2-5 leave it stale, and the first tick animates forward from it.
        oldNumber = Calendar.getInstance()
        binding.bitHour.flip(oldNumber[Calendar.HOUR_OF_DAY], 24, TimeTAG.hour)
        binding.bitMinute.flip(oldNumber[Calendar.MINUTE], 60, TimeTAG.min)
        binding.bitSecond?.flip(oldNumber[Calendar.SECOND], 60, TimeTAG.sec)

        binding.bitHour.alpha = 0.9f
        binding.bitMinute.alpha = 0.9f
        binding.bitSecond?.alpha = 0.9f
        // The ticker emits one Unit per second. consumeEach calls startFlip for each one and
        // cancels the channel when this viewModelScope coroutine is cancelled. Only the first
        // layout loaded creates the ticker.
        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }

        // 设置摄氏度
        binding.widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)

        // The date text is written here directly. Later ticks rewrite it only through
        // refreshDate1, when the day changes.
        setDate1(binding)
    }


    private fun setDate1(binding: WidgetFlipClockLayout1Binding) {
        // MMM with Locale.US gives month abbreviations that do not depend on the device locale.
        // The second line comes from TimeUtils.getUSWeek.
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("MMM dd . yyyy", Locale.US))
        binding.widgetFlipClockTime2.text = TimeUtils.getUSWeek(date)

    }


    /**
     * 加载数字时钟数据
     */
    fun setLayoutData2(binding: WidgetFlipClockLayout2Binding) {
        // Text layouts write the current HH, mm and ss strings directly, with no animation and no
        // diff, so oldNumber is left as it was.
        mDatabindContent = binding

        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // 秒
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        // Same guard as in setLayoutData1. A ticker that is already running keeps running, and
        // from now on reaches this binding through the style dispatch.
        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }
        // 设置摄氏度
        binding.widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)
        setDate2(binding)
    }


    private fun setDate2(binding: WidgetFlipClockLayout2Binding) {
        // EEE with Locale.US gives an abbreviated US weekday, while the first line is a numeric
        // year-month-day.
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(date, SimpleDateFormat("EEE", Locale.US))

    }


    /**
     * 加载数字时钟数据
     */
    fun setLayoutData3(binding: WidgetFlipClockLayout3Binding) {
        // Layout 3 has no seconds view, so only hours and minutes are set, here and on each tick.
        mDatabindContent = binding

        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }
        // 设置摄氏度
        binding.widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)
        setDate3(binding)
    }


    private fun setDate3(binding: WidgetFlipClockLayout3Binding) {
        // EEEE with Locale.CHINA gives the full weekday name in Chinese, to match the date pattern
        // with its Chinese unit characters.
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))

    }

    /**
     * 加载数字时钟数据
     */
    fun setLayoutData4(binding: WidgetFlipClockLayout4Binding) {
        // Layout 4 fills the same fields as layout 3 and uses the same date formats.
        mDatabindContent = binding

        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }
        // 设置摄氏度
        binding.widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)
        setDate4(binding)
    }

    private fun setDate4(binding: WidgetFlipClockLayout4Binding) {
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))

    }

    /**
     * 加载数字时钟数据
     */
    fun setLayoutData5(binding: WidgetFlipClockLayout5Binding) {
        // Layout 5 sets no temperature. setDate5 fills widgetFlipTemp with the year or leaves it
        // blank instead.
        mDatabindContent = binding

        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // 秒
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }
        setDate5(binding)
    }

    private fun setDate5(binding: WidgetFlipClockLayout5Binding) {
        // With horizontalAndVerticalScreen true, the date is MM/dd and the year goes into
        // widgetFlipTemp. With false, the full date is shown and widgetFlipTemp is emptied. A
        // change to the flag shows only when this runs again, on setLayoutData5 or a day change.
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.date2String(date, SimpleDateFormat(if(horizontalAndVerticalScreen) "MM/dd" else "yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))
        binding.widgetFlipTemp.text = if(horizontalAndVerticalScreen) TimeUtils.date2String(date, SimpleDateFormat("yyyy", Locale.CHINA)) else ""
    }

    /**
     * 加载翻页时钟数据
     */
    fun setLayoutData6(binding: WidgetFlipClockLayout6Binding) {
        mDatabindContent = binding

        // Each pair splits one value across a left view (true) and a right view (false). Both
        // receive the full number. Seeded with the current time, as the text layouts leave
        // oldNumber stale.
        oldNumber = Calendar.getInstance()
        val hour = oldNumber[Calendar.HOUR_OF_DAY]
        val min = oldNumber[Calendar.MINUTE]
        val sec = oldNumber[Calendar.SECOND]

        binding.bitHourLeft.flip(hour, 24, TimeTAG.hour, true)
        binding.bitHourRight.flip(hour, 24, TimeTAG.hour, false)
        binding.bitMinuteLeft.flip(min, 60, TimeTAG.min, true)
        binding.bitMinuteRight.flip(min, 60, TimeTAG.min, false)
        binding.bitSecondLeft?.flip(sec, 60, TimeTAG.sec, true)
        binding.bitSecondRight?.flip(sec, 60, TimeTAG.sec, false)

        binding.bitHourLeft.alpha = 0.9f
        binding.bitHourRight.alpha = 0.9f
        binding.bitMinuteLeft.alpha = 0.9f
        binding.bitMinuteRight.alpha = 0.9f
        binding.bitSecondLeft?.alpha = 0.9f
        binding.bitSecondRight?.alpha = 0.9f

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1000, 0)
                myTicker?.consumeEach { startFlip() }
            }
        }

        setDate6(binding)
    }

    private fun setDate6(binding: WidgetFlipClockLayout6Binding) {
        // The weekday from getUSWeek is shown uppercased on the second line, under a dotted
        // year.month.day date.
        val date = TimeUtils.getNowDate()
        // 设置时间
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.getUSWeek(date).uppercase(Locale.CHINA)
    }


    private fun startFlip() {
        // Runs for every ticker element, and does nothing while no binding is stored. A null style
        // (entity not loaded) or any value outside 2..6 goes to layout 1. Each cast requires
        // mDatabindContent to be that layout's binding, or it throws ClassCastException, so a
        // style change needs the matching setLayoutDataN call.
        mDatabindContent?.let {
            when (flipClockEntity.value?.style) {
                2 -> startFlip2(it as WidgetFlipClockLayout2Binding)
                3 -> startFlip3(it as WidgetFlipClockLayout3Binding)
                4 -> startFlip4(it as WidgetFlipClockLayout4Binding)
                5 -> startFlip5(it as WidgetFlipClockLayout5Binding)
                6 -> startFlip6(it as WidgetFlipClockLayout6Binding)
                else -> startFlip1(it as WidgetFlipClockLayout1Binding)
            }
        }
    }

    private fun startFlip1(binding: WidgetFlipClockLayout1Binding) {
        // Reads the wall clock on every tick rather than counting ticks, so a late tick is caught
        // up by the diffs below.
        val newNumber = Calendar.getInstance()
        val newHour = newNumber[Calendar.HOUR_OF_DAY]
        val newMin = newNumber[Calendar.MINUTE]
        val newSec = newNumber[Calendar.SECOND]

        val oldHour = oldNumber[Calendar.HOUR_OF_DAY]
        val oldMin = oldNumber[Calendar.MINUTE]
        val oldSec = oldNumber[Calendar.SECOND]
        // oldNumber is replaced before the diffs are used, so the next tick compares against this
        // one. Layouts 1 and 6 share it, and after a layout switch the first diff is measured from
        // the time the new layout was seeded with.
        oldNumber = newNumber

        // Each diff is the forward distance within the unit's range, so 23→0 and 59→0 both give
        // 1. The digit is flipped that many steps, so after a 3-second stall secFlip is 3 and the
        // digit flips three times.
        val hourFlip = (newHour - oldHour + 24) % 24
        // Worked example: old 12:59:58, new 13:00:01 gives hourFlip 1, minFlip (0 - 59 + 60) % 60
        // = 1 and secFlip (1 - 58 + 60) % 60 = 3.
        val minFlip = (newMin - oldMin + 60) % 60
        val secFlip = (newSec - oldSec + 60) % 60

        // A zero diff skips the call, so a unit that did not change leaves its view untouched on
        // that tick.
        if (hourFlip >= 1) binding.bitHour.smoothFlip(
            hourFlip,
            24,
            TimeTAG.hour,
            false
        )
        if (minFlip >= 1) binding.bitMinute.smoothFlip(
            minFlip,
            60,
            TimeTAG.min,
            false
        )
        if (secFlip >= 1) binding.bitSecond?.smoothFlip(
            secFlip,
            60,
            TimeTAG.sec,
            false
        )

        // The date is checked after the digits on every tick, but rewritten only on a day change.
        refreshDate1(binding)
    }

    /**
     * Day key, in yyyyMMdd form, of the last date text a tick wrote. All six refreshDate methods
     * share it.
     */
    private var shownDay: String = ""

    /**
     * Compares today's key with shownDay and stores it when they differ. It returns true once per
     * change of day and false on every later tick of that day. A clock set to another day also
     * counts as a change.
     */
    private fun isNewDay(): Boolean {
        val today = TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.CHINA))
        if (today == shownDay) return false
        shownDay = today
        return true
    }

    /**
     * 日期刷新
     */
    private fun refreshDate1(binding: WidgetFlipClockLayout1Binding) {
        // The date text is rewritten only on a tick whose calendar day differs from the last one
        // seen. On every other tick only the digits change.
        if (isNewDay()) {
            setDate1(binding)
        }
    }

    /**
     * Same check as refreshDate1. Because shownDay is shared, a layout switch does not reset it,
     * and setLayoutDataN writes the date directly in any case.
     */
    private fun refreshDate2(binding: WidgetFlipClockLayout2Binding) {
        if (isNewDay()) {
            setDate2(binding)
        }
    }

    private fun refreshDate3(binding: WidgetFlipClockLayout3Binding) {
        if (isNewDay()) {
            setDate3(binding)
        }
    }

    private fun refreshDate4(binding: WidgetFlipClockLayout4Binding) {
        if (isNewDay()) {
            setDate4(binding)
        }
    }

    private fun refreshDate5(binding: WidgetFlipClockLayout5Binding) {
        if (isNewDay()) {
            setDate5(binding)
        }
    }

    private fun refreshDate6(binding: WidgetFlipClockLayout6Binding) {
        if (isNewDay()) {
            setDate6(binding)
        }
    }

    /**
     * Rewrites the full values on every tick instead of diffing, so a late tick simply shows the
     * current time.
     */
    private fun startFlip2(binding: WidgetFlipClockLayout2Binding) {
        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // 秒
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        refreshDate2(binding)
    }

    /**
     * Rewrites hours and minutes on every tick, even when they have not changed.
     */
    private fun startFlip3(binding: WidgetFlipClockLayout3Binding) {
        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        refreshDate3(binding)
    }

    /**
     * Same update as layout 3, applied to layout 4's views.
     */
    private fun startFlip4(binding: WidgetFlipClockLayout4Binding) {
        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        refreshDate4(binding)
    }

    /**
     * Also sets seconds where that view exists. The temperature view is touched only by setDate5.
     */
    private fun startFlip5(binding: WidgetFlipClockLayout5Binding) {
        // 小时
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // 分钟
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // 秒
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        refreshDate5(binding)
    }

    private fun startFlip6(binding: WidgetFlipClockLayout6Binding) {
        // Same diff scheme as startFlip1, applied to left and right pairs. oldNumber is replaced
        // before the flips run, so the next tick compares against this one.
        val newNumber = Calendar.getInstance()
        val newHour = newNumber[Calendar.HOUR_OF_DAY]
        val newMin = newNumber[Calendar.MINUTE]
        val newSec = newNumber[Calendar.SECOND]

        val oldHour = oldNumber[Calendar.HOUR_OF_DAY]
        val oldMin = oldNumber[Calendar.MINUTE]
        val oldSec = oldNumber[Calendar.SECOND]
        oldNumber = newNumber

        val hourFlip = (newHour - oldHour + 24) % 24
        val minFlip = (newMin - oldMin + 60) % 60
        val secFlip = (newSec - oldSec + 60) % 60

        // The 23→0 wrap at midnight gives hourFlip == 1.
        if (hourFlip >= 1) {
            // Both halves flip by the same count, and the last argument chooses left or right.
            binding.bitHourLeft.smoothFlip(hourFlip, 24, TimeTAG.hour, false, true)
            binding.bitHourRight.smoothFlip(hourFlip, 24, TimeTAG.hour, false, false)
        }
        if (minFlip >= 1) {
            binding.bitMinuteLeft.smoothFlip(minFlip, 60, TimeTAG.min, false, true)
            binding.bitMinuteRight.smoothFlip(minFlip, 60, TimeTAG.min, false, false)
        }
        if (secFlip >= 1) {
            binding.bitSecondLeft?.smoothFlip(secFlip, 60, TimeTAG.sec, false, true)
            binding.bitSecondRight?.smoothFlip(secFlip, 60, TimeTAG.sec, false, false)
        }

        refreshDate6(binding)
    }

    fun getWeather(){

    }
}
