package cn.i4.mobile.commonsdk.app.ext

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * These are pattern strings for SimpleDateFormat and TimeUtils.
 */
const val HOUR_MIN_SECOND  = "HH:mm:ss"
const val YEAR_MONTH_DAY_HOUR_MIN_SECOND  = "yyyy-MM-dd HH:mm:ss"
const val YEAR_MONTH_DAY_HOUR_MIN_SECOND_MILLI  = "yyyy-MM-dd HH:mm:ss.SSS"
const val YEAR_MONTH_DAY  = "yyyy-MM-dd"
/**
 * 保留小数位数
 */
fun Float.decimal(scale: Int = 2): Float {
    // ROUND_HALF_UP is applied to the float's exact binary value, e.g. 2.675f is
    // 2.67499995… and gives 2.67.
    return BigDecimal(this.toDouble()).setScale(scale, BigDecimal.ROUND_HALF_UP)
        .toFloat()
}

fun Long.toDate(pattern: String = YEAR_MONTH_DAY_HOUR_MIN_SECOND): String {
    val date = Date(this)
    // A fresh formatter per call shares no mutable state across threads. It uses the default
    // locale and time zone.
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}
