/*
 * Wraps a JSONArray lambda as a class so it can be passed as a named callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import org.json.JSONArray

class CalendarCompleteCallback(private val complete: (JSONArray) -> Unit) :
    (JSONArray) -> Unit {
    override fun invoke(it: JSONArray) = complete(it)
}
