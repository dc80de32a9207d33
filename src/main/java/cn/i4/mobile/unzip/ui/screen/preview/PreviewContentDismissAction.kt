/*
 * No-op dismiss callback; calling it does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object PreviewContentDismissAction: () -> Unit {
    override fun invoke() {

    }
}
