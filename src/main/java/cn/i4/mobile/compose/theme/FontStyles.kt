/*
 * Defines shared Compose text styles. Each has normal weight and no extra letter spacing, and they
 * differ only in size and in the color resource they read. Each color is resolved once, when these
 * top-level values are first initialized: ColorUtils returns the resource as an ARGB int, and that
 * int is wrapped in a Compose Color.
 */
package cn.i4.mobile.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cn.i4.mobile.commonsdk.R

import com.blankj.utilcode.util.ColorUtils

val color66748A_13 = TextStyle(
    fontSize = 13.sp,                                //尺寸根据UI稿取，sp
    fontWeight = FontWeight.Normal,                  //字重根据UI稿取
    letterSpacing = (0).sp,                          //字间距根据UI稿取，sp
    color = Color(ColorUtils.getColor(R.color.public_color_66748A)), //颜色根据 UI稿取
)


val color4B6FFF_13 = TextStyle(
    fontSize = 13.sp,                                //尺寸根据UI稿取，sp
    fontWeight = FontWeight.Normal,                  //字重根据UI稿取
    letterSpacing = (0).sp,                          //字间距根据UI稿取，sp
    color = Color(ColorUtils.getColor(R.color.public_color_4B6FFF)), //颜色根据 UI稿取
)

/**
 * Same 13sp settings as the two styles above. Only the color resource, public_color_1A2F51, sets
 * it apart.
 */
val themeFontText13 = TextStyle(
    fontSize = 13.sp,                                //尺寸根据UI稿取，sp
    fontWeight = FontWeight.Normal,                  //字重根据UI稿取
    letterSpacing = (0).sp,                          //字间距根据UI稿取，sp
    color = Color(ColorUtils.getColor(R.color.public_color_1A2F51)), //颜色根据 UI稿取
)

/**
 * The only 14sp style here. In the other names, the suffix is the font size in sp.
 */
val color222222_14 = TextStyle(
    fontSize = 14.sp,                                //尺寸根据UI稿取，sp
    fontWeight = FontWeight.Normal,                  //字重根据UI稿取
    letterSpacing = (0).sp,                          //字间距根据UI稿取，sp
    color = Color(ColorUtils.getColor(R.color.public_color_222222)), //颜色根据 UI稿取
)
