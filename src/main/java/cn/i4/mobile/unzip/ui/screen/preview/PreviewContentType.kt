package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Content type for position p1 is contentType(items[p1]); p1 must be in range.
 */
internal class PreviewContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int) = contentType(items[p1])
}
