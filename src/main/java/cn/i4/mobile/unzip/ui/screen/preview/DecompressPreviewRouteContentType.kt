/*
 * Content-type lookup that returns null for every index within items.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal class DecompressPreviewRouteContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The let block yields null for a non-null item, and ?. yields null for a null item, so the
     * result is always null; an index outside items throws.
     */
    override fun invoke(index: Int) =
        items[index]?.let { null }
}
