package cn.i4.mobile.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.i4.mobile.compose.R

/**
 * 阴影在四边留出的宽度. Sides not given take [defaultElevation]: `ShadowElevation(10.dp)` leaves
 * 10dp on every side, `ShadowElevation(bottom = 6.dp)` only 6dp below.
 */
data class ShadowElevation(
    val defaultElevation: Dp = 0.dp,
    val start: Dp = defaultElevation,
    val top: Dp = defaultElevation,
    val end: Dp = defaultElevation,
    val bottom: Dp = defaultElevation
) {
    /**
     * The widest side, the default blur of the shadow.
     */
    val max: Dp get() = maxOf(start, top, end, bottom)

    companion object
}

/**
 * The same width on all four sides.
 */
fun ShadowElevation.Companion.all(elevation: Dp): ShadowElevation = ShadowElevation(elevation)

/**
 * 带阴影的布局: [content] 外围按 [shadowElevation] 留白, 在留白处画出 [roundedCorner] 形状的模糊阴影
 *
 * @param shadowColor 阴影颜色, 其透明度再乘以 [alpha]
 * @param cornerRadius 阴影与背景的圆角, 未给 [roundedCorner] 时使用
 * @param offsetX 阴影的水平偏移
 * @param offsetY 阴影的垂直偏移, 负值向上
 * @param blurRadius 阴影的模糊半径, 默认取 [shadowElevation] 最宽的一边
 * @param backgroundColor 内容下方、阴影上方的背景色
 */
@Composable
fun ShadowLayout(
    modifier: Modifier = Modifier,
    shadowColor: Color = colorResource(R.color.public_color_D3DBF9),
    shadowElevation: ShadowElevation = ShadowElevation(5.dp),
    cornerRadius: Dp = 8.dp,
    roundedCorner: Shape = RoundedCornerShape(cornerRadius),
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = shadowElevation.max,
    alpha: Float = 1f,
    backgroundColor: Color = Color.Transparent,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .drawBehind {
                // The shadow is the blurred outline of the inner area, the size left after the
                // elevation padding.
                val left = shadowElevation.start.toPx()
                val top = shadowElevation.top.toPx()
                val inner = Size(
                    size.width - left - shadowElevation.end.toPx(),
                    size.height - top - shadowElevation.bottom.toPx()
                )
                if (inner.width <= 0f || inner.height <= 0f) return@drawBehind
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    color = android.graphics.Color.TRANSPARENT
                    setShadowLayer(
                        blurRadius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor.copy(alpha = shadowColor.alpha * alpha).toArgb()
                    )
                }
                val outline = roundedCorner.createOutline(inner, layoutDirection, this)
                drawIntoCanvas { canvas ->
                    canvas.save()
                    canvas.translate(left, top)
                    canvas.drawOutline(outline, paint)
                    canvas.restore()
                }
            }
            .padding(
                start = shadowElevation.start,
                top = shadowElevation.top,
                end = shadowElevation.end,
                bottom = shadowElevation.bottom
            )
            .background(backgroundColor, roundedCorner),
        content = content
    )
}
