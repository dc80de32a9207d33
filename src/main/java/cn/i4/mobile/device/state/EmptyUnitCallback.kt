/*
 * No-op callback taking Unit, for callers that need a function value.
 */
package cn.i4.mobile.device.state

internal object EmptyUnitCallback : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
