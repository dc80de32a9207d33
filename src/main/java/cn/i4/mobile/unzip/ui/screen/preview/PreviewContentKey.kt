package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Key for position index is key(items[index]); index outside items throws.
 */
internal class PreviewContentKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
