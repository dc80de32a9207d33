/*
 * No-op dismiss callback; calling it does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object DecompressPreviewDialogDismissAction : () -> Unit {
    override fun invoke() {

    }
}
