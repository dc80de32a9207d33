/*
 * No-op callback that takes an Int index, ignores it and does nothing.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object DecompressPreviewRouteAction : (Int) -> Unit {
    override fun invoke(it: Int) {

    }
}
