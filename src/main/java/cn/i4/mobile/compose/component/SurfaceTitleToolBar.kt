/*
 * Draws a flat 48dp-high title bar on a Surface with a back icon at the start, a single-line
 * centred title, and an optional text action at the end that can carry a small dot. titleColor
 * drives both the title text and the tint of the back icon. The action colour comes in as a colour
 * resource id and is resolved during composition. Both touch areas use click with the ripple
 * turned off, and they are padded so the tap area is larger than the drawn icon or text.
 */
package cn.i4.mobile.compose.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.component.custom.click

/**
 * 标题栏: 左侧返回, 中间标题, 右侧可选的文字按钮
 *
 * @param actionText 右侧按钮文字, 为空则不显示
 * @param actionTextColor 右侧按钮文字颜色 (颜色资源)
 * @param redPointColor 右侧按钮右上角圆点的颜色, 未指定则不画圆点
 * @param actionClick 右侧按钮响应
 */
@Composable
fun SurfaceTitleToolBar(
    backgroundColor: Color = Color.White,
    title: String = "",
    titleColor: Color = colorResource(R.color.public_color_1A2F51),
    actionText: String = "",
    @ColorRes actionTextColor: Int = R.color.public_color_1A2F51,
    redPointColor: Color = Color.Unspecified,
    backClick: () -> Unit = {},
    actionClick: () -> Unit = {}
) {
    // contentColor is titleColor, so Surface content without its own colour uses it too; elevation
    // 0 gives the bar no shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        color = backgroundColor,
        contentColor = titleColor,
        elevation = 0.dp
    ) {
        Box(Modifier.fillMaxWidth()) {
            // The back icon takes the title colour, so a white title gets a white arrow.
            Image(
                painter = painterResource(R.drawable.public_svg_back_title),
                contentDescription = null,
                colorFilter = ColorFilter.tint(titleColor),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxHeight()
                    .click(onClick = backClick, rippleEnabled = false)
                    .padding(horizontal = 15.dp, vertical = 14.dp)
            )
            // The 80dp side padding keeps the title clear of the back and action areas, so a long
            // title ends in an ellipsis on one line instead of running under them.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 80.dp),
                color = titleColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // An empty actionText, the default, leaves out the whole action row together with its
            // click area.
            if (actionText.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .click(onClick = actionClick, rippleEnabled = false)
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = actionText,
                        color = colorResource(actionTextColor),
                        fontSize = 14.sp
                    )
                    // Color.Unspecified, the default, means no dot; any other colour draws a 6dp
                    // dot right after the text, aligned to the top of the row and 12dp down.
                    if (redPointColor != Color.Unspecified) {
                        Canvas(
                            Modifier
                                .align(Alignment.Top)
                                .padding(top = 12.dp)
                                .size(6.dp)
                        ) {
                            // With no radius given, drawCircle uses half the shorter side, so the
                            // dot fills its 6dp canvas, a 3dp radius.
                            drawCircle(redPointColor)
                        }
                    }
                }
            }
        }
    }
}
