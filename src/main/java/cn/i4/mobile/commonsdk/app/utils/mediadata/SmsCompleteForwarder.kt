/*
 * Forwards the finished SMS array unchanged to the wrapped complete callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import org.json.JSONArray

private class SmsCompleteForwarder(
    private val complete: (JSONArray) -> Unit
) : (JSONArray) -> Unit {
    override fun invoke(jsonArray: JSONArray) {
        complete(jsonArray)
    }
}
