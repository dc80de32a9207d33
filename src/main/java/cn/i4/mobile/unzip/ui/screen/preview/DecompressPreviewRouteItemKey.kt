package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Key for position p1 is key(p1, items[p1]); p1 must be within items.
 */
internal class DecompressPreviewRouteItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(p1, items[p1])
}
