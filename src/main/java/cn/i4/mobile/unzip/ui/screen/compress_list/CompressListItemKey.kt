/*
 * Turns an item key function into an index-based one by applying it to items[index].
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import cn.i4.mobile.unzip.model.FileUniversal

// 生成每个项的键的函数
// 此类实现生成每个项键的函数
internal class CompressListItemKey(
    private val key: (FileUniversal) -> Any?,
    private val items: List<FileUniversal>
): (Int) -> Any? {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
