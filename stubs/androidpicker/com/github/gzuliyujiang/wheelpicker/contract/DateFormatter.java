// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served here: only what this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** The texts the year, month and day wheels show. */
public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
