/*
 * Renders the USB screencast page and ties its switch-confirmation dialog to two state flows owned
 * by the caller. UsbCastScreen collects connState and loadingState as Compose state, so values
 * written by the dialog callbacks redraw the screen. ScreencastDialog reads both values and
 * reports back through close, changeSwitchState and agreeSwitch. Agreeing to a switch to USB posts
 * a wireless SCANNED event, then, on an IO coroutine, closes the wireless cast and hands the
 * stored intent to requestScreencastStep, posting the code it reports. UsbCastContent is a fixed
 * layout of logo, title and instructions, placed after the dialog in the same Scaffold.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.backDesktop
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState
import cn.i4.mobile.compose.component.custom.backKeyEvent
import cn.i4.mobile.compose.component.system.ProvideStatusScaffold
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.SwitchTemporary
import cn.i4.mobile.screencast.tools.closeWirelessCast
import cn.i4.mobile.screencast.tools.requestScreencastStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Composable
fun UsbCastScreen(connState: MutableStateFlow<ConnState>, loadingState: MutableStateFlow<Boolean>) {
    // The collected state follows every later write to connState.value, so when changeSwitchState
    // sets NOT_CONN, connect.value changes and the dialog recomposes with it.
    val connect = connState.collectAsState()
    val loading = loadingState.collectAsState()
    // This scope lives only as long as the composition, so leaving the screen cancels the IO job
    // that agreeSwitch launched, even if that job has not finished.
    val scope = rememberCoroutineScope()
    ApplicationTheme {
        ProvideStatusScaffold(darkIcons = true) {
            val context = LocalContext.current
            // The back key calls backDesktop on the context read from LocalContext, and nothing
            // else is done here on back.
            val backClick: () -> Unit = { context.backDesktop() }
            // backKeyEvent sends the back key to backClick, so the Scaffold body never handles it
            // directly.
            Scaffold(modifier = Modifier.backKeyEvent { backClick.invoke() },
                backgroundColor = colorResource(id = R.color.public_color_F8F9FC)
            ) {
                // `it` is the connection state being switched to, and the loading flag is raised
                // before the check, so it turns on for every state, not only USB.
                ScreencastDialog(connect.value, loading.value,
                    close = { loadingState.value = false },
                    changeSwitchState = { connState.value = ConnState.NOT_CONN },
                    agreeSwitch = {
                        loadingState.value = true
                        if (it == ConnState.I4SCREEN_USB_CONN) {
                            // This event is posted before the coroutine is launched, so it comes
                            // before any of the IO work below starts.
                            addEventLiveData("wireless_state", WirelessStep.SCANNED)
                            // The IO dispatcher keeps closing the wireless cast and requesting the
                            // USB step off the main thread.
                            scope.launch(Dispatchers.IO) {
                                // The wireless cast is closed first, and the stored intent is read
                                // only after this call returns.
                                closeWirelessCast()
                                    // With no stored intent, no step is requested and no
                                    // "usb_accessory_state" event is posted, so loading stays on
                                    // until `close` clears it.
                                    SwitchTemporary.temporaryIntent?.let { intent ->
                                        intent.requestScreencastStep { code ->
                                            addEventLiveData(
                                                "usb_accessory_state",
                                                code
                                            )
                                        }
                                    }
                            }
                        }
                    })
                //页面视图
                UsbCastContent()
            }
        }
    }
}

/**
 * A fixed layout with no inputs or state, so it only recomposes along with its parent.
 */
@Composable
fun UsbCastContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        // The header block is pinned near the top with a fixed 155 dp offset, while the
        // instructions below are anchored to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 155.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //logo
            Image(
                painter = painterResource(R.mipmap.ic_icon),
                contentDescription = null, modifier = Modifier.size(70.dp)
            )
            // A plain Text with its own color and 18 sp size is used here, unlike the shared text
            // components used for the other lines.
            Text(
                stringResource(R.string.screencast_usb_title),
                modifier = Modifier.padding(top = 15.dp),
                color = colorResource(R.color.public_color_1A2F51),
                fontSize = 18.sp,
                style = TextStyle.Default
            )
            TextLightGrey(
                text = stringResource(R.string.screencast_usb_notes),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // The bottom column has no top offset and keeps a 60 dp gap above the bottom edge through
        // the padding on its last line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two title lines and the grey note below make up the instructions for closing the
            // cast, spaced 6 dp apart.
            TextTitle(stringResource(R.string.screencast_usb_close1))
            TextTitle(
                stringResource(R.string.screencast_usb_close2),
                modifier = Modifier.padding(top = 6.dp)
            )
            TextLightGrey(
                text = stringResource(R.string.screencast_usb_close3),
                modifier = Modifier.padding(top = 6.dp, bottom = 60.dp)
            )
        }
    }
}
