/*
 * Shows a file name on one line, cutting overflow with an ellipsis via EllipsisText.
 */
package cn.i4.mobile.unzip.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.i4.mobile.compose.component.text.EllipsisText

@Composable
fun FileNameText(text: String, modifier: Modifier = Modifier) {
    EllipsisText(text, modifier, maxLines = 1)
}
