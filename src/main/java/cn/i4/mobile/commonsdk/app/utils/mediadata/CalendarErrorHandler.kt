/*
 * Forwards each throwable unchanged to the wrapped error callback, with no logging.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

class CalendarErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        error.invoke(it)
    }
}
