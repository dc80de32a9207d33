/*
 * Composes the USB tab as a full-size lazy list of two items. The first depends on step: CONNECTED
 * calls connectedContent with close, CONNING shows a padded title string, and any other step shows
 * ConnectHint(true). The second always shows message as 12 sp grey text. UsbSupportConnected
 * stacks an icon, title, notes, a close button and a spacer in that order.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.button.TextButtonCover
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.ConnStep

/**
 * USB方式连接: 已连接时显示投屏中卡片, 否则显示连接指引; 下方是USB配件的日志
 */
@Composable
fun UsbSupportTab(step: ConnStep, message: String, close: () -> Unit = {}) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // Every step not named here, including ones added later to ConnStep, falls to the
            // connection hint.
            when (step) {
                ConnStep.CONNECTED -> connectedContent(close)
                ConnStep.CONNING -> TextTitle(
                    text = stringResource(R.string.screencast_usb_conning),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                )
                else -> ConnectHint(true)
            }
        }
        item {
            // Shown for every step, and still laid out with 20 dp padding when message is empty.
            Text(
                text = message,
                modifier = Modifier.padding(20.dp),
                color = colorResource(R.color.public_color_A9AFBB),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 投屏中: 图标, 提示, 结束投屏按钮
 */
@Composable
fun UsbSupportConnected(close: () -> Unit = {}) {
    // contentDescription is null, so accessibility services treat the icon as decoration.
    Image(
        painter = painterResource(R.mipmap.ic_icon),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 30.dp)
            .size(70.dp)
    )
    TextTitle(
        text = stringResource(R.string.screencast_usb_title),
        modifier = Modifier.padding(top = 15.dp)
    )
    TextLightGrey(
        text = stringResource(R.string.screencast_usb_notes),
        modifier = Modifier.padding(top = 8.dp, bottom = 20.dp)
    )
    // The default close does nothing, so callers that omit it get a button with no effect.
    TextButtonCover(text = stringResource(R.string.screencast_close), action = close)
    Spacer(modifier = Modifier.height(20.dp))
}
