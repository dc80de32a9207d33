package cn.i4.mobile.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style is bound to the Typography slot its name gives. h1 to h3 and body1 keep the Material
 * defaults.
 */
private val h4Style = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 30.sp,
    letterSpacing = 0.sp
)
private val h5Style = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
    letterSpacing = 0.sp
)
private val h6Style = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    letterSpacing = 0.sp
)
private val subtitle1Style = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    letterSpacing = 0.15.sp
)
private val subtitle2Style = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    letterSpacing = 0.1.sp
)
/**
 * This matches subtitle2Style in size and weight. Only the letter spacing differs, 0.25sp versus
 * 0.1sp.
 */
private val body2Style = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    letterSpacing = 0.25.sp
)
/**
 * This has the widest letter spacing among the 14sp styles and is used for button.
 */
private val buttonStyle = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    letterSpacing = 1.25.sp
)
private val captionStyle = TextStyle(
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    letterSpacing = 0.4.sp
)
private val overlineStyle = TextStyle(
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
    h4 = h4Style,
    h5 = h5Style,
    h6 = h6Style,
    subtitle1 = subtitle1Style,
    subtitle2 = subtitle2Style,
    body2 = body2Style,
    button = buttonStyle,
    caption = captionStyle,
    overline = overlineStyle
)
