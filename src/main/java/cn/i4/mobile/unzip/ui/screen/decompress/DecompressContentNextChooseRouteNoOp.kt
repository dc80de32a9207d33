/*
 * Private singleton function value whose invoke does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

private object DecompressContentNextChooseRouteNoOp : () -> Unit {
    override fun invoke() = Unit
}
