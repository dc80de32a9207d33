/*
 * Shows a list of archive files with per-file actions, backed by CompressListViewModel.
 * CompressListScreen collects the view model's uiState and calls launchedEvent when started and
 * notifyArchiveDatabase on each resume. It passes navigation and view-model calls down as lambdas
 * to stateless composables that draw the toolbar, the lazy list and the bottom button. Tapping a
 * row's menu icon stores that row in the shared, mutable uiState.chooseFile and opens a popup. The
 * rename, share and delete actions then act on that stored file, and chooseFile is cleared before
 * moving on to the choose-file page.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.path2Directory
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.SystemShareUtils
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
import cn.i4.mobile.unzip.util.repatriateFile

@Composable
fun CompressListScreen(
    navController: NavHostController,
    viewModel: CompressListViewModel = hiltViewModel()
) {
    // Recomposes the whole screen whenever viewModel.uiState emits a new state, so every list and
    // loading change flows down from here.
    val uiState by viewModel.uiState.collectAsState()
    LaunchedLifecycleStarted {
        viewModel.launchedEvent(it)
    }
    // This block sees every lifecycle event, but only ON_RESUME reloads the archive data, so
    // returning to this screen from another destination refreshes the list.
    LaunchedLifecycleScope {
        if (this == Lifecycle.Event.ON_RESUME) {
            viewModel.notifyArchiveDatabase()
        }
    }
    // chooseFile is nulled before navigating, so no earlier menu selection is carried into the
    // choose-file flow.
    CompressListContent(
        uiState,
        nextChooseFilePage = {
            uiState.chooseFile = null
            navController.navigate("unzip_choose_file")
        }, onDeleteEvent = {
            viewModel.deleteNotifyDatabase()
        }, reviseNameEvent = {
            viewModel.renameNotifyDatabase(it)
        }, onMoveEvent = {
            navController.navigate("unzip_decompress_place") {
                // launchSingleTop keeps a second copy of the destination off the back stack when
                // it is already on top.
                launchSingleTop = true
            }
        }, backEvent = {
            navController.navigateUp()
        }, nextPreviewArchive = {
            navController.navigate("unzip_archive_preview")
            addEventLiveData("preview_file", it)
        }
    )
}

/**
 * Overload without a modifier, building the page frame and forwarding every callback to the
 * modifier overload below.
 */
@Composable
private fun CompressListContent(
    uiState: CompressListViewModel.CompressListUIState,
    nextChooseFilePage: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    reviseNameEvent: (String) -> Unit = {},
    onMoveEvent: () -> Unit = {},
    backEvent: () -> Unit = {},
    nextPreviewArchive: (FileUniversal) -> Unit = {},
) {
    Scaffold(
        backgroundColor = colorResource(R.color.public_color_F8F9FC)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SurfaceTitleToolBar(
                Color.Transparent,
                title = stringResource(R.string.unzip_choose_compress),
                backClick = backEvent)
            // weight(1f) makes the list take the height left between the toolbar and the bottom
            // bar, keeping the bar pinned to the bottom.
            CompressListContent(
                modifier = Modifier.weight(1f),
                uiState,
                onDeleteEvent,
                reviseNameEvent,
                onMoveEvent,
                nextPreviewArchive
            )
            ChooseBottomBar(nextChooseFilePage = nextChooseFilePage)
        }

    }
}

@Composable
private fun CompressListContent(
    modifier: Modifier,
    uiState: CompressListViewModel.CompressListUIState,
    onDeleteEvent: () -> Unit = {},
    reviseNameEvent: (String) -> Unit = {},
    onMoveEvent: () -> Unit = {},
    nextPreviewArchive: (FileUniversal) -> Unit = {}
) {
    // The popup's open flag is remembered here. The menu icon sets it, and the popup's dismiss
    // request or a confirmed dialog action clears it.
    val popupState = remember { mutableStateOf(false) }
    CompressFileDialogAndPopup(popupState.value, uiState.chooseFile, {
        popupState.value = false
    }, onDeleteEvent, onMoveEvent, reviseNameEvent = reviseNameEvent)
    // LazyStateView chooses what to draw from uiState.loadState. It is given the empty-list icon
    // and text, and wraps the list content.
    LazyStateView(state = uiState.loadState,
        emptyIcon = R.mipmap.unzip_png_empty,
        emptyText = stringResource(R.string.unzip_empty_compress),
        modifier = modifier) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The row is written into chooseFile before the popup opens, so every popup and dialog
            // action reads the row whose menu was tapped.
            items(uiState.archiveData) { item ->
                CompressListItem(
                    item,
                    Modifier,
                    onMenuItemClick = {
                        uiState.chooseFile = it
                        popupState.value = true
                    },
                    nextPreviewArchive = nextPreviewArchive
                )
            }
        }
    }
}

@Composable
private fun CompressFileDialogAndPopup(
    popupState: Boolean,
    chooseFileUniversal: FileUniversal? = null,
    onPopupDismissRequest: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    onMoveEvent: () -> Unit = {},
    reviseNameEvent: (String) -> Unit = {},
) {
    // The dialog flags live apart from the popup flag, so a dialog can stay open after the popup
    // is dismissed.
    val deleteDialogState = remember { mutableStateOf(false) }
    val renameDialogState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    OpenArchiveOperatePopup(popupState, onRenameEvent = {
        renameDialogState.value = true
    }, onShareEvent = {
        chooseFileUniversal?.let {
            // Sharing does nothing when no file has been chosen, since the call sits inside the
            // null-safe let.
            SystemShareUtils.instance.shareFile(
                context, it.filePath.toFile()
            )
        }
    }, onMoveEvent = onMoveEvent, onDeleteEvent = {
        deleteDialogState.value = true
    }, onDismissRequest = onPopupDismissRequest)

    // On confirm, the dialog and popup are closed before onDeleteEvent runs. The view model then
    // deletes the file held in chooseFile, not one passed here.
    if (deleteDialogState.value) {
        OpenCompressDeleteDialog(onDismissRequest = {
            deleteDialogState.value = false
        }) {
            deleteDialogState.value = false
            onPopupDismissRequest()
            onDeleteEvent()
        }
    }
    if (renameDialogState.value) {
        OpenCompressRenameDialog({ newName ->
            val srcFileName = (chooseFileUniversal?.filePath ?: "")
            // The target path is built from path2Directory of the source, then the typed name,
            // then path2Mine of the source.
            val oppositeFileName =
                srcFileName.path2Directory() + newName + srcFileName.path2Mine()
            // An unchanged name only closes the dialog
            if (newName == srcFileName.path2NameNotSuffix()) {
                renameDialogState.value = false
            } else {
                renameDialogState.value = false
                onPopupDismissRequest()
                // Only the name without suffix of the repatriateFile(true) result is handed on, so
                // renameNotifyDatabase receives a bare name rather than a full path.
                reviseNameEvent(oppositeFileName.repatriateFile(true).path2NameNotSuffix())
            }
        }, {
            renameDialogState.value = false
        }, chooseFileUniversal?.filePath?.path2NameNotSuffix() ?: "")
    }
}

@Composable
internal fun CompressListItem(
    universal: FileUniversal,
    modifier: Modifier,
    onMenuItemClick: (FileUniversal) -> Unit = {},
    nextPreviewArchive: (FileUniversal) -> Unit = {},
) {
    // A delayed click on the whole row opens the preview. The menu icon handles its own click
    // separately, for the popup.
    Row(
        modifier = modifier.clickDelay({ nextPreviewArchive(universal) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.public_svg_archive),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(25.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FileNameText(universal.fileName, Modifier.padding(top = 12.dp))
            TextLightGrey(
                universal.filePath, modifier = Modifier.padding(top = 5.dp), maxLines = 2
            )
            // The last line joins the formatted modification date, a separator string resource and
            // the byte count formatted by byte2Size.
            TextLightGrey(
                universal.lastModified.toDate() + stringResource(R.string.unzip_compress_select_space) + universal.fileSize.byte2Size(),
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
            )
        }
        // Modifier order matters here. The end padding sits outside the 43dp clickable box, and
        // the inner 10dp padding is applied after click, so the touch target stays 43dp while the
        // icon draws at 43 − 2×10 = 23dp.
        Image(
            painter = painterResource(R.drawable.public_svg_menu_select),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .size(43.dp)
                .click({
                    onMenuItemClick(universal)
                })
                .padding(10.dp)
        )
    }
    // Drawn after the row, so each item ends with a 1dp line indented 25dp from the start.
    Divider(
        startIndent = 25.dp, thickness = 1.dp, color = colorResource(R.color.public_color_F1F3F7)
    )
}

/**
 * Full-width bottom button whose action opens the choose-file page through the given callback.
 */
@Composable
fun ChooseBottomBar(
    nextChooseFilePage: () -> Unit
) {
    BottomShapeStrokeBar(
        backgroundColor = colorResource(R.color.public_color_DFE4F1),
        text = stringResource(R.string.unzip_compress_select),
        repeatDelay = 500,
        action = nextChooseFilePage,
    )
}
