/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

internal object CompressFileDialogAndPopupDeleteNoOp : () -> Unit {
    override fun invoke() {
    }
}
