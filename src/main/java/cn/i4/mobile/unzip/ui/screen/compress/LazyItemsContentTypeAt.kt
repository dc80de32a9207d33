/*
 * Turns an item-based content-type function into an index-based one: index 2 yields
 * contentType(items[2]).
 */
package cn.i4.mobile.unzip.ui.screen.compress

private class LazyItemsContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
