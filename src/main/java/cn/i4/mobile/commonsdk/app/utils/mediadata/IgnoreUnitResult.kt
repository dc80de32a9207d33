/*
 * Callback object that accepts Unit and returns Unit, doing nothing else.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

/**
 *
 * Describe: 忽略的无参回调
 *
 */
object IgnoreUnitResult :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) = Unit
}
