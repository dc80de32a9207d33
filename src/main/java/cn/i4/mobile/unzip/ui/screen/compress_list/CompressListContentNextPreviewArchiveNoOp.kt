/*
 * Callback that accepts a file object and ignores it, doing nothing.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import cn.i4.mobile.unzip.model.FileUniversal

// 空操作的文件回调
internal object CompressListContentNextPreviewArchiveNoOp : (FileUniversal) -> Unit {
    override fun invoke(it: FileUniversal) {}
}
