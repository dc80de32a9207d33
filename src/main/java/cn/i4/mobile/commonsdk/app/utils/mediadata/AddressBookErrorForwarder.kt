/*
 * Passes each throwable unchanged to the wrapped error callback, returning nothing.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private class AddressBookErrorForwarder(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}
