/*
 * A call record failure handler that discards the throwable and does nothing.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private object CallRecordFailureIgnored : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
