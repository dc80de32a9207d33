package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.text.BidiFormatter
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeInfo {

    /**
     * 获取当前时区的GMT偏移文本
     */
    fun getTimeZone() : String {
        val date = Calendar.getInstance()
        val defaultTz = Calendar.getInstance()
        date.timeZone = defaultTz.timeZone
        date[defaultTz[Calendar.YEAR], Calendar.DECEMBER, 31, 13, 0] = 0
        // The offset is computed for the current instant, so it includes daylight saving if it is
        // in effect now. An example is "GMT+08:00".
        return getTimeZoneText(defaultTz.timeZone, true)
    }

    /**
     * Formats the GMT offset of the given TimeZone ("ZZZZ"), wrapped for the current layout direction.
     */
    private fun getTimeZoneText(
        tz: TimeZone,
        includeGmt: Boolean
    ): String {
        val nowDate = Date()
        // "ZZZZ" produces text like "GMT+08:00" or "GMT-05:00".
        val gmtFormatter = SimpleDateFormat("ZZZZ")
        gmtFormatter.timeZone = tz
        val result = gmtFormatter.format(nowDate).let {
            // Need to be aware of RTL (i.e. Arabic, Persian, Hebrew etc.) for the time zones
            val bidiFormatter = BidiFormatter.getInstance()
            val currentLocale = Locale.getDefault()
            val isRtl = TextUtils.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL
            val oppositeDir: TextDirectionHeuristic = if (isRtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
            // Wrapping adds directional marks so that "+08:00" keeps its order inside
            // right-to-left text. The heuristic follows the default locale's layout direction.
            bidiFormatter.unicodeWrap(it, oppositeDir)
        }
        return result
    }
}
