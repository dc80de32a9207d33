/*
 * Shows the decompress screen: a toolbar, a list of parsed archive entries with checkboxes, and a
 * bottom bar with the target directory and a decompress button that shows how many entries are
 * checked. DecompressScreen connects the view model and the navigation controller. It collects
 * uiState and progress and passes user actions as lambdas to the stateless DecompressContent,
 * which hands them on to the list and the bottom bar. Whether an entry is selected lives in that
 * FileUniversal's check value, which the row's checkbox changes directly; the view model only
 * receives the new boolean. The progress and password dialogs follow archiveState.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.filterEmptyToast
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.CheckBoxArea
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.custom.repeatExecute
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.LaunchedLifecycleScope
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.decompress.child.DecompressPasswordDialog
import cn.i4.mobile.unzip.ui.screen.decompress.child.DecompressProgressStateDialog

/**
 * 解压界面 -> 【文件解析】
 */
@Composable
fun DecompressScreen(
    navHostController: NavHostController,
    model: DecompressViewModel = hiltViewModel()
) {

    // Runs once the lifecycle reaches started. The block's receiver goes to launchedEvent, and the
    // same NavHostController that the lambdas below use is handed to the model.
    LaunchedLifecycleStarted {
        model.launchedEvent(this)
        // 注入导航管理
        model.injectNavController(navHostController)
    }

    // 监听生命周期状态变化
    LaunchedLifecycleScope {
        // The receiver here is the Lifecycle.Event. Only ON_RESUME does anything, so
        // filterFileExist runs again each time this screen comes back to the foreground; every
        // other event is ignored.
        when (this) {
            Lifecycle.Event.ON_RESUME -> model.filterFileExist()
            else -> {}
        }
    }

    // Both flows are collected as Compose state, so each new emission recomposes
    // DecompressContent. Progress is narrowed with toInt before it reaches the dialog.
    val uiState by model.uiState.collectAsState()
    val progress by model.progress.collectAsState()
    // The preview lambda navigates first and then posts the file under the "preview_file" key. The
    // decompress lambda keeps only entries whose check value is true, copies them into a mutable
    // list and passes it to filterEmptyToast with the not-chosen message and the action built by
    // decompressFilterEmptyAction(model).
    DecompressContent(
        state = uiState,
        progress = progress.toInt(),
        backClick = { navHostController.navigateUp() },
        nextChooseRoute = { navHostController.navigate("unzip_decompress_place") },
        nextPreviewEvent = {
            navHostController.navigate("unzip_archive_preview")
            addEventLiveData("preview_file", it)
        },
        onCheckedChange = { model.notifyCheckedCount(it) },
        decompressEvent = {
            // 构建解压列表
            val list = uiState.archiveData.filter { it.check.value }
            list.toMutableList().filterEmptyToast(
                R.string.unzip_decompress_not_choose,
                decompressFilterEmptyAction(model)
            )
        },
        onDismissRequest = { model.notifyState(ArchiveState.ARCHIVE_NOT_STARTED) },
        nextVerify = { model.verifyPasswordCorrect() }
    )
}

/**
 * Holds no state of its own: everything arrives through state and the callbacks, so it can be
 * driven without the view model.
 */
@Composable
private fun DecompressContent(
    state: DecompressViewModel.DecompressUIState,
    progress: Int = 0,
    backClick: () -> Unit = {},
    nextChooseRoute: () -> Unit = {},
    nextPreviewEvent: (FileUniversal) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    decompressEvent: () -> Unit,
    onDismissRequest: () -> Unit = {},
    nextVerify: () -> Unit = {}
) {
    // 加载弹窗：包含加载提示、错误提示
    DecompressProgressStateDialog(
        progress = progress,
        archiveState = state.archiveState,
        failInfo = state.errorInfo
    )

    // The password dialog exists only while archiveState is ARCHIVE_PASSWORD. Dismissing it sets
    // the state back to ARCHIVE_NOT_STARTED, and nextVerify triggers verifyPasswordCorrect.
    if (state.archiveState == ArchiveState.ARCHIVE_PASSWORD) {
        // 解压密码校验弹窗
        DecompressPasswordDialog(state.decodePosts, {
            onDismissRequest()
        }, nextVerify)
    }

    Scaffold(backgroundColor = colorResource(id = R.color.public_color_F8F9FC)) {
        // The list gets weight(1f), so it takes all height left after the toolbar and the bottom
        // bar, which keeps the bottom bar at the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            SurfaceTitleToolBar(Color.Transparent, title = stringResource(id = R.string.unzip_decompress_title), backClick = { backClick() })
            //解析列表
            DecompressParseColumn(state.archiveData, Modifier.weight(1f), state.loadState, nextPreviewEvent, onCheckedChange)
            //解压到位置
            DecompressBottom(state.decompressDirectory, state.checkedCount, nextChooseRoute = nextChooseRoute, decompressEvent = decompressEvent)
        }
    }
}

/**
 * 渲染列表
 */
@Composable
private fun DecompressParseColumn(
    archiveData: List<FileUniversal>,
    modifier: Modifier,
    state: LazyState,
    nextPreviewEvent: (FileUniversal) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // LazyStateView receives loadState and an empty-state icon; the LazyColumn is passed as its
    // content.
    LazyStateView(
        state = state,
        emptyIcon = R.mipmap.unzip_png_empty,
        modifier = modifier
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Rows are identified by position only, with no key, and every row gets the same two
            // callbacks.
            items(archiveData) {
                DecompressListItem(it, nextPreviewEvent, onCheckedChange)
            }
        }
    }
}

/**
 * 解压列表项
 */
@Composable
internal fun DecompressListItem(
    universal: FileUniversal,
    nextPreviewEvent: (FileUniversal) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // A click anywhere on the row opens the preview. The checkbox has its own action: it flips
    // check on the item itself and then reports only the new boolean through onCheckedChange,
    // which is how the view model updates checkedCount.
    Row(
        modifier = Modifier.click({
            nextPreviewEvent(universal)
        }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.public_svg_archive),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(25.dp)
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            FileNameText(
                text = universal.fileName,
                modifier = Modifier.padding(top = 12.dp)
            )
            // Subtitle joins three parts: the formatted lastModified, the separator string
            // resource, and fileSize formatted by byte2Size.
            TextLightGrey(
                text = universal.lastModified.toDate() +
                        stringResource(R.string.unzip_compress_select_space) +
                        universal.fileSize.byte2Size(),
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)
            )
        }
        // 选中
        CheckBoxArea(
            select = universal.check.value,
            padding = 5.dp,
            modifier = Modifier.padding(start = 10.dp, end = 20.dp),
            action = {
                universal.check.value = !universal.check.value
                onCheckedChange(universal.check.value)
            }
        )
    }
    // A 1dp divider is drawn under each row, indented 25dp from the start.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
        startIndent = 25.dp
    )
}

/**
 * 底部
 */
@Composable
private fun DecompressBottom(
    decompressDirectory: String,
    checkedCount: Int,
    enabled: Boolean = true,
    nextChooseRoute: () -> Unit,
    decompressEvent: () -> Unit,
) {
    // Bottom bar: the left part takes the remaining width and opens directory selection; the
    // decompress button sits on the right at a fixed 150dp.
    Row(
        modifier = Modifier.background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Navigation to the place picker goes through clickDelay instead of a plain click.
        Row(
            modifier = Modifier
                .clickDelay({
                    nextChooseRoute()
                })
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.public_svg_open_folder_find),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .size(23.dp)
            )
            Column(
                modifier = Modifier.padding(start = 5.dp, top = 13.dp, bottom = 12.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.unzip_decompress_directory),
                    color = colorResource(id = R.color.public_color_848BAB),
                    fontSize = 12.sp,
                    style = TextStyle.Default
                )
                // 解压位置
                LazyRow {
                    item {
                        // Wrapping the path in a LazyRow lets a long directory scroll sideways
                        // instead of wrapping onto more lines.
                        Text(text = decompressDirectory)
                    }
                }
            }

        }
        // enabled keeps its default of true because no caller passes it. The click wraps
        // decompressEvent in repeatExecute(600) instead of calling it directly.
        TextButton(
            onClick = { decompressEvent.repeatExecute(600) },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .width(150.dp),
            enabled = enabled,
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = colorResource(R.color.public_color_4B6FFF),
                contentColor = colorResource(R.color.public_color_4B6FFF)
            )
        ) {
            // contentColor is the same blue as the background, so both spans set their colour to
            // white themselves.
            Text(buildAnnotatedString {
                withStyle(SpanStyle(color = Color.White, fontSize = 14.sp)) {
                    append(R.string.unzip_decompress.toResource())
                }
                // The count suffix is added only when something is checked. For example,
                // checkedCount 3 gives the decompress label followed by the left bracket, "3" and
                // the right bracket, at 12sp and 70% alpha; with 0 only the label is shown.
                if (checkedCount > 0)
                    withStyle(SpanStyle(color = Color.White.copy(alpha = 0.7F), fontSize = 12.sp)) {
                        append(
                            R.string.unzip_brackets_left.toResource() + checkedCount + R.string.unzip_brackets_right.toResource()
                        )
                    }
            }, style = TextStyle.Default)
        }
    }
}
