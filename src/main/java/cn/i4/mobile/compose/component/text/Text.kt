/*
 * Four fixed-look wrappers over Material Text that differ only in color resource, size, weight and
 * truncation. Each passes TextStyle.Default as its style, so the theme's typography does not reach
 * them and only the explicit arguments shape the text.
 */
package cn.i4.mobile.compose.component.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R

/**
 * 标题文字: 15sp 深色加粗
 */
@Composable
fun TextTitle(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    // No maxLines is set, so a title wraps over as many lines as it needs.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.public_color_1A2F51),
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        textAlign = textAlign,
        style = TextStyle.Default
    )
}

/**
 * 浅灰色说明文字: 12sp, 超出 [maxLines] 以省略号结尾
 */
@Composable
fun TextLightGrey(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // With the default Int.MAX_VALUE nothing is cut; maxLines = 1 gives one line ending in an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.public_color_A9AFBB),
        fontSize = 12.sp,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle.Default
    )
}

/**
 * 深色正文: 14sp, 超出 [maxLines] 以省略号结尾
 */
@Composable
fun TextDarkContent(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null
) {
    // Same color as TextTitle, but 14sp at the default weight.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.public_color_1A2F51),
        fontSize = 14.sp,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle.Default
    )
}

/**
 * 超出 [maxLines] 以省略号结尾的深色文字, 15sp
 */
@Composable
fun EllipsisText(text: String, modifier: Modifier = Modifier, maxLines: Int = 1) {
    // Defaults to one line, so a long string is cut to a single line ending in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.public_color_1A2F51),
        fontSize = 15.sp,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle.Default
    )
}
