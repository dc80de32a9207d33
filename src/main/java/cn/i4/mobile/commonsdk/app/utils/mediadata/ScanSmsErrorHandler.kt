/*
 * Forwards each throwable unchanged to the wrapped error callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

class ScanSmsErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) {
        error.invoke(it)
    }
}
