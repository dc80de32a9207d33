/*
 * Draws a determinate circular progress ring with rounded arc ends by passing every argument to
 * the Material CircularProgressIndicator, with the colour defaulting to the theme primary.
 */
package cn.i4.mobile.compose.component.graphics

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * 圆头的环形进度条, [progress] 取 0..1
 */
@Composable
fun CircularProgressIndicatorRound(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    // StrokeCap.Round is the only difference from the stock indicator.
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        strokeCap = StrokeCap.Round
    )
}
