/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

// 空操作的回调
internal object CompressListContentMoveNoOp : () -> Unit {
    override fun invoke() {}
}
