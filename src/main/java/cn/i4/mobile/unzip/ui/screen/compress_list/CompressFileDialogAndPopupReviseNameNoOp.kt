/*
 * Callback that accepts a string and ignores it, doing nothing.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

internal object CompressFileDialogAndPopupReviseNameNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
