/*
 * Private callback that accepts a string and ignores it, doing nothing.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

// 空操作的字符串回调
private object CompressListColumnReviseNameNoOp : (String) -> Unit {

    override fun invoke(it: String) {

    }
}
