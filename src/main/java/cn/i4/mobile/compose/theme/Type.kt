package cn.i4.mobile.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style is bound to one Typography slot: style goes to h4, style1 to h5, and so on down to
 * style8 for overline. h1 to h3 and body1 keep the Material defaults.
 */
private val style = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 30.sp,
    letterSpacing = 0.sp
)
private val style1 = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
    letterSpacing = 0.sp
)
private val style2 = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    letterSpacing = 0.sp
)
private val style3 = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    letterSpacing = 0.15.sp
)
private val style4 = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    letterSpacing = 0.1.sp
)
/**
 * This matches style4 in size and weight. Only the letter spacing differs, 0.25sp versus 0.1sp.
 */
private val style5 = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    letterSpacing = 0.25.sp
)
/**
 * This has the widest letter spacing among the 14sp styles and is used for button.
 */
private val style6 = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    letterSpacing = 1.25.sp
)
private val style7 = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    letterSpacing = 0.4.sp
)
private val style8 = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
    letterSpacing = 1.sp
)

/**
 * h1 / h2 / h3 / body1 --> 使用默认值
 * h4         --> 30sp SemiBold
 * h5         --> 24sp SemiBold
 * h6         --> 20sp SemiBold
 * subtitle1  --> 16sp SemiBold
 * subtitle2  --> 14sp Medium
 * body2      --> 14sp Medium
 * button     --> 14sp SemiBold
 * caption    --> 12sp Medium
 * overline   --> 12sp SemiBold
 */
val Typography = Typography(
    h4 = style,
    h5 = style1,
    h6 = style2,
    subtitle1 = style3,
    subtitle2 = style4,
    body2 = style5,
    button = style6,
    caption = style7,
    overline = style8
)
