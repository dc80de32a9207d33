/*
 * Rounded-corner shapes that ApplicationTheme hands to MaterialTheme: 4dp corners for small and
 * medium components and 8dp for large ones.
 */
package cn.i4.mobile.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    //1.small   选择型组件的形状（checkbox等）
    //2.medium  弹框,底部弹框,卡片
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
