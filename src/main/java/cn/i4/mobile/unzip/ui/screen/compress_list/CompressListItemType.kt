/*
 * Turns a per-file content-type function into an index-based one for lazy lists.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import cn.i4.mobile.unzip.model.FileUniversal

// 生成每个项类型的函数
// 此类实现生成每个项类型的函数
internal class CompressListItemType(
    private val contentType: (FileUniversal) -> Any?,
    private val items: List<FileUniversal>
): (Int) -> Any? {
    /**
     * For example, index 2 yields contentType(items[2]); an index outside the list throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
