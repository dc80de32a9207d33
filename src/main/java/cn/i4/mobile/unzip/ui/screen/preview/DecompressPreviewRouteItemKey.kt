package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Key for position index is key(index, items[index]); index must be within items.
 */
internal class DecompressPreviewRouteItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
