/*
 * Draws two parts of the speed-up flow in Compose: the finished result card with its done button,
 * and the full-screen progress page. The progress page takes its colour, its text and whether the
 * rotating animation runs from a single ScanState comparison. Both composables read their strings
 * and colours from resources, so they follow the current configuration.
 */
package cn.i4.mobile.process.ui.page.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.all
import cn.i4.mobile.compose.component.button.BottomShapeBar
import cn.i4.mobile.compose.theme.color222222_14
import cn.i4.mobile.compose.theme.color66748A_13
import cn.i4.mobile.process.R

/**
 * 加速完成: 结果卡片和完成按键
 */
@Composable
fun CleanedComplete(completeAction: () -> Unit = {}) {
    // The composable emits several siblings with no wrapper, so the caller's layout decides how
    // the spacers, card and button stack.
    Spacer(modifier = Modifier.height(8.dp))
    ShadowLayout(
        modifier = Modifier.padding(horizontal = 10.dp),
        shadowColor = colorResource(id = R.color.public_color_D3DBF9),
        shadowElevation = ShadowElevation.all(10.dp),
        cornerRadius = 10.dp
    ) {
        // Modifier order matters here. Clip before background keeps the white fill inside the 8 dp
        // corners, and padding after background puts the 30 dp gap inside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(vertical = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative icon: the null contentDescription keeps it out of accessibility.
            Image(
                painter = painterResource(id = R.drawable.public_icon_cb_on),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(id = R.string.process_cleaned_title), style = color222222_14)
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = stringResource(id = R.string.process_cleaned_content), style = color66748A_13)
        }
    }
    Spacer(modifier = Modifier.height(40.dp))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // completeAction defaults to a no-op, so a tap does nothing unless the caller supplies an
        // action.
        BottomShapeBar(
            shapeColor = colorResource(id = R.color.public_color_09C9B6),
            text = stringResource(id = R.string.process_complete),
            action = completeAction
        )
    }
}

/**
 * 加速动画页: 加速中为蓝色并旋转, 过渡时转为绿色
 */
@Composable
fun ShowProcessAnimPage(state: ScanState) {
    // Only CleanedTransition counts as cleaned; every other state shows blue, the cleaning text
    // and the animation.
    val cleaned = state == ScanState.CleanedTransition
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = if (cleaned) R.color.public_color_09C988 else R.color.public_color_4B6FFF)),
        contentAlignment = Alignment.Center
    ) {
        // The animation leaves composition once the state turns cleaned, so it stops rather than
        // running under the green page.
        if (!cleaned) {
            DrawCenterRotateAnim()
        }
        // Both children are centred in the Box, so the text is drawn over the centre of the
        // animation.
        Text(
            text = stringResource(id = if (cleaned) R.string.process_cleaned_title else R.string.process_cleaning),
            color = Color.White,
            fontSize = 16.sp
        )
    }
}
