/*
 * A failure handler that accepts any throwable and does nothing with it.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private object AddressBookFailureIgnored : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
