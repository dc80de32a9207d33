package cn.i4.mobile.unzip.ui.screen.compress_list

/**
 * Does nothing when called; one shared instance serves every caller.
 */
internal object CompressFileDialogAndPopup1 : () -> Unit {
    override fun invoke() {
    }
}
