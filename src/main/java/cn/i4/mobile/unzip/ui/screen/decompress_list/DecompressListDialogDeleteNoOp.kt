/*
 * A shared singleton callback with no arguments that does nothing when called.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

object DecompressListDialogDeleteNoOp : () -> Unit {
    override fun invoke() {

    }
}
