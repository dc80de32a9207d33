/*
 * Lays its content out centered in a full-height column that acts as a selectable tab with no
 * press feedback, and gives that content a LocalContentColor chosen by selected. Because
 * unselectedContentColor defaults to selectedContentColor, a caller that passes only one color
 * sees no change on selection.
 */
package cn.i4.mobile.compose.component.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * 无点击水波纹的选项卡; [content] 的内容颜色随选中状态在两色间切换
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    content: @Composable ColumnScope.() -> Unit
) {
    // Provided around the Column so every child text and icon picks up the chosen color.
    CompositionLocalProvider(
        LocalContentColor provides if (selected) selectedContentColor else unselectedContentColor
    ) {
        // indication = null drops the press feedback, and the remembered interaction source stays
        // the same across recompositions; Role.Tab and the selected state reach accessibility.
        Column(
            modifier = modifier
                .selectable(
                    selected = selected,
                    onClick = onClick,
                    role = Role.Tab,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                )
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
