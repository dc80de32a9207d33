/*
 * Builds the per-index row content for a lazy list of files, drawing each item with
 * CompressFileItem and handing every row the same click callback.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.i4.mobile.unzip.model.FileUniversal

private class LazyChooseItemContent(private val items: List<FileUniversal>, private val onIndividualClick: (FileUniversal) -> Unit) {
    /**
     * index must be a valid position in items, since items[index] throws for anything out of
     * range.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item: FileUniversal = items[index]
        CompressFileItem(item, onIndividualClick)
    }
}
