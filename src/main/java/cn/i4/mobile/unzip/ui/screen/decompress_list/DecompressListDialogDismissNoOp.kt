/*
 * A shared singleton callback with no arguments whose body is empty.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

object DecompressListDialogDismissNoOp : () -> Unit {
    override fun invoke() {

    }
}
