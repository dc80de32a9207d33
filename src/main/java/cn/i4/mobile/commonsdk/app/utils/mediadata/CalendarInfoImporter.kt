/*
 * Parses a JSON array of calendar entries and writes each one through
 * CalendarUtils.setCalendarInfo. The suspending success callback runs after every entry. Before
 * each entry the loop checks whether the view model's scope is still active, so cancellation stops
 * the remaining writes, but the function still returns true.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray

suspend fun importCalendarInfo(
    params: String?,
    viewModel: BaseViewModel,
    success: suspend (Long) -> Unit
): Boolean {
    // A malformed params string makes this constructor throw JSONException, which reaches the
    // caller before any entry is written.
    val calendarBeans = JSONArray(params)
    for (index in 0 until calendarBeans.length()) {
        // Stops early once the view model's scope has been cancelled.
        if (viewModel.viewModelScope.isActive) {
            val calendarBean = calendarBeans.getJSONObject(index)
            CalendarUtils.setCalendarInfo(calendarBean)
            // The same fixed value, 1024, is reported for every entry rather than the index.
            success(1024)
        } else {
            break
        }
    }
    return true
}
