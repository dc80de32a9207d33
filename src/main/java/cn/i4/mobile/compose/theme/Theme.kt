/*
 * Wraps Compose content in MaterialTheme with this module's colors, the Typography value and the
 * Shapes value. It picks the light or dark palette from a flag that defaults to the system
 * dark-mode setting.
 */
package cn.i4.mobile.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.i4.mobile.commonsdk.R

import com.blankj.utilcode.util.ColorUtils

/**
 * Every slot set here reads public_colorPrimary. Slots not named, such as background and the
 * on-colors other than onBackground, keep the defaults of lightColors.
 */
private val LightThemeColors = lightColors(
    primary = Color(ColorUtils.getColor(R.color.public_colorPrimary)),               //主色调(大范围使用)
    primaryVariant = Color(ColorUtils.getColor(R.color.public_colorPrimary)),        //主色调变种(目前不使用)
    secondary = Color(ColorUtils.getColor(R.color.public_colorPrimary)),             //副色调(仅次于主色调)
    secondaryVariant = Color(ColorUtils.getColor(R.color.public_colorPrimary)),      //副色调变种(目前不使用)
    surface = Color(ColorUtils.getColor(R.color.public_colorPrimary)),               //小范围卡片上使用的背景色，一般不可见
    error = Color(ColorUtils.getColor(R.color.public_colorPrimary)),                 //错误色，一般使用警示色即可
    onBackground = Color(ColorUtils.getColor(R.color.public_colorPrimary))           //大范围背景上的字体颜色
)

/**
 * Sets the same slots to the same resource, except secondaryVariant. That slot, like background
 * and most on-colors, keeps the darkColors default, so the two palettes differ only in those
 * defaults.
 */
private val DarkThemeColors = darkColors(
    primary = Color(ColorUtils.getColor(R.color.public_colorPrimary)),               //主色调(大范围使用)
    primaryVariant = Color(ColorUtils.getColor(R.color.public_colorPrimary)),        //主色调变种(目前不使用)
    secondary = Color(ColorUtils.getColor(R.color.public_colorPrimary)),             //副色调(仅次于主色调)
    surface = Color(ColorUtils.getColor(R.color.public_colorPrimary)),               //小范围卡片上使用的背景色，一般不可见
    error = Color(ColorUtils.getColor(R.color.public_colorPrimary)),                 //错误色，一般使用警示色即可
    onBackground = Color(ColorUtils.getColor(R.color.public_colorPrimary))           //大范围背景上的字体颜色
)

/**
 * Callers wrap screen content in this. Passing darkTheme overrides the system setting that
 * isSystemInDarkTheme reads.
 */
@Composable
fun ApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) DarkThemeColors else LightThemeColors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
