/*
 * Forwards each throwable unchanged to the wrapped error callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

class SoftwareScanErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        error.invoke(it)
    }
}
