/*
 * A shared singleton callback that accepts a string, ignores it, and does nothing.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

object DecompressListDialogStringNoOp : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
