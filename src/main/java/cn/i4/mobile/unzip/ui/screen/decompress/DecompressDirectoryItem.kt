/*
 * Builds lazy-list item content that shows one directory path as small 12 sp text in a colour
 * resource, with space below it.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.unzip.R

/**
 * Returns a lambda instead of drawing directly, so a caller can hand it to a LazyColumn item; the
 * path string is captured and shown unchanged.
 */
fun decompressDirectoryItem(decompressDirectory: String): @Composable (LazyItemScope.() -> Unit) {
    return {
        // The 5 dp bottom padding separates consecutive path lines.
        Text(
            modifier = Modifier.padding(bottom = 5.dp),
            text = decompressDirectory,
            color = colorResource(R.color.public_color_B8C0D4),
            fontSize = 12.sp,
            style = TextStyle.Default,
        )
    }
}
