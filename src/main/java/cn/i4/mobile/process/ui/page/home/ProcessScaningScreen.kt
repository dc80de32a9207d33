/*
 * Draws a progress screen: a blue full-screen box centres a 220dp ring whose white arc follows
 * uiState.progress, with a rotating image, a loading label and two faint expanding circles layered
 * over it. All layers are children of one Box and stack in declaration order, so each later child
 * paints over the earlier ones. The rotation and zoom effects sit in their own composables, each
 * with its own infinite transition, so they keep running whatever the progress value is. A preview
 * renders the screen with a default-constructed HomeUiState.
 */
package cn.i4.mobile.process.ui.page.home

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.graphics.CircularProgressIndicatorRound
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.process.R
import cn.i4.mobile.process.data.HomeUiState

@Composable
fun ScanningProcessScreen(
    uiState: HomeUiState
) {
    // wrapContentSize centres the content inside the filled area, and the bottom padding then
    // lifts the whole group 30dp above the true centre.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(colorResource(id = R.color.public_color_4B6FFF))
            .wrapContentSize(align = Alignment.Center)
            .padding(bottom = 30.dp)
    ) {
        // Fixed at 1F as a full background track, drawn first so the progress ring below paints
        // over it at the same size and stroke.
        CircularProgressIndicatorRound(
            progress = 1F,
            modifier = Modifier
                .width(220.dp)
                .height(220.dp),
            color = colorResource(id = R.color.public_color_5F7CFF),
            strokeWidth = 12.dp
        )
        // Same size and stroke as the track, so the white arc lines up exactly over it.
        CircularProgressIndicatorRound(
            progress = uiState.progress,
            modifier = Modifier
                .width(220.dp)
                .height(220.dp),
            color = Color.White,
            strokeWidth = 12.dp
        )
        /** 中心外圈 旋转 **/
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            DrawCenterRotateAnim()
        }

        /** 中心文字 **/
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            Text(
                text = stringResource(id = R.string.public_loading),
                color = Color.White,
                fontSize = 14.sp
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            // Two ripples with 400ms and 600ms cycles drift out of phase and only restart together
            // every 1200ms, which keeps the pulsing from looking uniform.
            DrawCenterZoomAnim(400)
        }
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            DrawCenterZoomAnim(600)
        }
    }
}

/**
 * 中心图标旋转动画
 */
@Composable
fun DrawCenterRotateAnim() {
    val infiniteTransition = rememberInfiniteTransition()

    // Reverse mode turns 0 to 360 degrees over 2000ms and then back again, so the image swings
    // back and forth instead of spinning one way.
    val rotate by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        infiniteRepeatable(
            animation = tween(2000),
            repeatMode = RepeatMode.Reverse,
        )
    )
    Image(
        modifier = Modifier
            .width(220.dp)
            .height(220.dp)
            .padding(16.dp)
            .rotate(rotate),
        contentDescription = null,
        painter = painterResource(id = R.mipmap.icon_slimming_rubbish_circle)
    )
}

/**
 * 中心缩放动画
 */
@Composable
fun DrawCenterZoomAnim(duration: Int) {
    val infiniteTransition = rememberInfiniteTransition()

    // Restart mode grows the circle from 1x to 4x, so from 220dp to an apparent 880dp, then snaps
    // back to 1x.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1F,
        targetValue = 4F,
        infiniteRepeatable(
            animation = tween(duration),
            repeatMode = RepeatMode.Restart,
        )
    )
    Canvas(
        modifier = Modifier
            .width(220.dp)
            .height(220.dp)
            .scale(scale)
    ) {
        // A 110dp radius is half the 220dp canvas, so at scale 1 the circle meets the ring's outer
        // edge; the 1dp stroke scales too, up to 4dp.
        drawCircle(
            color = Color.White.copy(alpha = 0.1F),
            radius = 110.dp.toPx(),
            style = Stroke(width = 1.dp.toPx())
        )
    }
}


/**
 * Same name as the screen but without parameters, so it is a separate overload that passes a
 * default HomeUiState.
 */
@Preview
@Composable
fun ScanningProcessScreen() {
    ApplicationTheme {
        ScanningProcessScreen(HomeUiState())
    }
}
