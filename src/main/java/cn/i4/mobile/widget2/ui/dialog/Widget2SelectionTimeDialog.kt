/*
 * Shows a bottom date-wheel dialog whose range depends on selectTimeTag. A caller sets a listener
 * through setOnDatePickedListener. OK reads the selected year, month and day, passes them to the
 * listener, then dismisses. If no listener is set, OK does nothing and the dialog stays open.
 * Cancel always dismisses, and both buttons use clickNoRepeat to ignore repeated taps.
 */
package cn.i4.mobile.widget2.ui.dialog

import android.content.Context

import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.databinding.Widget2SelectionTimeDialogBinding

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 类描述：选中时间弹窗
 */
class Widget2SelectionTimeDialog(
    context: Context,
    val selectTimeTag: Int
) :
    BottomPopupViewBinding<Widget2SelectionTimeDialogBinding>(context) {

    /**
     * Null until setOnDatePickedListener is called.
     */
    private var onDatePickedListener: OnDatePickedListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.widget2_selection_time_dialog
    }

    override fun onCreate() {
        // Tag 1 picks a future date, anything else a past date
        if(selectTimeTag == 1) {
            mDatabind.widgetSelectionTimeDialogDate.run {
                // The range runs from tomorrow to 30 years ahead, with tomorrow preselected, so
                // today cannot be picked.
                setRange(
                    DateEntity.dayOnFuture(1),
                    DateEntity.yearOnFuture(30),
                    DateEntity.dayOnFuture(1)
                )
            }
        } else {
            mDatabind.widgetSelectionTimeDialogDate.run {
                // The range runs from 1 January 1800 to today, with today preselected, so no
                // future date can be picked.
                setRange(DateEntity.target(1800, 1, 1), DateEntity.today(), DateEntity.today())
            }
        }
        mDatabind.widgetSelectionTimeDialogDate.setDateFormatter(UnitDateFormatter())
        initEvent()
    }

    /**
     * The listener is read only when OK is clicked, so it may be set before or after showing, and
     * the last one set is used.
     */
    fun setOnDatePickedListener(onDatePickedListener: OnDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener
    }

    private fun initEvent() {
        mDatabind.widgetSelectionTimeDialogOk.clickNoRepeat {
            onDatePickedListener?.run {
                // The values are read from the wheel at click time, not stored as the wheel turns.
                val year: Int = mDatabind.widgetSelectionTimeDialogDate.selectedYear
                val month: Int = mDatabind.widgetSelectionTimeDialogDate.selectedMonth
                val day: Int = mDatabind.widgetSelectionTimeDialogDate.selectedDay
                onDatePicked(year, month, day)
                dismiss()
            }
        }

        mDatabind.widgetSelectionTimeDialogCancel.clickNoRepeat {
            dismiss()
        }
    }
}
