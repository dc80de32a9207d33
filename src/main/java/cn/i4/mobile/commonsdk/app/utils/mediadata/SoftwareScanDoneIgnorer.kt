/*
 * A callback taking Unit that does nothing when it is called.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

object SoftwareScanDoneIgnorer : (Unit) -> Unit {
    override fun invoke(it: Unit) {

    }
}
