/*
 * Shows the down-arrow drawable rotated by an animated angle: 0 degrees when collapsed and 180
 * when expanded, so toggling expand turns it smoothly from down to up.
 */
package cn.i4.mobile.compose.component.graphics

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import cn.i4.mobile.compose.R

/**
 * 展开/收起箭头: 收起时向下, 展开时转为向上
 */
@Composable
fun ExpandIcon(expand: Boolean, modifier: Modifier = Modifier) {
    // Each change of expand animates from the current angle to the new target, including one that
    // interrupts a running turn.
    val degrees by animateFloatAsState(if (expand) 180f else 0f, label = "expand")
    Image(
        painter = painterResource(R.drawable.public_svg_spansion_bottom),
        contentDescription = null,
        modifier = modifier.rotate(degrees)
    )
}
