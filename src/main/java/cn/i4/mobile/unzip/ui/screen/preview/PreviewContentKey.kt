package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Key for position p1 is key(items[p1]); p1 outside items throws.
 */
internal class PreviewContentKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int) = key(items[p1])
}
