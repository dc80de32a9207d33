/*
 * Hands each video failure unchanged to the wrapped error callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private class VideoErrorForwarder(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}
