/*
 * A key function that returns null for every item, so it gives no explicit key.
 */
package cn.i4.mobile.unzip.ui.screen.compress

private object LazyItemsDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
