/*
 * Renders a storage browser for picking files. At the top is a horizontally scrolling breadcrumb
 * row of path segments, and below it is a list of entries wrapped in a load-state view.
 * ChooseTabRowStorage reads one snapshot of the view model's storage UI state and connects clicks
 * to view-model calls. ChooseTabRowStorageContent takes only data and callbacks, and
 * ChooseTeamItem draws each entry. Breadcrumb taps report a segment index, row taps report the
 * entry, and checkbox taps flip the entry's own check value before notifying.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file.child

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.button.CheckBoxArea
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel
import cn.i4.mobile.unzip.util.formArchiveIcon

@Composable
fun ChooseTabRowStorage(chooseViewModel: ChooseFileViewModel) {
    // collectAsState recomposes on each emission, so the list, path segments and load state below
    // always come from the same state snapshot.
    val uiState by chooseViewModel.storageTransitRepo.uiState.collectAsState()
    val chooseTeamList = uiState.tempStorage
    val pathCollection = uiState.pathCollection
    ChooseTabRowStorageContent(
        data = chooseTeamList,
        state = uiState.loadState,
        pathCollection = pathCollection,
        onIndividualClick = {
            chooseViewModel.childSelectState(it, ExpandInterface.STORAGE)
        },
        nextRouteFold = {
            chooseViewModel.storageRouteFold(it)
        },
        onRouteClick = {
            chooseViewModel.storageRoute(it)
        },
    )
}

/**
 * When iconChecked is true, each row shows a checkbox. When it is false, only directories get a
 * faint arrow. onLongTap defaults to a no-op, and ChooseTabRowStorage never sets it, so long
 * presses do nothing on that screen.
 */
@Composable
fun ChooseTabRowStorageContent(
    iconChecked: Boolean = true,
    data: List<ChooseStorage>,
    state: LazyState = LazyState.Loading,
    pathCollection: List<String>,
    onIndividualClick: (ChooseStorage) -> Unit = {},
    nextRouteFold: (ChooseStorage) -> Unit = {},
    onRouteClick: (Int) -> Unit = {},
    onLongTap: (ChooseStorage) -> Unit = {},
) {
    val lazyRowSate = rememberLazyListState()
    // The effect restarts whenever pathCollection changes and scrolls so the deepest segment is
    // visible. The lastIndex > 0 guard skips empty lists (lastIndex -1) and single-segment lists
    // (lastIndex 0). For example, three segments give lastIndex 2, so the row scrolls to item 2.
    LaunchedEffect(pathCollection) {
        if (pathCollection.lastIndex > 0) {
            lazyRowSate.animateScrollToItem(pathCollection.lastIndex)
        }
    }
    Column {
        // 路由
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.public_color_EFF2FA))
                .padding(start = 15.dp),
            state = lazyRowSate
        ) {
            // The segment's index, not its text, goes to onRouteClick. The Row and its Text both
            // carry the same handler with the same index.
            itemsIndexed(pathCollection) { index, it ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.click({ onRouteClick(index) })
                ) {
                    Text(
                        text = it,
                        fontSize = 12.sp,
                        color = colorResource(R.color.public_color_66748A),
                        style = TextStyle.Default,
                        modifier = Modifier
                            .click({ onRouteClick(index) })
                            .padding(horizontal = 5.dp, vertical = 8.dp)
                    )
                    // A separator follows every segment except the last, so [A, B, C] renders as
                    // A, separator, B, separator, C.
                    if (index != pathCollection.lastIndex) Text(
                        stringResource(R.string.unzip_compress_storage_part),
                        fontSize = 12.sp,
                        color = colorResource(R.color.public_color_66748A),
                        style = TextStyle.Default
                    )
                }
            }
        }
        // The list is handed to LazyStateView as its content, together with the load state and the
        // image used for the empty state.
        LazyStateView(
            state,
            Modifier,
            null,
            R.mipmap.unzip_png_empty
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                reverseLayout = false
            ) {
                // Items have no stable key, so they are identified by position in data.
                items(data) {
                    ChooseTeamItem(iconChecked, it, onIndividualClick, nextRouteFold, onLongTap)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChooseTeamItem(
    iconChecked: Boolean = true,
    it: ChooseStorage,
    onIndividualClick: (ChooseStorage) -> Unit = {},
    nextRouteFold: (ChooseStorage) -> Unit = {},
    onLongTap: (ChooseStorage) -> Unit = {},
) {
    // A plain tap sends every entry, file or directory, to nextRouteFold. A long press goes to
    // onLongTap.
    Row(
        modifier = Modifier.combinedClickable(
            onLongClick = { onLongTap(it) },
            onClick = { nextRouteFold(it) },
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is chosen from the file path and the directory flag together.
        val archiveIcon = it.filePath.formArchiveIcon(it.isDirectory)
        Image(
            painter = archiveIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(20.dp)
        )
        Column(modifier = Modifier.weight(1f)) {
            FileNameText(
                it.fileName, Modifier.padding(
                    top = 12.dp,
                    end = 20.dp
                )
            )
            // The subtitle is the modified date, then a separator string, then the size.
            // Directories append an empty string, so they show only the date and separator.
            TextLightGrey(
                it.lastModified.toDate() + stringResource(R.string.unzip_compress_select_space) +
                        (if (it.isDirectory) "" else it.fileSize.byte2Size()),
                Modifier.padding(top = 7.dp, bottom = 10.dp)
            )
        }
        if (iconChecked) {
            // The action writes the flipped value into it.check before calling onIndividualClick,
            // so the callback sees the new selection state. The selection lives on the
            // ChooseStorage entry itself, not in this composable.
            CheckBoxArea(
                it.check.value,
                modifier = Modifier.padding(end = 20.dp),
                action = {
                    it.check.value = !it.check.value
                    onIndividualClick(it)
                }
            )
        } else {
            // Without checkboxes, files get no trailing element at all. Directories get an arrow
            // at 10% alpha.
            if (it.isDirectory) {
                Image(
                    painter = painterResource(id = R.drawable.public_svg_next),
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .size(20.dp)
                        .alpha(.1f),
                    contentDescription = null
                )
            }
        }
    }
    // The divider is emitted after the Row, inside the same list item, so every entry, including
    // the last, ends with a line indented 25dp.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        startIndent = 25.dp,
        thickness = 1.dp,
    )
}
