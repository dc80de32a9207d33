/*
 * Does nothing when invoked; its no-argument body is left empty.
 */
package cn.i4.mobile.unzip.ui.screen.compress

private object CompressContentEmpty4 : () -> Unit {
    override fun invoke() {}
}
