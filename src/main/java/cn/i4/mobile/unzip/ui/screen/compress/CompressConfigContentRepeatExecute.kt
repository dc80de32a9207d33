/*
 * Holds the given compress action and, on each invocation, passes it to repeatExecute with 600.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.compose.component.custom.repeatExecute

private class CompressConfigContentRepeatExecute(
    private val executeCompress: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        executeCompress.repeatExecute(600)
    }
}
