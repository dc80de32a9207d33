/*
 * No-op throwable callback: any error passed in is silently ignored.
 */
package cn.i4.mobile.device.state

internal object EmptyThrowableCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
