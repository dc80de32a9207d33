/*
 * Renders one card inside a list: a shadowed wrapper with side and vertical padding holds a white
 * rounded column, which hosts UsbSupportConnected and passes it the close callback unchanged.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import cn.i4.mobile.compose.component.ShadowLayout

// 列表中的 item
@Composable
internal fun connectedContent(close: () -> Unit) {
    // There is 20dp of padding on each side, 10dp above and 16dp below, so the gap under the card
    // is larger than the gap over it.
    ShadowLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(
                top = 10.dp,
                bottom = 16.dp,
            ),
    ) {
        // animateContentSize animates this column's size when the inner content grows or shrinks.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close lambda is forwarded as is.
            UsbSupportConnected(close)
        }
    }
}
