/*
 * A throwable callback that discards every error it receives.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

object SoftwareScanIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
