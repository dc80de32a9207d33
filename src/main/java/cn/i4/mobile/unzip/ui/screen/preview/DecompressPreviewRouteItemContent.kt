/*
 * Draws one entry of a lazy list as a row. It casts the item at the given index to a String, shows
 * it as clickable text and adds a separator string after it unless it is the last entry of
 * pathCollection. Clicking either the row or the text calls onRouteClick with that index. Change
 * bits are built from p4 and composer.changed, so a call whose masked bits show nothing changed
 * can skip to the end of its group.
 */
package cn.i4.mobile.unzip.ui.screen.preview

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.unzip.R

internal class DecompressPreviewRouteItemContent(
    private val items: List<Any?>,
    private val onRouteClick: (Int) -> Unit,
    private val dirty: Int,
    private val pathCollection: List<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        p3: Composer,
        p4: Int,
    ) {
        sourceInformation(p3, "C180@8213L26:LazyDsl.kt#428nma")
        // If p4 carries no bits in 0xe, it adds 0x4 when p1 changed and 0x2 otherwise. For
        // example, p4 = 0 with p1 unchanged and index changed gives 0x2 here, then 0x22 after the
        // next check.
        var p2 =
            if (p4 and 0xe == 0) p4 or if (p3.changed(p1)) 0x4 else 0x2
            else p4
        // Adds 0x20 if index changed and 0x10 if not, but only when p4 has no bits in 0x70.
        if (p4 and 0x70 == 0)
            p2 = p2 or (if (p3.changed(index)) 0x20 else 0x10)

        // Skip recomposition when neither the scope nor the index changed.
        if (p2 and 0x2db == 0x92 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        val item = items[index]
        // The cast throws if the item is null or not a String, and items[index] throws for an
        // index out of range.
        val itemOldCompose = item as String
        val itemIndex = index
        // Keeps only the 0x70 and 0xe bits of p2 as the starting flags for the item.
        val itemChanged = p2 and 0x70 or (p2 and 0xe)
        var itemDirty =
            if (itemChanged and 0x70 == 0) (if (p3.changed(itemIndex)) 0x20 else 0x10) or itemChanged
            else itemChanged
        // Adds 0x100 when the route string changed and 0x80 when it did not.
        if (itemChanged and 0x380 == 0)
            itemDirty = itemDirty or (if (p3.changed(itemOldCompose)) 0x100 else 0x80)

        // Skip recomposition when neither the index nor the route name changed.
        if (itemDirty and 0x16d1 == 0x490 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        // Keyed on onRouteClick and itemIndex, so the same action instance is reused until either
        // of them changes.
        val onRowClick = remember(onRouteClick, itemIndex) {
            DecompressPreviewRouteRowClickAction(onRouteClick, itemIndex)
        }
        Row(
            modifier = Modifier.click(onRowClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val onTextClick = remember(onRouteClick, itemIndex) {
                DecompressPreviewRouteTextClickAction(onRouteClick, itemIndex)
            }
            Text(
                text = itemOldCompose,
                modifier = Modifier.click(onTextClick).padding(5.dp, 8.dp),
                color = colorResource(R.color.public_color_66748A),
                fontSize = 12.sp,
                style = TextStyle.Default,
            )
            // Only the entry at pathCollection.size - 1 skips the separator. If pathCollection is
            // empty, that value is -1 and every row gets a separator.
            if (itemIndex != pathCollection.size - 1) {
                Text(
                    text = stringResource(R.string.unzip_compress_storage_part),
                    color = colorResource(R.color.public_color_66748A),
                    fontSize = 12.sp,
                    style = TextStyle.Default,
                )
            }
        }
    }
}
