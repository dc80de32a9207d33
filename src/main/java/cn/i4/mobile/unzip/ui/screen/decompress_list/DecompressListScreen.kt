/*
 * Lists the entries in the view model's archiveData, each with a folder icon, name, full path and
 * date, and lets the user open one for preview or rename, move or delete it from a menu.
 * DecompressListScreen connects the view model and navigation to two stateless composables:
 * DecompressListContent draws the toolbar, list and bottom button, and DecompressListDialog draws
 * the item menu and its delete and rename dialogs. The selected entry is passed through
 * uiState.value.chooseFile. A menu click sets it, and the preview and choose actions clear it. A
 * local showPopup flag decides whether the menu is shown, and the list is requested again on every
 * resume.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.addSeparator
import cn.i4.mobile.commonsdk.app.ext.path2Folder
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.BottomShapeStrokeBar
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.LaunchedLifecycleScope
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenArchiveOperatePopup
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenCompressDeleteDialog
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenCompressRenameDialog
import cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel.DecompressListUIState
import cn.i4.mobile.unzip.util.path2Super
import cn.i4.mobile.unzip.util.repatriateFile

@Composable
fun DecompressListScreen(
    navController: NavHostController,
    viewModel: DecompressListViewModel = hiltViewModel()
) {
    // Hands the lifecycle scope to the view model once the screen reaches the started state.
    LaunchedLifecycleStarted { viewModel.launchedEvent(this) }
    LaunchedLifecycleScope {
        // Reloading on each ON_RESUME picks up entries that were added, renamed or removed while
        // another page was on top.
        if (this == Lifecycle.Event.ON_RESUME) {
            viewModel.requestStorageZipPackage()
        }
    }
    val uiState = viewModel.uiState.collectAsState()
    // The menu's visibility is kept in the screen rather than the view model, so it is reset to
    // closed whenever this composable leaves and re-enters composition.
    var showPopup = remember { mutableStateOf(false) }
    DecompressListContent(
        uiState.value,
        { navController.navigateUp() },
        {
            // Clearing the selection first means no stale entry is still chosen when the user
            // returns from the choose page.
            uiState.value.chooseFile = null
            navController.navigate("unzip_decompress_choose")
        },
        {
            // chooseFile is set before the flag flips, so the recomposition caused by showPopup
            // passes this entry to DecompressListDialog.
            uiState.value.chooseFile = it
            showPopup.value = true
        },
        {
            showPopup.value = false
            uiState.value.chooseFile = null
            navController.navigate("unzip_decompress_preview")
            // The navigation call comes first, and the tapped entry is then posted under the
            // "preview_decompress" key for the preview page to pick up.
            addEventLiveData("preview_decompress", it)
        }
    )
    DecompressListDialog(showPopup.value, uiState.value.chooseFile, {
        showPopup.value = false
    }, {
        viewModel.deleteNotifyDatabase()
    }, {
        // launchSingleTop stops repeated Move taps from stacking several copies of the place page.
        navController.navigate("unzip_decompress_place") { launchSingleTop = true }
    }) {
        viewModel.renameNotifyDatabase(it)
    }
}

@Composable
private fun DecompressListContent(
    state: DecompressListUIState,
    backClick: () -> Unit = {},
    nextUnzipFilePage: () -> Unit = {},
    onMenuItemEvent: (FileUniversal) -> Unit,
    nextDecompressPreview: (FileUniversal) -> Unit
) {
    Scaffold(
        backgroundColor = colorResource(id = R.color.public_color_F8F9FC)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SurfaceTitleToolBar(
                Color.Transparent,
                title = stringResource(id = R.string.unzip_decompress_title),
                backClick = backClick
            )
            // weight(1f) gives the loading, empty or list view all the height left between the
            // toolbar and the bottom bar, which keeps the button pinned to the bottom.
            LazyStateView(
                state.loadState,
                emptyIcon = R.mipmap.unzip_png_empty,
                emptyText = stringResource(id = R.string.unzip_empty_decompress),
                modifier = Modifier.weight(1f),
                content = {
                    val allFile = state.archiveData
                    LazyColumn {
                        // Items are read by index from the archiveData captured in this
                        // composition, so the count and the contents come from the same list.
                        items(count = allFile.size) { index ->
                            allFile[index].let {
                                DecompressListItem(
                                    Modifier
                                        .fillMaxWidth()
                                        .background(Color.White),
                                    it,
                                    onMenuItemEvent,
                                    nextDecompressPreview
                                )
                            }
                        }
                    }
                },
            )
            ChooseBottomBar(nextUnzipFilePage)
        }
    }
}

@Composable
private fun DecompressListDialog(
    popupState: Boolean,
    chooseFile: FileUniversal? = null,
    onPopupDismissRequest: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    onMoveEvent: () -> Unit = {},
    reviseNameEvent: (String) -> Unit = {},
) {

    // The delete and rename flags live only inside this composable. Each dialog is composed just
    // while its flag is true.
    val deleteDialogState = remember { mutableStateOf(false) }
    val renameDialogState = remember { mutableStateOf(false) }
    /* 当前的菜单弹窗*/
    OpenArchiveOperatePopup(
        state = popupState,
        false,
        onRenameEvent = { renameDialogState.value = true },
        onMoveEvent = onMoveEvent,
        onDeleteEvent = { deleteDialogState.value = true },
        onDismissRequest = onPopupDismissRequest
    )
    /* 删除Dialog*/
    val delete = deleteDialogState.value
    if (delete) {
        // Confirming closes this dialog and the menu before the delete callback runs. Cancelling
        // closes only this dialog and leaves the menu open.
        OpenCompressDeleteDialog(
            false,
            onDismissRequest = { deleteDialogState.value = false },
            onDeleteEvent = {
                deleteDialogState.value = false
                onPopupDismissRequest.invoke()
                onDeleteEvent.invoke()
            }
        )
    }
    /* 重命名Dialog*/
    val rename = renameDialogState.value
    if (rename) {
        OpenCompressRenameDialog(
            reviseNameEvent = { name ->
                val parentPath = chooseFile?.filePath.orEmpty().path2Super() + name.addSeparator()
                if (name == chooseFile?.filePath.orEmpty().path2Folder()) {
                    /* 解压文件名称未发生改变 */
                    renameDialogState.value = false
                } else {
                    renameDialogState.value = false
                    onPopupDismissRequest.invoke()
                    // The name passed on is taken from the path that repatriateFile returns, not
                    // directly from the typed text.
                    var newPath = parentPath.repatriateFile(false)
                    reviseNameEvent.invoke(newPath.toFile().name)
                }

            },
            onDismissRequest = { renameDialogState.value = false },
            defaultValue = chooseFile?.filePath?.path2Folder() ?: ""
        )
    }
}

/**
 * One row per entry: tapping the row opens the preview and tapping the trailing icon opens the
 * menu. A divider is drawn under the row.
 */
@Composable
internal fun DecompressListItem(
    modifier: Modifier,
    post: FileUniversal,
    onMenuItemEvent: (FileUniversal) -> Unit,
    nextDecompressPreview: (FileUniversal) -> Unit
) {
    // clickDelay is used for the row, while the menu icon below uses plain click.
    Row(
        modifier = modifier.clickDelay({ nextDecompressPreview.invoke(post) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.public_svg_folder),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(25.dp)
        )
        // weight(1f) lets the text column take all the width between the two icons, so long paths
        // wrap or ellipsize instead of pushing the menu icon off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is the last segment of filePath, while the line below shows the whole path
            // cut to two lines.
            FileNameText(post.filePath.toFile().name, Modifier.padding(top = 12.dp))
            Text(
                text = post.filePath,
                modifier = Modifier.padding(top = 6.dp, bottom = 5.dp),
                color = colorResource(id = cn.i4.mobile.compose.R.color.public_color_B8C0D4),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle.Default
            )
            TextLightGrey(
                post.lastModified.toDate(),
                Modifier.padding(bottom = 10.dp),
            )
        }
        /* menu点击 */
        Image(
            painter = painterResource(id = R.drawable.public_svg_menu_select),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .size(43.dp)
                .click({
                    // Only reports the entry. The screen stores it as chooseFile and opens the
                    // menu.
                    onMenuItemEvent.invoke(post)
                })
                .padding(10.dp),
        )
    }
    // The divider is emitted after the Row, not inside it, and is indented 25dp from the start.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        startIndent = 25.dp,
        thickness = 1.dp
    )
}

@Composable
fun ChooseBottomBar(nextUnzipFilePage: () -> Unit = {}) {
    // The tap goes to nextUnzipFilePage, which on this screen clears the selection and opens the
    // choose page. The 500 value is passed to the bar as its repeatDelay.
    BottomShapeStrokeBar(
        shapeColor = colorResource(id = R.color.public_color_DFE4F1),
        text = stringResource(id = R.string.unzip_decompress_choose),
        repeatDelay = 500,
        action = nextUnzipFilePage
    )
}
