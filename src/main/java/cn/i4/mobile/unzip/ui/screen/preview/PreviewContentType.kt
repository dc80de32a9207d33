package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Content type for position index is contentType(items[index]); index must be in range.
 */
internal class PreviewContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
