// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served here: only what this app calls; three
// android.widget.NumberPicker wheels (year, month, day) kept within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.Locale;

public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;

    private final NumberPicker monthWheel;

    private final NumberPicker dayWheel;

    private DateEntity startValue;

    private DateEntity endValue;

    private DateFormatter dateFormatter = new DateFormatter() {

        @Override
        public String formatYear(int year) {
            return String.valueOf(year);
        }

        @Override
        public String formatMonth(int month) {
            return String.format(Locale.ROOT, "%02d", month);
        }

        @Override
        public String formatDay(int day) {
            return String.format(Locale.ROOT, "%02d", day);
        }
    };

    private int selectedYear;

    private int selectedMonth;

    private int selectedDay;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                refresh();
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                refresh();
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
            }
        });
        DateEntity today = DateEntity.today();
        setRange(today, DateEntity.yearOnFuture(30), today);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The days that can be chosen, [startValue] to [endValue], and the one chosen first. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue.toValue() > endValue.toValue()) {
            DateEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity chosen = defaultValue != null ? defaultValue : startValue;
        if (chosen.toValue() < startValue.toValue()) {
            chosen = startValue;
        } else if (chosen.toValue() > endValue.toValue()) {
            chosen = endValue;
        }
        selectedYear = chosen.getYear();
        selectedMonth = chosen.getMonth();
        selectedDay = chosen.getDay();
        refresh();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refresh();
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    /** Keeps the chosen day within the range and shows the wheels' choices for it. */
    private void refresh() {
        selectedYear = clamp(selectedYear, startValue.getYear(), endValue.getYear());
        int minMonth = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = clamp(selectedMonth, minMonth, maxMonth);
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        int minDay = startMonth ? startValue.getDay() : 1;
        int maxDay = endMonth ? endValue.getDay() : daysInMonth(selectedYear, selectedMonth);
        selectedDay = clamp(selectedDay, minDay, maxDay);

        String[] years = new String[endValue.getYear() - startValue.getYear() + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = dateFormatter.formatYear(startValue.getYear() + i);
        }
        show(yearWheel, startValue.getYear(), years, selectedYear);
        String[] months = new String[maxMonth - minMonth + 1];
        for (int i = 0; i < months.length; i++) {
            months[i] = dateFormatter.formatMonth(minMonth + i);
        }
        show(monthWheel, minMonth, months, selectedMonth);
        String[] days = new String[maxDay - minDay + 1];
        for (int i = 0; i < days.length; i++) {
            days[i] = dateFormatter.formatDay(minDay + i);
        }
        show(dayWheel, minDay, days, selectedDay);
    }

    private static void show(NumberPicker wheel, int min, String[] labels, int value) {
        // the labels must fit the old bounds until the new ones are set
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(min + labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
