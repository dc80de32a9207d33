/*
 * Builds a LazyColumn content block that adds one preview row per archive entry, passing each row
 * the shared preview and check callbacks.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cn.i4.mobile.unzip.model.FileUniversal

fun decompressParseColumnContent(
    archiveData: List<FileUniversal>,
    nextPreviewEvent: (FileUniversal) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
): LazyListScope.() -> Unit {
    return {
        // Rows follow list order; an empty list adds no rows. Every row gets the same two
        // callbacks unchanged.
        items(archiveData) { item ->
            DecompressListItem(
                item,
                nextPreviewEvent,
                onCheckedChange,
            )
        }
    }
}
