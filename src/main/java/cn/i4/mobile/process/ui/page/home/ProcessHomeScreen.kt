/*
 * Renders the process-cleaning home page in Compose. The stateful ProcessHomeScreen collects
 * HomeUiState from the view model, adjusts the system bars once a scan succeeds, and passes the
 * state and callbacks to a stateless overload. That overload branches on uiState.loading. Scanning
 * shows ScanningProcessScreen. ScanSuccess shows the count and memory card, the app list and the
 * bottom speed button. CleanedUp shows CleanedComplete. CleaningUp and CleanedTransition replace
 * the whole body with ShowProcessAnimPage. A permission dialog is drawn on top whenever
 * uiState.dialog is true.
 */
package cn.i4.mobile.process.ui.page.home

import android.graphics.drawable.Drawable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap

import cn.i4.mobile.compose.component.OpenDialog
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.all
import cn.i4.mobile.compose.component.button.BottomShapeBar
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.compose.theme.color222222_14
import cn.i4.mobile.compose.theme.color66748A_13
import cn.i4.mobile.process.R
import cn.i4.mobile.process.data.HomeUiState
import cn.i4.mobile.process.data.ProcessInfo

import com.gyf.immersionbar.ImmersionBar

/**
 * Stateful entry point that binds the page to ProcessHomeViewModel; every callback except the
 * speed action is passed through unchanged to the stateless overload.
 */
@Composable
fun ProcessHomeScreen(
        viewModel: ProcessHomeViewModel,
        nextIgnorePage: () -> Unit = {},
        completeAction: () -> Unit = {},
        dialogEnterAction: () -> Unit = {},
        dialogExitAction: () -> Unit = {},
        backAction: () -> Unit = {}
) {
    // The by delegate reads the StateFlow as Compose state, so each new HomeUiState emitted by the
    // view model recomposes this function and everything below it.
    val uiState by viewModel.uiState.collectAsState()

    if (uiState.loading == ScanState.ScanSuccess) {
        // The cast requires the composition to be hosted in ProcessHomeActivity, otherwise it
        // throws. The block runs on every recomposition while the state is ScanSuccess, so the bar
        // settings are re-applied each time rather than once.
        ImmersionBar.with(LocalContext.current as ProcessHomeActivity, false)
                .navigationBarColor(R.color.public_white)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init()
    }

    // The only view-model call wired here is oneKeySpeed, which is triggered by the bottom button;
    // all other actions stay with the caller.
    ProcessHomeScreen(
            uiState, { viewModel.oneKeySpeed() },
            nextIgnorePage, completeAction,
            dialogEnterAction, dialogExitAction, backAction
    )
}

/**
 * Stateless overload that depends only on HomeUiState and lambdas, which lets the preview render
 * it without a view model.
 */
@Composable
fun ProcessHomeScreen(
        uiState: HomeUiState,
        onSpeedAction: () -> Unit = {},
        nextIgnorePage: () -> Unit = {},
        completeAction: () -> Unit = {},
        dialogEnterAction: () -> Unit = {},
        dialogExitAction: () -> Unit = {},
        backAction: () -> Unit = {}
) {
    // The dialog is emitted before the Scaffold. The start (quit) button calls dialogExitAction
    // and the end (go to settings) button calls dialogEnterAction.
    if (uiState.dialog) {
        // 显示对话框
        OpenDialog(
                title = R.string.public_permission_setting_title,
                content = R.string.process_permission_setting_context,
                startContent = R.string.public_quit,
                endContent = R.string.public_permission_setting_send,
                endButtonColor = colorResource(id = R.color.public_color_4B6FFF),
                startAction = dialogExitAction,
                endAction = dialogEnterAction
        )
    }
    // The bottom bar only receives true for ScanSuccess, so in every other state BottomClearSpeed
    // emits nothing.
    Scaffold(
            bottomBar = {
                BottomClearSpeed(
                        uiState.loading == ScanState.ScanSuccess,
                        onSpeedAction
                )
            },
            backgroundColor = colorResource(id = R.color.public_colorPrimary)
    ) {
        // The Scaffold's bottom inset is reduced by 10dp, for example 56dp becomes 46dp. Without a
        // visible bottom bar the inset is 0dp, which gives -10dp, so the clamp below is needed
        // because Modifier.padding rejects negative values.
        var paddingValues = it.calculateBottomPadding() - 10.dp
        if (paddingValues <= 0.dp) {
            paddingValues = 0.dp
        }
        Box(
                modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = paddingValues), contentAlignment = Alignment.TopStart
        ) {
            // The two cleaning states skip the header, toolbar and content entirely and show only
            // the animation page.
            if (uiState.loading != ScanState.CleaningUp && uiState.loading != ScanState.CleanedTransition) {
                // This 130dp band sits behind the toolbar and the top of the card, since Box
                // stacks its children. It is green for CleanedUp and blue for every other state
                // that reaches here.
                Spacer(
                        modifier = Modifier
                                .height(130.dp)
                                .fillMaxWidth()
                                .background(
                                        color = colorResource(
                                                id = when (uiState.loading) {
                                                    ScanState.CleanedUp -> R.color.public_color_09C988
                                                    else -> R.color.public_color_4B6FFF
                                                }
                                        )
                                )
                )
                // The Column is the Box's second child, so it is drawn over the coloured band, and
                // the transparent toolbar shows the band through it.
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    SurfaceTitleToolBar(
                            backgroundColor = Color.Transparent,
                            title = stringResource(R.string.process_title),
                            titleColor = Color.White,
                            actionText = stringResource(R.string.process_whitelist),
                            actionTextColor = R.color.white,
                            backClick = backAction,
                            actionClick = nextIgnorePage,
                            redPointColor = Color.White
                    )
                    // Any state not listed draws nothing below the toolbar.
                    when (uiState.loading) {
                        ScanState.Scanning -> ScanningProcessScreen(uiState)
                        ScanState.ScanSuccess -> {
                            // 上面圆角数字布局
                            Spacer(modifier = Modifier.height(8.dp))
                            // The app count is the size of the posts list, while the memory figure
                            // is the preformatted processSize string.
                            SpeedCountShape(uiState.posts.size, uiState.processSize)
                            // 正在运行的应用列表
                            ProcessItem(uiState.posts)
                        }

                        ScanState.CleanedUp -> CleanedComplete(completeAction)
                        else ->{}
                    }
                }
            } else {
                ShowProcessAnimPage(uiState.loading)
            }
        }
    }
}

/**
 * 通过数量和大小，展示运行应用和占用内存。
 */
@Composable
fun SpeedCountShape(scanCount: Int, scanSize: String) {

    // The 10dp horizontal padding keeps the shadow from being clipped at the screen edges.
    ShadowLayout(
            modifier = Modifier.padding(horizontal = 10.dp),
            shadowColor = colorResource(id = R.color.public_color_D3DBF9),
            shadowElevation = ShadowElevation.all(10.dp),
            cornerRadius = 10.dp,
            offsetY = 3.dp,
            alpha = 0.8f
    ) {
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
        ) {
            SpeedCountShapeItem(
                    title = stringResource(id = R.string.process_speed),
                    content = scanCount.toString(),
                    unit = stringResource(id = R.string.process_speed_app_size)
            )

            // When the size string is empty, only the app-count item is shown and SpaceAround
            // centres it alone.
            if (scanSize.isNotEmpty()) {
                // 以 B 结尾的单位占两个字符，否则占一个字符
                val isBigger = if (scanSize.endsWith("B")) 2 else 1
                // The string is split into number and unit. "512MB" gives isBigger 2, content
                // "512" and unit "MB", while "800K" gives "800" and "K". The string must be longer
                // than its unit suffix, or substring gets a negative index.
                SpeedCountShapeItem(
                        title = stringResource(id = R.string.process_occupy_ram),
                        content = scanSize.substring(0, scanSize.length - isBigger),
                        unit = scanSize.substring(scanSize.length - isBigger, scanSize.length)
                )
            }

        }
    }
}

/**
 * Stacks a grey title above a single Text that joins a large bold number with a smaller unit, both
 * in the same blue.
 */
@Composable
fun SpeedCountShapeItem(
        title: String,
        content: String,
        unit: String
) {
    Column(
            modifier = Modifier
                    .padding(vertical = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = color66748A_13)
        Spacer(modifier = Modifier.height(10.dp))
        Text(
                text = buildAnnotatedString {
                    withStyle(
                            style = SpanStyle(
                                    color = colorResource(id = R.color.public_color_4B6FFF),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                            )
                    ) {
                        append(content)
                    }
                    withStyle(
                            style = SpanStyle(
                                    color = colorResource(id = R.color.public_color_4B6FFF),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Normal
                            )
                    ) {
                        // The leading space separates the unit from the number, so callers pass
                        // the unit without padding.
                        append(" $unit")
                    }
                }
        )
    }
}

/**
 * 一键极速，清理运行应用得按键
 */
@Composable
fun BottomClearSpeed(loading: Boolean = false, onSpeedAction: () -> Unit = {}) {
    // loading 完成后显示按键
    if (loading) {
        // animateContentSize animates the size change of this layout's content, with the bar cast
        // on a 6dp downward shadow and square corners.
        ShadowLayout(
                modifier = Modifier
                        .background(Color.Transparent)
                        .animateContentSize(),
                shadowElevation = ShadowElevation(10.dp),
                cornerRadius = 0.dp,
                offsetY = 6.dp
        ) {
            BottomShapeBar(
                    text = stringResource(id = R.string.process_btn_text),
                    shapeColor = colorResource(id = R.color.public_color_09C9B6),
                    action = onSpeedAction
            )
        }
    }
}

/**
 * 应用展示的 item，显指定应用的 icon 和 应用名称，最后在显示是否为运行应用
 */
@Composable
fun ProcessItem(items: List<ProcessInfo>) {
    // LazyColumn composes only the visible rows. The index from itemsIndexed is ignored.
    LazyColumn(modifier = Modifier.fillMaxWidth(), reverseLayout = false) {
        itemsIndexed(items) { _, item ->
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .height(66.dp)
                            .clickable {

                            },
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // appIcon is cast to Drawable and rasterised with toBitmap on each composition of
                // the row. This requires every ProcessInfo in the list to carry a Drawable icon.
                Image(
                        modifier = Modifier
                                .size(40.dp),
                        bitmap = (item.appIcon as Drawable).toBitmap().asImageBitmap(),
                        contentDescription = null
                )

                Spacer(modifier = Modifier.width(4.dp))
                // weight(1f) gives this inner row all width left after the 40dp icon and 4dp
                // spacer. The 44dp end padding keeps the check icon away from the right edge, and
                // SpaceBetween pushes that icon to the far end.
                Row(
                        modifier = Modifier
                                .weight(1f)
                                .padding(end = 44.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                            text = item.appName,
                            style = color222222_14,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                    )
                    // The painter is loaded for every row, but the checked icon is drawn only for
                    // non-system apps, so system apps show just their name.
                    val painter = painterResource(id = R.drawable.public_icon_cb_on)
                    if (!item.isSystem) {
                        Image(
                                painter = painter,
                                contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ProcessHomePreview() {
    // The inclusive range 0..20 produces 21 identical sample entries, enough to fill and scroll
    // the list.
    val list = ArrayList<ProcessInfo>()
    for (i in 0..20) {
        list.add(
                ProcessInfo(
                        appName = "路行"
                )
        )
    }
    ApplicationTheme {
        // Only the list is supplied, so every other HomeUiState field, including loading, takes
        // its default value; the branch that renders depends on those defaults.
        ProcessHomeScreen(HomeUiState(list))
    }
}
