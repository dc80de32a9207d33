package cn.i4.mobile.unzip.ui.screen.compress_list

import cn.i4.mobile.unzip.model.FileUniversal

// 空操作的文件回调
private object CompressListItemNextPreviewArchiveNoOp : (FileUniversal) -> Unit {

    /**
     * 不做任何处理
     *
     * @param it 通用文件对象
     */
    override fun invoke(it: FileUniversal) {
    }
}
