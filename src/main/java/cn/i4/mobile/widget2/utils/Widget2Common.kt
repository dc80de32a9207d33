/*
 * Shared string keys and date-time patterns; for example "MM/dd" turns March 5 into "03/05", and
 * "a" gives the AM/PM marker.
 */
package cn.i4.mobile.widget2.utils

object Widget2Common {
    const val widget2DataEntity = "widget2DataEntity"
    const val addEditWidgetTag = "addEditWidgetTag"
    const val is8AddData = "is8AddData"
    const val time_month_day = "MM/dd"
    const val time_year_month_day = "yyyy.MM.dd"
    const val time_year_month_day2 = "yyyy/MM/dd"
    const val time_h_m = "HH:mm"
    const val time_a = "a"
}
