/*
 * Adapts a no-argument callback into a Boolean result handler, ignoring the result.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private class SetCallRecordsOnComplete(
    private val complete: () -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        complete()
    }
}
