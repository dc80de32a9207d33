/*
 * Error callback object whose invoke discards the Throwable without any action.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

object IgnoreSaveImageError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
