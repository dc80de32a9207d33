/*
 * Builds the entry screen where the user picks between compressing and decompressing files. A
 * column stacks a transparent title bar above two shadowed option cards. Each card shows an icon,
 * a title that takes the leftover width and a faded next arrow. Tapping a card passes a string
 * route to the navigation host, which opens the compress or decompress list. The back action
 * finishes the hosting activity instead of popping the navigation stack.
 */
package cn.i4.mobile.unzip.ui.screen.choose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.all
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.unzip.R

@Composable
fun ChooseScreen(navController: NavHostController) {
    // The context is read here, during composition, because a CompositionLocal cannot be read
    // inside the later click lambda.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题栏
        SurfaceTitleToolBar(
            Color.Transparent,
            title = stringResource(R.string.unzip_choose_title),
            backClick = {
                if (context is ComponentActivity) {
                    context.finish()
                }
            }
        )
        // Each route string must match a destination registered in the NavHost, or navigate throws
        // when the card is tapped.
        ChannelShadowLayout(
            contentResource = R.mipmap.unzip_png_compress_ic,
            contentTitle = stringResource(R.string.unzip_choose_compress),
            contentAction = { navController.navigate("unzip_compress_list") }
        )
        ChannelShadowLayout(
            contentResource = R.mipmap.unzip_png_decompress_ic,
            contentTitle = stringResource(R.string.unzip_choose_decompress),
            contentAction = { navController.navigate("unzip_decompress_list") }
        )
    }
}

@Composable
fun ChannelShadowLayout(contentResource: Int, contentTitle: String, contentAction: () -> Unit) {
    ShadowLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 15.dp, top = 10.dp, end = 15.dp),
        shadowColor = colorResource(id = R.color.public_color_D3DBF9),
        shadowElevation = ShadowElevation.all(3.dp),
        cornerRadius = 10.dp,
        backgroundColor = Color.White) {
        // The click target is the Row inside the shadow, so the 15dp outer padding around each
        // card does not respond to taps.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .clickDelay({ contentAction() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = contentResource),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                    .size(70.dp)
            )
            // With weight(1f), the title fills the space between the 70dp icon and the 23dp arrow,
            // which pushes the arrow to the right edge.
            TextTitle(
                text = contentTitle,
                modifier = Modifier
                    .padding(start = 15.dp)
                    .weight(1f)
            )
            // At 0.2 alpha the arrow stays a faint hint that the card leads to another screen.
            Image(
                painter = painterResource(id = R.drawable.public_svg_next),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(23.dp),
                alpha = 0.2f
            )
        }
    }
}
