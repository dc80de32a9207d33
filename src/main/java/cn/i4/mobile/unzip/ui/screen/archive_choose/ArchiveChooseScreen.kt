/*
 * Builds a Compose screen for picking archive files from local storage. ArchiveChooseScreen
 * collects the view model's uiState and passes its temporary storage list, load state and path
 * segments to ArchiveChooseContent. ArchiveChooseContent draws a horizontal path row above a lazy
 * list of ChooseTeamItem rows. Tapping a folder row asks the model for that folder's path, tapping
 * a path segment passes its index to placeTopRoute, and ticking a file's checkbox reports the file
 * to onSingleSpecifyDir. The toolbar action submits state.postStorage: it shows a toast if that is
 * empty, and otherwise hands the converted selection over under the "unzip_file" key and opens the
 * decompress route.
 */
package cn.i4.mobile.unzip.ui.screen.archive_choose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.filterEmptyToast
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.CheckBoxArea
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.util.formArchiveIcon
import cn.i4.mobile.unzip.util.storage2Archive

@Composable
fun ArchiveChooseScreen(
    navController: NavHostController,
    model: ArchiveChooseViewModel = hiltViewModel() // 局部创建vm
) {
    // Because state is a delegated local, the action lambda below reads the current uiState when
    // it is clicked, not a copy taken when the lambda was built.
    val state by model.uiState.collectAsState()
    Scaffold(backgroundColor = colorResource(id = R.color.public_color_F8F9FC)) {
        Column(modifier = Modifier.fillMaxSize()) {
            SurfaceTitleToolBar(
                Color.Transparent,
                title = stringResource(id = R.string.unzip_compress_local),
                actionText = stringResource(id = R.string.public_enter),
                backClick = { navController.navigateUp() },
                actionClick = {
                    val toastHint = R.string.unzip_compress_choose_file_not
                    state.postStorage.filterEmptyToast(toastHint) {
                        // The selection is converted by storage2Archive and published under the
                        // "unzip_file" key before navigate is called, so the value is set before
                        // the decompress route is entered.
                        addEventLiveData("unzip_file", it.storage2Archive())
                        navController.navigate("unzip_decompress_file")
                    }
                }
            )

            // Only tempStorage is listed here, while the toolbar submits postStorage, so what is
            // on screen and what gets submitted are two separate lists in the state.
            ArchiveChooseContent(
                list = state.tempStorage,
                state = state.loadState,
                pathCollection = state.pathCollection,
                onIndividualClick = model::onSingleSpecifyDir,
                nextRouteFold = { model.requestStorage(it.filePath) },
                onRouteClick = { model.placeTopRoute(it) }
            )
        }
    }
}

/**
 * 压缩文件选择内容
 * @param list ChooseStorage 列表
 * @param state 状态
 * @param pathCollection 页面路径集合
 * @param onIndividualClick 单选/取消单选
 * @param nextRouteFold 跳转下一层级
 * @param onRouteClick 点击路径
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ArchiveChooseContent(
    list: List<ChooseStorage>, state: LazyState = LazyState.Loading,
    pathCollection: List<String>,
    onIndividualClick: (ChooseStorage) -> Unit = {},
    nextRouteFold: (ChooseStorage) -> Unit = {},
    onRouteClick: (Int) -> Unit = {}
) {
    // The path row keeps its own scroll state so that the effect below can move it.
    val lazyListState = rememberLazyListState()
    // The effect restarts whenever pathCollection changes and scrolls to the last segment, so the
    // deepest folder stays in view. With one segment, size - 1 is 0 and nothing scrolls. With
    // three segments it scrolls to index 2. An empty list gives -1 and is skipped too.
    LaunchedEffect(pathCollection) {
        if (pathCollection.size - 1 > 0) {
            lazyListState.animateScrollToItem(pathCollection.size - 1)
        }
    }
    // 路径
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.public_color_EFF2FA))
            .padding(horizontal = 15.dp),
        state = lazyListState
    ) {
        // The item's index is what onRouteClick receives, so the model can go back to that level
        // of the path.
        itemsIndexed(pathCollection) { index, item ->
            Row(
                modifier = Modifier
                    .click({ onRouteClick(index) })
                    .animateItemPlacement(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same index is wired to both this Text and the surrounding Row, so a tap on
                // the label or on the separator beside it goes to the same segment.
                Text(
                    modifier = Modifier
                        .click({ onRouteClick(index) })
                        .padding(horizontal = 5.dp, vertical = 8.dp),
                    color = colorResource(id = R.color.public_color_66748A),
                    fontSize = 12.sp,
                    text = item,
                    style = TextStyle.Default
                )
                // A separator follows every segment except the last, so ["a", "b", "c"] shows
                // separators after "a" and "b" only.
                if (index != pathCollection.size - 1) Text(
                    color = colorResource(R.color.public_color_66748A),
                    fontSize = 12.sp,
                    text = stringResource(R.string.unzip_compress_storage_part),
                    style = TextStyle.Default
                )
            }
        }
    }

    // The file list is the content lambda of LazyStateView, which receives the load state and the
    // empty-state icon.
    LazyStateView(state = state, emptyIcon = R.mipmap.unzip_png_empty) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            items(list) {
                ChooseTeamItem(
                    modifier = Modifier.animateItemPlacement(),
                    onIndividualClick = onIndividualClick,
                    nextRouteFold = nextRouteFold,
                    storage = it
                )
            }
        }
    }
}

/**
 * Archive choose item
 * @param modifier Modifier 用来播放动画
 * @param onIndividualClick （单独）选中
 * @param nextRouteFold 下一层级
 * @param storage ChooseStorage
 */
@Composable
private fun ChooseTeamItem(
    modifier: Modifier,
    onIndividualClick: (ChooseStorage) -> Unit = {},
    nextRouteFold: (ChooseStorage) -> Unit = {},
    storage: ChooseStorage
) {
    // A row tap only acts for directories. For a file the row click does nothing, and selection
    // happens solely through the checkbox.
    Row(
        modifier = modifier.click({
            if (storage.isDirectory) {
                nextRouteFold(storage)
            }
        }), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is chosen by formArchiveIcon from the file path and the directory flag.
        Image(
            painter = storage.filePath.formArchiveIcon(storage.isDirectory),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(20.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FileNameText(
                text = storage.fileName,
                modifier = Modifier.padding(top = 12.dp)
            )
            // The second line is the modification date, then a separator string, then the size.
            // Folders append an empty string, so they show only the date and the separator.
            TextLightGrey(
                text = storage.lastModified.toDate() + stringResource(id = R.string.unzip_compress_select_space) +
                        if (storage.isDirectory) "" else storage.fileSize.byte2Size(),
                modifier = Modifier.padding(top = 7.dp, bottom = 10.dp)
            )
        }
        // Folders get a faint chevron at alpha 0.1 in place of the checkbox. For files, check is
        // mutable state held in the ChooseStorage item itself. It is flipped before
        // onIndividualClick runs, so the callback sees the new value.
        if (storage.isDirectory) Image(
            modifier = Modifier
                .padding(end = 20.dp)
                .size(20.dp)
                .alpha(0.1f),
            painter = painterResource(id = R.drawable.public_svg_next),
            contentDescription = null
        ) else CheckBoxArea(
            modifier = Modifier.padding(end = 20.dp),
            select = storage.check.value,
            action = {
                storage.check.value = !storage.check.value
                onIndividualClick(storage)
            }
        )
    }
    // The Divider sits after the Row in the same list item, so every entry, including the last,
    // ends with a 1dp line indented 25dp.
    Divider(color = colorResource(id = R.color.public_color_F1F3F7), thickness = 1.dp, startIndent = 25.dp)
}
