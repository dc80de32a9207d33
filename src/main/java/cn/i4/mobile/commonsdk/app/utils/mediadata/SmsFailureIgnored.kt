/*
 * An SMS failure handler that swallows the throwable and does nothing.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private object SmsFailureIgnored : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
