/*
 * Builds the Compose UI for the wireless screen-casting tab and picks one of three layouts from
 * the current WirelessStep: a search or status card, a pull-to-refresh list of found WirelessInfo
 * hosts, or a connected view. Data comes in as parameters, and actions go out through callbacks:
 * notifyDevices asks for a new search, connectDevice fires when a host row is tapped, and
 * notifyRefreshingState goes to the refresh header. The top-level repeatSwipeRefresh flag is
 * shared by every composition and limits how often a pull calls notifyDevices. A connection-guide
 * card sits under the search card and at the top of the host list, and its last line holds a
 * tagged link that the platform URI handler opens.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.graphics.Lottie
import cn.i4.mobile.compose.component.shared.I4ClassicRefreshHeader
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.screencast.R
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo
import com.zj.refreshlayout.RefreshHeaderState
import com.zj.refreshlayout.SwipeRefreshLayout

/**
 * 官方标识
 */
private const val OFFICIAL_SIGN = "i4Tools"

/**
 * Flag at file level, shared by every WirelessContent instance. The refresh header clears it after
 * its first notifyDevices call, and while it stays false, later recompositions of the header
 * during a pull cannot call notifyDevices again.
 */
internal var repeatSwipeRefresh = true

/**
 * 无线方式连接
 * 查询动画
 */
@Composable
fun WirelessContent(wirelessInfo: List<WirelessInfo>,
                    wirelessStep: WirelessStep,
                    connectDevice: (WirelessInfo) -> Unit,
                    notifyDevices: (WirelessStep, Boolean) -> Unit,
                    sendDevicesMessage: () -> Unit = {},
                    refreshingState: Boolean,
                    notifyRefreshingState: (Boolean) -> Unit,
                    close: () -> Unit = {}) {
    // animateContentSize smooths the height change when wirelessStep switches between the search
    // card, the host list and the connected view.
    Column(modifier = Modifier
        .fillMaxSize()
        .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        when (wirelessStep) {
            // These three steps share one card, and Searching picks its image, texts and button
            // state from the step it receives.
            WirelessStep.SEARCHING, WirelessStep.NOT_DEVICES, WirelessStep.DISCONNECTED -> {
                Searching(wirelessStep, notifyDevices)
            }
            WirelessStep.SCANNED -> {
                // Because this state is remembered inside the SCANNED branch, it leaves
                // composition when the step changes, so coming back to SCANNED starts again at
                // false.
                val refreshing = remember { mutableStateOf(false) }
                //swipe刷新
                SwipeRefreshLayout(
                    refreshing = refreshing.value,
                    onRefresh = { refreshing.value = true },
                    headerContent = { swipeState ->
                        Logger.d("刷新状态1===${swipeState.headerState.name},是否刷新中==${refreshing.value},是否完成 ==${refreshingState},是否重复==${repeatSwipeRefresh}")
                        if (repeatSwipeRefresh &&
                            swipeState.headerState == RefreshHeaderState.ReleaseToRefresh &&
                            refreshing.value &&
                            !refreshingState) {
                            // This line runs only when all four tests pass: the flag is still
                            // true, the header shows ReleaseToRefresh, onRefresh has set
                            // refreshing, and the caller's refreshingState is false. For example,
                            // the first frame after release with refreshingState false gets
                            // through, while a second frame in the same state is stopped by the
                            // cleared flag.
                            repeatSwipeRefresh = false
                            Logger.d("刷新状态2======== ${repeatSwipeRefresh}")
                            // Passes false as the second argument, whereas the search-card button
                            // passes true, so a receiver can tell the two call sites in this file
                            // apart.
                            notifyDevices(wirelessStep, false)
                        }
                        I4ClassicRefreshHeader(swipeState, refreshingState) {
                            // The header's callback receives the caller's notifyRefreshingState
                            // together with this branch's local refreshing state.
                            headerRefreshCallback(notifyRefreshingState, refreshing)
                        }
                    },
                    content = {
                        WirelessTab(wirelessInfo = wirelessInfo,
                            connectDevice = connectDevice,
                            sendDevicesMessage = sendDevicesMessage)
                    }
                )
            }
            WirelessStep.CONNECTED -> {
                // The connected content is wrapped as the single item of a LazyColumn, so it can
                // scroll when it is taller than the screen.
                LazyColumn {
                    item {
                        connectedContent(close)
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * 搜索中
 */
@Composable
private fun Searching(step: WirelessStep, notifyDevices: (WirelessStep, Boolean) -> Unit) {
    // isSearching controls three things below: the animated Lottie versus the static image, a
    // transparent versus a visible button border, and whether the button is clickable.
    val isSearching = step == WirelessStep.SEARCHING
    ShadowLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .padding(top = 10.dp)) {
        Column(modifier = Modifier
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            if (isSearching) {
                Lottie(Modifier
                    .padding(top = 55.dp)
                    .size(150.dp),
                    "screencast_lottie_wifi_conning.json")
            } else {
                Image(painter = painterResource(R.drawable.screencast_wifi_not_devices),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 55.dp)
                        .size(150.dp))
            }
            // The title covers SEARCHING and NOT_DEVICES by name, and every other step falls to
            // the disconnect text; of the steps routed here, that leaves only DISCONNECTED.
            TextTitle(text = stringResource(when (step) {
                WirelessStep.SEARCHING -> R.string.screencast_wifi_search
                WirelessStep.NOT_DEVICES -> R.string.screencast_wifi_not
                else -> R.string.screencast_wifi_disconnect
            }), modifier = Modifier.padding(top = 35.dp, bottom = 15.dp))
            // During SEARCHING this text is empty, its border is transparent and its click is
            // disabled, so it shows nothing but still takes up its padding in the layout.
            TextTitle(text = when (step) {
                WirelessStep.SEARCHING -> ""
                WirelessStep.NOT_DEVICES -> stringResource(R.string.screencast_wifi_notify)
                else -> stringResource(R.string.screencast_wifi_goto)
            },
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .border(width = 1.dp,
                        color = if (isSearching) Color.Transparent else colorResource(R.color.public_color_DFE4F1),
                        shape = RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .clickDelay(onClick = {
                        searchingClick(notifyDevices, step)
                    }, enabled = step != WirelessStep.SEARCHING)
                    .padding(horizontal = 42.dp, vertical = 9.dp))
        }
    }
    // The guide card is drawn beneath the status card with the WiFi wording, because isUsb is
    // false.
    ConnectHint(false)
}

/**
 * 搜索卡片按钮: 未搜索到设备时重新搜索, 无网络时去连接WiFi
 */
private fun searchingClick(notifyDevices: (WirelessStep, Boolean) -> Unit, step: WirelessStep) {
    // Sends the step the card is showing, so the receiver can tell a NOT_DEVICES retry from a
    // DISCONNECTED press.
    notifyDevices(step, true)
}

/**
 * 连接步骤
 */
@Composable
fun WirelessTab(wirelessInfo: List<WirelessInfo>, connectDevice: (WirelessInfo) -> Unit, sendDevicesMessage: () -> Unit) {
    // List order is fixed: the guide card, then one row per host, then the footer row. An empty
    // wirelessInfo gives only the guide and the footer.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            ConnectHint(false)
        }
        // Rows are built by index over the list size, and each row passes its own WirelessInfo to
        // connectDevice.
        items(count = wirelessInfo.size) { index ->
            WirelessItem(wirelessInfo[index], connectDevice)
        }
        item {
            ShadowLayout(modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 10.dp)) {
                Row(modifier = Modifier
                    .background(Color.White, shape = RoundedCornerShape(10.dp))
                    .padding(start = 20.dp, top = 18.dp, bottom = 18.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The footer shows a text resource followed by a small arrow, and the row has
                    // no click handler.
                    Text(text = stringResource(R.string.screencast_wifi_bottom),
                        color = colorResource(R.color.public_color_6080FE),
                        fontSize = 12.sp)
                    Image(painter = painterResource(R.drawable.screencast_wireless_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 21.dp)
                            .size(6.dp, 10.dp))
                }
            }
        }
    }
}

/**
 * 无线连接设备列表处理
 */
@Composable
internal fun WirelessItem(info: WirelessInfo, connectDevice: (WirelessInfo) -> Unit) {
    // The whole row is the tap target, and clickDelay calls connectDevice with this row's info.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, shape = RoundedCornerShape(10.dp))
        .clickDelay({
            connectDevice(info)
        })) {
        val (image, hostname, ip) = createRefs()
        // A type of 10 selects one icon, and any other value selects the other.
        Image(painter = painterResource(when (info.type) {
            10 -> R.drawable.ic_svg_book_win
            else -> R.drawable.ic_svg_pc_win
        }), contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 20.dp, top = 22.dp, bottom = 22.dp)
                .size(36.dp))
        // Hostname spans from the image's end to the parent's end and fills that width. It is tied
        // vertically only to the IP text, and the IP text only to it.
        TextTitle(text = info.hostname, modifier = Modifier.constrainAs(hostname) {
            start.linkTo(image.end)
            end.linkTo(parent.end)
            bottom.linkTo(ip.top)
            width = Dimension.fillToConstraints
        })
        // The IP line joins the label resource and ipAddress directly, so the label string must
        // supply any separator. Its end is aligned to the hostname's end.
        TextLightGrey(text = stringResource(R.string.screencast_wifi_ip) + info.ipAddress, modifier = Modifier.constrainAs(ip) {
            start.linkTo(image.end)
            end.linkTo(hostname.end)
            top.linkTo(hostname.bottom)
        })
    }
}

/**
 * 连接指引
 */
@Composable
fun ConnectHint(isUsb: Boolean = true) {
    // isUsb defaults to true, but every call in this file passes false, which selects the WiFi
    // step text.
    ShadowLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .padding(top = 10.dp)) {
        Column(modifier = Modifier
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .padding(start = 15.dp, end = 25.dp),
            horizontalAlignment = Alignment.Start) {
            TextTitle(text = stringResource(R.string.screencast_usb_step1), modifier = Modifier.padding(top = 12.dp))
            ConstraintLayout(modifier = Modifier.padding(top = 10.dp, bottom = 16.dp)) {
                // Lays out three stacked lines, each placed below the one before it.
                connectHintConstraints(isUsb)
            }
        }
    }
}

/**
 * 连接指引的步骤: 安装电脑端, USB 或 WiFi 的连接方式, 官网链接
 */
@Composable
internal fun ConstraintLayoutScope.connectHintConstraints(isUsb: Boolean) {
    val (install, connect, url) = createRefs()
    TextLightGrey(text = stringResource(R.string.screencast_usb_step2), modifier = Modifier.constrainAs(install) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    })
    // This is the only line that changes between the USB guide and the WiFi guide.
    TextLightGrey(text = stringResource(if (isUsb) R.string.screencast_usb_step4 else R.string.screencast_wifi_step4),
        modifier = Modifier.constrainAs(connect) {
            top.linkTo(install.bottom, margin = 6.dp)
            start.linkTo(parent.start)
        })
    val uriHandler = LocalUriHandler.current
    // The tap handler looks for an OFFICIAL_SIGN annotation at the tapped character offset. A tap
    // on the plain prefix finds none, and the null-safe let then opens nothing.
    val text = getAnnotatedStringUrl()
    ClickableText(text = text, modifier = Modifier.constrainAs(url) {
        top.linkTo(connect.bottom, margin = 6.dp)
        start.linkTo(parent.start)
    }) { offset ->
        text.getStringAnnotations(OFFICIAL_SIGN, offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
    }
}

/**
 * 带官网链接的提示文本
 */
@Composable
internal fun getAnnotatedStringUrl() = buildAnnotatedString {
    // 添加不带注解的文本
    withStyle(style = SpanStyle(color = colorResource(R.color.public_color_B8C0D4),
        fontSize = 13.sp)) {
        // The grey prefix carries no annotation, so taps on it do nothing.
        append(stringResource(R.string.screencast_usb_step3))
    }
    withStyle(style = SpanStyle(color = colorResource(R.color.public_color_4B6FFF),
        fontSize = 13.sp)) {
        // The annotation covers only the text appended before pop(), so the link's range matches
        // the blue link text exactly.
        pushStringAnnotation(OFFICIAL_SIGN, "https://www.vendor.example")
        append(stringResource(R.string.screen_url))
        pop()
    }
}
