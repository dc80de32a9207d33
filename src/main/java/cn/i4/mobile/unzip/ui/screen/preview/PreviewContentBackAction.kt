/*
 * No-op back callback; calling it does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object PreviewContentBackAction: () -> Unit {
    override fun invoke() {
    }
}
