/*
 * A completion handler that takes Unit and does nothing when invoked.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private object VideoCompleteIgnored : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
