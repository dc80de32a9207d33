/*
 * Ignores the Boolean result and always calls the completion callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

class CalendarCompleteHandler(private val complete: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        complete.invoke()
    }
}
