package cn.i4.mobile.unzip.ui.screen.preview

/**
 * No-op dialog callback; invoking it changes nothing and returns immediately.
 */
internal object DecompressPreviewDialogAction1 : () -> Unit {
    override fun invoke() {

    }
}
