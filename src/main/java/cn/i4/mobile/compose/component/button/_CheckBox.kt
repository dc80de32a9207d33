/*
 * Draws a check mark by choosing between a selected and an unselected drawable from a boolean.
 * CheckBoxNoEvent shows only the image at 15dp with no click handling. CheckBoxDefault forwards to
 * CheckBoxArea, which places the image inside an IconToggleButton sized to the icon plus padding
 * on every side. The toggled value is never stored here, so callers hold the selected state and
 * must pass it back in.
 */
package cn.i4.mobile.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.component.custom.click

@Composable
fun CheckBoxNoEvent(
    checked: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = if (checked) R.drawable.public_svg_select else R.drawable.public_svg_select_not),
        contentDescription = null,
        modifier = modifier.size(15f.dp)
    )
}

@Composable
fun CheckBoxDefault(
    select: Boolean = false,
    modifierSize: Dp = 15f.dp,
    padding: Dp = 10f.dp,
    action: () -> Unit = { },
    onClick: () -> Unit = { },
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The check image itself reacts to onClick, the surrounding button to action
    val clickModifier = Modifier.click(onClick)
    // Here enabled defaults to false, unlike CheckBoxArea, so by default the outer button does not
    // run action.
    CheckBoxArea(
        select = select,
        modifierSize = modifierSize,
        padding = padding,
        action = action,
        enabled = enabled,
        modifier = modifier,
        checkModifier = clickModifier,
    )
}

@Composable
fun CheckBoxArea(
    select: Boolean = false,
    modifierSize: Dp = 15f.dp,
    padding: Dp = 10f.dp,
    action: () -> Unit = { },
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    checkModifier: Modifier = Modifier,
) {
    IconToggleButton(
        checked = select,
        onCheckedChange = { action() },
        modifier = modifier.width(modifierSize + 2 * padding)
            .height(modifierSize + 2 * padding)
            .padding(padding),
        enabled = enabled,
    ) {
        Image(
            painter = painterResource(id = if (select) R.drawable.public_svg_select else R.drawable.public_svg_select_not),
            contentDescription = null,
            modifier = checkModifier
        )
    }
}
