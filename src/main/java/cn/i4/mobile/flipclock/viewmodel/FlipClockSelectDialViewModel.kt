/*
 * ViewModel for the flip-clock picker screen. It builds the card list the picker shows (either six
 * dial styles or a selected entry followed by background images), loads or creates the single
 * clock row in the Room database, and fills six widget layout bindings with time, date and
 * temperature. It also saves the chosen style and background. Most members read or write through
 * flipClockEntity, so getLocalClockData should finish before background lists, temperature text or
 * saving depend on it.
 */
package cn.i4.mobile.flipclock.viewmodel

import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBean
import cn.i4.mobile.flipclock.data.room.database.WidgetDatabase
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.flipclock.network.widgetApiService
import cn.i4.mobile.flipclock.view.TimeTAG
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class FlipClockSelectDialViewModel : BaseViewModel() {

    /**
     * Card list for the picker. Each generate path replaces it as a whole list and never edits it
     * in place.
     */
    val data: UnPeekLiveData<List<FlipClockSetBean>> = UnPeekLiveData()
    var flipClockEntity: UnPeekLiveData<FlipClockEntity> = UnPeekLiveData()
    /**
     * Snapshot taken once when the ViewModel is created, not on each call. For example, if it is
     * created at 09:58 and setLayoutData1 runs at 10:03, the flip views still receive hour 9 and
     * minute 58.
     */
    private val oldNumber = Calendar.getInstance()

    fun generateData(dialBackground: Int?, bgPath: String?) {
        // Only an exact 0 picks the background list. Null, 2 or any other value builds the
        // dial-style list.
        if(dialBackground == null || dialBackground!=0){
            generateDialData(bgPath)
        }else{
            getBgImages()
        }
    }

    private fun generateDialData(bgPath: String?) {
        val list = ArrayList<FlipClockSetBean>()
        // Builds six entries with ids 1 to 6. Only id 1 starts selected, and every entry carries
        // the same bgPath.
        for (i in 1..6) {
            val isSelect = i == 1
            val bean = FlipClockSetBean(i,
                    bg = bgPath,
                    select = isSelect)
            list.add(bean)
        }
        data.value = list
    }

    /**
     * 生成背景选择集合
     */
    private fun generateBackgroundData() {
        val list = ArrayList<FlipClockSetBean>()
        // Each stored image path becomes a type-8 entry. If the entity or its images are null, the
        // loop is skipped.
        flipClockEntity.value?.images?.forEach {
            val bean = FlipClockSetBean(8,
                    bg = it)
            list.add(bean)
        }

        // A selected type-7 entry goes at index 0, so the list is never empty. For example, three
        // images give a list of four, with the type-7 entry first.
        val bean = FlipClockSetBean(7, select = true)
        list.add(0, bean)
        data.value = list
    }

    /**
     * 获取背景列表
     */
    private fun getBgImages() {
        // A null entity or null images makes the left side null, and null == false is false, so
        // those cases fall through to the network fetch.
        if (flipClockEntity.value?.images?.isNullOrEmpty() == false) {
            generateBackgroundData()
        } else {
            // The value the first lambda returns (result) is handed to the second lambda. The
            // third lambda receives a failure.
            launch({
                val result = widgetApiService.getImages()
                if (result.code == 0) {
                    if (!result.data.isNullOrEmpty()) {
                        // Stores the fetched paths on the entity and persists them, so the next
                        // call takes the local branch and skips the request.
                        flipClockEntity.value?.images = result.data
                        flipClockEntity.value?.let {
                            WidgetDatabase.getInstance().flipClockDao().update(it)
                        }
                    }
                }
                result
            }, {
                // A nonzero code or empty data leaves the list unchanged on success.
                if (it.code == 0 && !it.data.isNullOrEmpty()) {
                    generateBackgroundData()
                }
            }, {
                // On failure, the list is still rebuilt from any cached images, so at least the
                // type-7 entry appears.
                generateBackgroundData()
            })
        }
    }

    fun getLocalClockData() {
        launch({
            // Expects at most the one clock row. When none exists, a default row is inserted
            // first.
            var entity = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()
            if(entity == null){
                entity = FlipClockEntity()
                WidgetDatabase.getInstance().flipClockDao().insertAll(entity)
                // the row's generated id, so later update() calls find the row
                entity.id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity().id
            }
            entity
        }, {
            LogUtils.e(TAG, "本地数据==$it")
            // Publishing here is what lets the other methods read temperature, images and style
            // from the row.
            flipClockEntity.value = it
        })
    }

    fun setLayoutData1(binding: WidgetFlipClockLayout1Binding) {
        binding.apply {
            // The hour is passed with range 24 and the minute with range 60, both taken from the
            // creation-time snapshot.
            bitHour.flip(oldNumber[Calendar.HOUR_OF_DAY], 24, TimeTAG.hour)
            bitMinute.flip(oldNumber[Calendar.MINUTE], 60, TimeTAG.min)
            bitHour.alpha = 0.9f
            bitMinute.alpha = 0.9f
            // The temperature comes from the loaded entity, so it is only filled in once
            // getLocalClockData has published a row.
            widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)
            setDate1(this)
        }
    }

    private fun setDate1(binding: WidgetFlipClockLayout1Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            // US locale gives an English month abbreviation, then the day, a spaced dot and the
            // four-digit year.
            widgetFlipClockTime1.text = TimeUtils.getNowString(
                    SimpleDateFormat("MMM dd . yyyy", Locale.US))
            widgetFlipClockTime2.text = TimeUtils.getUSWeek(nowDate)
        }
    }

    fun setLayoutData2(binding: WidgetFlipClockLayout2Binding) {
        binding.apply {
            // Unlike layout 1, these digits are plain text formatted from the current time on
            // every call, not from the snapshot.
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            // The ?. skips the seconds view when this binding has none.
            bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))
            widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius),  flipClockEntity.value?.temperature)
            setDate2(this)
        }
    }

    private fun setDate2(binding: WidgetFlipClockLayout2Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text = TimeUtils.getNowString(
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
            // Abbreviated English weekday, while the date line above is numeric year-month-day.
            widgetFlipClockTime2.text = TimeUtils.date2String(nowDate,
                    SimpleDateFormat("EEE", Locale.US))
        }
    }

    fun setLayoutData3(binding: WidgetFlipClockLayout3Binding) {
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius), flipClockEntity.value?.temperature)
            setDate3(this)
        }
    }

    private fun setDate3(binding: WidgetFlipClockLayout3Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text = TimeUtils.getNowString(
                    SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
            widgetFlipClockTime2.text = TimeUtils.date2String(nowDate,
                    SimpleDateFormat("EEEE", Locale.CHINA))
        }
    }

    fun setLayoutData4(binding: WidgetFlipClockLayout4Binding){
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius),  flipClockEntity.value?.temperature)
            setDate4(this)
        }
    }

    private fun setDate4(binding: WidgetFlipClockLayout4Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            // Same two formats as layout 3.
            widgetFlipClockTime1.text = TimeUtils.getNowString(
                    SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
            widgetFlipClockTime2.text = TimeUtils.date2String(nowDate,
                    SimpleDateFormat("EEEE", Locale.CHINA))
        }
    }

    fun setLayoutData5(binding: WidgetFlipClockLayout5Binding) {
        binding.apply {
            // Layout 5 sets no temperature here; its setDate5 reuses the temperature view.
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))
            setDate5(this)
        }
    }

    private fun setDate5(binding: WidgetFlipClockLayout5Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("MM/dd", Locale.CHINA))
            widgetFlipClockTime2.text = TimeUtils.date2String(nowDate,SimpleDateFormat("EEEE", Locale.CHINA))
            // The temperature view shows the four-digit year in this layout.
            widgetFlipTemp.text = TimeUtils.date2String(nowDate,SimpleDateFormat("yyyy", Locale.CHINA))
        }
    }

    fun setLayoutData6(binding: WidgetFlipClockLayout6Binding) {
        binding.apply {
            // Both views of each pair get the same snapshot value, and the boolean tells the left
            // view from the right.
            val hour = oldNumber[Calendar.HOUR_OF_DAY]
            val minute = oldNumber[Calendar.MINUTE]
            val second = oldNumber[Calendar.SECOND]
            bitHourLeft.flip(hour, 24, TimeTAG.hour, true)
            bitHourRight.flip(hour, 24, TimeTAG.hour, false)
            bitMinuteLeft.flip(minute, 60, TimeTAG.min, true)
            bitMinuteRight.flip(minute, 60, TimeTAG.min, false)
            // Layouts 1 and 6 dim their flip views to 0.9 alpha.
            bitHourLeft.alpha = 0.9f
            bitHourRight.alpha = 0.9f
            bitMinuteLeft.alpha = 0.9f
            bitMinuteRight.alpha = 0.9f
            widgetFlipTemp.text = String.format(StringUtils.getString(R.string.widget_celsius),  flipClockEntity.value?.temperature)
            setDate6(this)
        }
    }

    private fun setDate6(binding: WidgetFlipClockLayout6Binding) {
        val nowDate = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
            // English weekday from TimeUtils, uppercased for this layout.
            widgetFlipClockTime2.text = TimeUtils.getUSWeek(nowDate).uppercase(Locale.CHINA)
        }
    }

    fun updateFlipClockEntity(dialStyle: Int?, bgPath: String?, success: () -> Unit = {}) {
        launch({
            // Does nothing when no entity is loaded. A null dialStyle is stored as style 1, and
            // day-and-night mode is always switched off.
            flipClockEntity.value?.apply {
                style = dialStyle ?: 1
                backgroundPicture = bgPath
                dayAndNightMode = false
                WidgetDatabase.getInstance().flipClockDao().update(this)
            }
        }, {
            // Runs after the block returns, including when no entity was there to save.
            success()
        })
    }

}
