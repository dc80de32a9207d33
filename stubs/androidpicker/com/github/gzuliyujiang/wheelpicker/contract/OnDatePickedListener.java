// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served here: only what this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the date chosen; [month] runs 1 to 12. */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
