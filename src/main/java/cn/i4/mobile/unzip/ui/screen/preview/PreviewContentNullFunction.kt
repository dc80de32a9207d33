/*
 * Function that ignores its argument and always returns null, including for null input.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object PreviewContentNullFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
