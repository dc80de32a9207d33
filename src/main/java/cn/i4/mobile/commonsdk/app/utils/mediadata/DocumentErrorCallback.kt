/*
 * Wraps a Throwable lambda as a class that forwards each error unchanged.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

class DocumentErrorCallback(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) = error(it)
}
