/*
 * Turns an item-based key function into an index-based one, returning key(items[i]); i must be
 * within the list.
 */
package cn.i4.mobile.unzip.ui.screen.compress

private class LazyItemsKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
