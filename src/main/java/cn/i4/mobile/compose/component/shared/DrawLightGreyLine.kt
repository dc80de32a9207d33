/*
 * Draws a full-width 0.8dp light grey divider as a Spacer with a background; the caller's modifier
 * comes first, so any padding in it narrows the line.
 */
package cn.i4.mobile.compose.component.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import cn.i4.mobile.compose.R

/**
 * 浅灰色分割线, 撑满宽度
 */
@Composable
fun DrawLightGreyLine(modifier: Modifier = Modifier) {
    // The height is a fraction of a dp, so its thickness in pixels depends on the screen density.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(0.8.dp)
            .background(colorResource(R.color.public_color_DFE4F1))
    )
}
