/*
 * Converts between epoch milliseconds and formatted date strings, and compares times. Each call
 * builds a new SimpleDateFormat in the default time zone and locale. Parse failures are printed
 * rather than thrown: comparisons then return false, and getStringToDate returns the current time.
 * Every parse2DateDiffValue overload tests whether an elapsed span exceeds a limit, and the
 * Long-only variants forward to the one with default arguments.
 */
package cn.i4.mobile.commonsdk.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    const val FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd"
    const val FORMAT_YEAR_MONTH = "yyyy年MM月"
    const val FORMAT_HOUR_MIN_SECOND = "HH:mm:ss"
    const val FORMAT_YEAR_MONTH_DAY_HOUR_MIN_SECOND = "yyyy-MM-dd HH:mm:ss"

    /**
     * Mill转String
     *
     * @param milSecond 时间戳
     * @param pattern   时间格式  如：FORMAT_YEAR_MONTH_DAY
     */
    fun getDateToString(milSecond: Long, pattern: String?): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    //将字符串转为时间戳
    fun getStringToDate(dateString: String, pattern: String): Long {
        val dateFormat = SimpleDateFormat(pattern)
        // The starting value is now, so an unparsable string yields the current time instead of an
        // error.
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date.time
    }

    fun parseDate(dateString1: String?, dateString2: String?): Boolean {
        // Only the year and month fields are parsed, so two strings naming the same month compare
        // equal. Both strings must match the 年/月 pattern.
        val format = SimpleDateFormat(FORMAT_YEAR_MONTH)
        var date1: Date
        var date2: Date

        var time1: Long
        var time2: Long
        try {
            date1 = format.parse(dateString1)
            date2 = format.parse(dateString2)

            time1 = date1.time
            time2 = date2.time


        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }

        return time1 == time2
    }

    fun parse2Date(dateString1: String?, dateString2: String?): Boolean {
        val format = SimpleDateFormat(FORMAT_YEAR_MONTH)
        var date1: Date
        var date2: Date

        var time1: Long
        var time2: Long
        try {
            date1 = format.parse(dateString1)
            date2 = format.parse(dateString2)

            time1 = date1.time
            time2 = date2.time


        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }

        // True only when the first month is strictly earlier than the second.
        return time1 < time2
    }

    // 比较时间大小  根据天来比较
    fun parse2DateDiffValue(startTime: Long,day: Int): Boolean {
        // Both times are truncated to whole seconds before comparing. For example, day = 2 needs
        // more than 172800 seconds since startTime.
        return (System.currentTimeMillis() / 1000 - startTime / 1000) > 86400 * day
    }

    // 比较两个时间的差值（毫秒）是否超过 diffValue
    fun parse2DateDiffValue(startTime: Long, endTime: Long = System.currentTimeMillis(), diffValue: Long = (7 * 24 * 60 * 60 * 1000).toLong()): Boolean {
        // Formatting to second precision and parsing back drops milliseconds. A start of 1999 ms
        // and an end of 3000 ms become 1000 and 3000, a diff of 2000.
        val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(startTime)
        val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endTime)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var startTime: Date
        var endTime: Date
        var diff: Long
        try {
            startTime = simpleDateFormat.parse(startDate)
            endTime = simpleDateFormat.parse(endDate)
            diff = endTime.time - startTime.time

            Logger.d("时间戳差值：$diff")
            // The test is strictly greater, so a span of exactly diffValue returns false.
            return diff > diffValue
        } catch (e: ParseException) {
            e.printStackTrace()
            Logger.d("转换时间失败 --------->$e")
            return false
        }
    }

    // 默认为超过 7天   7 * 24 * 60 * 60 * 1000
    fun parse2DateDiffValue(startTime: Long): Boolean {
        // The default limit is 7 days, which is 604800000 ms. That fits in an Int before toLong.
        return parse2DateDiffValue(startTime, System.currentTimeMillis(), (7 * 24 * 60 * 60 * 1000).toLong())
    }

    fun parse2DateDiffValue(startTime: Long, endTime: Long): Boolean {
        return parse2DateDiffValue(startTime, endTime, (7 * 24 * 60 * 60 * 1000).toLong())
    }

}
