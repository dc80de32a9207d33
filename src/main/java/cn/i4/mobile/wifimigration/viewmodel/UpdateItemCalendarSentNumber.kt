/*
 * Updates the sent count under the itemCalendar key and returns the service's untyped response.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

internal suspend fun updateItemCalendarSentNumber(): Any? {
    return wifiApiService.updatesSentNumber("itemCalendar")
}
