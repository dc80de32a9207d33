/*
 * A function value that hands each throwable straight to the wrapped error callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private class SetSmsOnError(
    private val error: (Throwable) -> Unit,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        error.invoke(it)
    }
}
