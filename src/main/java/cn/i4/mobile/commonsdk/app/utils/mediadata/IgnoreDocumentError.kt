/*
 * Callback object that receives a Throwable and does nothing with it.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

/**
 *
 * Describe: 忽略的失败的回调
 *
 */
object IgnoreDocumentError :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
