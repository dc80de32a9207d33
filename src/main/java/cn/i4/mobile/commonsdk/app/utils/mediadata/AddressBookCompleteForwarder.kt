/*
 * Forwards a non-null array to the complete callback and silently drops a null one.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import org.json.JSONArray

private class AddressBookCompleteForwarder(
    private val complete: (JSONArray) -> Unit
) : (JSONArray?) -> Unit {
    override fun invoke(jsonArray: JSONArray?) {
        jsonArray?.let(complete)
    }
}
