/*
 * No-op callback that takes an index, ignores it and does nothing.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object PreviewContentIndexAction: (Int) -> Unit {
    override fun invoke(index: Int) {

    }
}
