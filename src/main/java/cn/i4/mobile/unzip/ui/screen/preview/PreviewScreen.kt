/*
 * Shows the contents of an archive as a browsable list, driven by PreviewViewModel. PreviewScreen
 * collects the model's uiState and progress flows and passes plain values and callbacks to the
 * stateless PreviewContent. PreviewContent draws a status or password dialog, a toolbar, a
 * breadcrumb route and the entry list. Clicking a directory makes the model filter the hierarchy
 * and push a route segment. Clicking a file hands its cache path and the image entries of the
 * current list to mine2Process.
 */
package cn.i4.mobile.unzip.ui.screen.preview

import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.LaunchedLifecycleScope
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.decompress.child.DecompressPasswordDialog
import cn.i4.mobile.unzip.ui.screen.decompress.child.DecompressProgressStateDialog
import cn.i4.mobile.unzip.ui.screen.decompress_preview.mine2Process
import cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel.PreviewUIState
import cn.i4.mobile.unzip.util.file2Storage
import cn.i4.mobile.unzip.util.formArchiveIcon
import cn.i4.mobile.unzip.util.isImage
import cn.i4.mobile.unzip.util.quitUpAndDelete

@Composable
fun PreviewScreen(
    navController: NavHostController,
    model: PreviewViewModel = hiltViewModel()
) {

    // collectAsState recomposes the screen on every emission. The click lambdas below read
    // uiState.value when they run, so they always see the latest entry list.
    val uiState = model.uiState.collectAsState()
    val progress = model.progress.collectAsState()

    // The block passes its argument to launchedEvent before injecting the nav controller, so the
    // model gets the controller only after that call.
    LaunchedLifecycleStarted {
        model.launchedEvent(it)
        model.injectNavHostController(navController)
    }

    LaunchedLifecycleScope { }

    /** UI */
    PreviewContent(
        state = uiState.value,
        progress = progress.value,
        backClick = { navController.quitUpAndDelete() },
        nextDirectoryEvent = { item, ->
            if (item.isDirectory) {
                // The predicate keeps headers whose filePath starts with the clicked directory's
                // path. For example, a click on "docs/" matches "docs/" and "docs/a.txt" but not
                // "img/b.png".
                model.notifyHierarchicalDirectory { it.filePath.startsWith(item.filePath) }
                // Pushes the directory path onto the route that DecompressPreviewRoute shows as
                // breadcrumbs.
                model.notifyRouteDirectory(item.filePath)
            } else {
                // Collect the image entries of the archive for the preview gallery
                mine2Process(
                    filePaths = item.cachePath,
                    navHostController = navController,
                    data = uiState.value.archiveData.flatMap {
                        // flatMap with a one-element or empty list acts as filter plus map. For
                        // [a.jpg, b.txt, c.png], only the two image entries become storage items.
                        // Only the currently listed archiveData is scanned.
                        if (it.cachePath.isImage()) {
                            listOf(it.cachePath.toFile().file2Storage())
                        } else {
                            emptyList()
                        }
                    }
                )
            }
        },
        onRouteClick = { index -> model.routeNavigateDestination(index) },
        nextVerify = { model.verifyPasswordCorrect() },
        onDismissRequest = {
            model.notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
            navController.quitUpAndDelete()
        }
    )
}

/**
 * Holds no state of its own. Every user action leaves through a callback, so PreviewScreen decides
 * all navigation and model calls.
 */
@Composable
private fun PreviewContent(
    state: PreviewUIState,
    progress: Int,
    backClick: () -> Unit = {},
    nextDirectoryEvent: (UnzipHeader) -> Unit,
    onRouteClick: (index: Int) -> Unit = {},
    nextVerify: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {

    // Composed before the Scaffold and outside it. The dialogs therefore depend only on
    // archiveState and not on whether the list is loaded.
    DecompressPreviewDialog(
        state = state,
        progress = progress,
        nextVerify = nextVerify,
        onDismissRequest = onDismissRequest,
    )

    Scaffold(
        backgroundColor = colorResource(id = R.color.public_color_F8F9FC)
    ) {
        // Stacks the toolbar, then the breadcrumb row, which is shown only when pathCollection has
        // at least one segment, then the list.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // ToolBar
            SurfaceTitleToolBar(
                Color.Transparent,
                title = state.fileTitle,
                backClick = backClick
            )

            // Route
            if (state.pathCollection.size > 0) DecompressPreviewRoute(
                pathCollection = state.pathCollection,
                onRouteClick = onRouteClick
            )

            // list
            LazyStateView(
                state = state.loadState,
                emptyIcon = R.mipmap.unzip_png_empty,
            ) {
                // This is the content lambda of LazyStateView, which also receives loadState and
                // the empty-list icon.
                LazyColumn {
                    // No key is given, so rows are identified by position in archiveData.
                    items(state.archiveData) { header ->
                        DecompressListItem(header, nextDirectoryEvent)
                    }
                }
            }
        }
    }
}

@Composable
private fun DecompressPreviewDialog(
    state: PreviewUIState,
    progress: Int,
    nextVerify: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // The two conditions never both hold. The progress dialog covers every state except
    // ARCHIVE_PASSWORD and ARCHIVE_NOT_STARTED, and it shows errorInfo next to the progress value.
    if (
        state.archiveState != ArchiveState.ARCHIVE_PASSWORD &&
        state.archiveState != ArchiveState.ARCHIVE_NOT_STARTED
    ) DecompressProgressStateDialog(
        progress,
        state.archiveState,
        state.errorInfo
    )
    if (state.archiveState == ArchiveState.ARCHIVE_PASSWORD) {
        // The outer dismiss runs only when the dialog reports false. It resets the state to
        // ARCHIVE_NOT_STARTED and leaves the screen. A true result changes nothing here.
        DecompressPasswordDialog(
            decodePost = state.decodePosts,
            onDismissRequest = { if (!it) onDismissRequest() },
            nextVerify = nextVerify
        )
    }
}

@Composable
internal fun DecompressListItem(item: UnzipHeader, nextDirectoryEvent: (UnzipHeader) -> Unit) {
    // Files and directories share this click. The branch between opening a folder and previewing a
    // file happens in PreviewScreen.
    Row(
        modifier = Modifier
            .click({ nextDirectoryEvent(item) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon
        Image(
            painter = item.cachePath.formArchiveIcon(
                item.isDirectory
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(25.dp)
        )

        // title
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FileNameText(
                text = item.filePath.path2Name(),
                modifier = Modifier
                    .padding(top = 12.dp, end = 20.dp)
            )

            TextLightGrey(
                text = buildString {
                    // A lastModified of 0L is shown as the public_unknown string instead of a
                    // formatted date.
                    append(
                        if (item.lastModified == 0L) {
                            stringResource(id = R.string.public_unknown)
                        } else {
                            item.lastModified.toDate()
                        }
                    )
                    // This separator is always appended, even when the size part that follows is
                    // empty.
                    append(stringResource(id = R.string.unzip_compress_select_space))
                    // Directories show no size, so their subtitle is the date and separator only.
                    append(
                        if (item.isDirectory) "" else item.fileSize.byte2Size()
                    )
                },
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 10.dp)
            )
        }

        // next
        if (item.isDirectory) Image(
            painter = painterResource(R.drawable.public_svg_next),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .size(20.dp)
                .alpha(0.1f),
        )
    }
    // Drawn after the Row rather than inside it, so each entry is followed by a 1dp rule indented
    // 25dp from the start.
    Divider(
        color = colorResource(R.color.public_color_F1F3F7),
        thickness = 1.dp,
        startIndent = 25.dp
    )
}

/**
 * Draws the breadcrumb segments in a horizontal row. It reports the tapped segment's position,
 * which PreviewScreen passes to routeNavigateDestination.
 */
@Composable
fun DecompressPreviewRoute(pathCollection: List<String>, onRouteClick: (Int) -> Unit = {}) {
    // animateContentSize animates the row's size change when segments are added or removed.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.public_color_EFF2FA))
            .padding(start = 15.dp)
            .animateContentSize()
    ) {
        // itemsIndexed supplies each segment's position. Tapping the third segment calls
        // onRouteClick(2).
        itemsIndexed(pathCollection) { index, path ->
            TextLightGrey(
                text = path,
                modifier = Modifier
                    .click({ onRouteClick(index) })
                    .padding(10.dp)
            )
        }
    }
}
