/*
 * Shows an unpacked archive's contents as a file list the user can browse, open and act on. The
 * screen reads everything from the view model's uiState. A folder tap calls requestStorage, and a
 * breadcrumb tap calls placeTopRoute. A long press records the entry with notifyChoosePath before
 * the action popup opens. DecompressListDialog owns that popup and its delete and rename dialogs
 * and reports back through callbacks; the rename itself runs here, which then reloads the current
 * folder. mine2Process decides how a tapped file is opened.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.SystemShareUtils
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowStorageContent
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenArchiveOperatePopup
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenCompressDeleteDialog
import cn.i4.mobile.unzip.ui.screen.compress_list.child.OpenCompressRenameDialog
import cn.i4.mobile.unzip.util.isImage
import cn.i4.mobile.unzip.util.path2Super
import cn.i4.mobile.unzip.util.repatriateFile
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

@Composable
fun DecompressPreviewScreen(
    model: DecompressPreviewViewModel = hiltViewModel(),
    navHostController: NavHostController
) {
    val state by model.uiState.collectAsState()
    // Whether the action popup for the long-pressed entry is visible; the dialogs below clear it
    // when they finish.
    var popupState by remember { mutableStateOf(false) }

    LaunchedLifecycleStarted {
        model.launchedEvent(this)
    }

    Scaffold(
        backgroundColor = colorResource(id = R.color.public_color_F8F9FC),
        content = {
            Column(Modifier.fillMaxSize()) {
                SurfaceTitleToolBar(backgroundColor = Color.Transparent,
                    title = model.decompressPath.toFile().name,
                    backClick = { navHostController.navigateUp() })

                // A folder tap loads that folder through the view model; a file tap passes the
                // listing now on screen, so the image previewer can page through the files beside
                // it.
                ChooseTabRowStorageContent(false,
                    state.tempStorage,
                    state.loadState,
                    state.pathCollection,
                    nextRouteFold = {
                        if (it.isDirectory) model.requestStorage(it.filePath)
                        else mine2Process(it.filePath, navHostController, state.tempStorage)
                    },
                    onRouteClick = { model.placeTopRoute(it) },
                    onLongTap = {
                        model.notifyChoosePath(it)
                        popupState = true
                    })
            }
        }
    )

    DecompressListDialog(popupState,
        chooseStorage = state.postStorage,
        onPopupDismissRequest = { popupState = false },
        onDeleteEvent = {
            model.deleteNotifyDatabase()
            popupState = false
        },
        onMoveEvent = {
            navHostController.navigate("unzip_decompress_place") { launchSingleTop = true }
        },
        reviseNameEvent = {
            state.postStorage?.let { storage ->
                if (FileUtils.rename(storage.filePath, it)) {
                    // After a successful rename, selecting the last breadcrumb reloads the current
                    // folder; with three path entries this passes index 2. A failed rename reloads
                    // nothing.
                    model.placeTopRoute(state.pathCollection.size - 1)
                }
            }
        })
}

/** Images open in the in-app previewer; any other file goes to the system opener. */
fun mine2Process(
    filePaths: String,
    navHostController: NavHostController,
    data: List<ChooseStorage>
) {
    // The extension is lowercased, so ".PNG" and ".png" both take the preview route; only these
    // three extensions do.
    when (val mine = filePaths.path2Mine().lowercase()) {
        ".jpg", ".png", ".jpeg" -> {
            navHostController.navigate("unzip_file_preview")
            // Only entries whose path passes isImage are posted. The tapped entry has its check
            // flag set so the previewer can find it. mapNotNull returns the same objects, so that
            // flag is also set on the entries in the shown listing.
            addEventLiveData("decompress_file_preview", value = data.mapNotNull {
                if (it.filePath == filePaths) {
                    it.check.value = true
                }

                if (it.filePath.isImage().not()) {
                    return@mapNotNull null
                }

                it
            }.toMutableList())
        }

        else -> {
            // Every other extension is mapped by end2Mine to a type and handed to the system to
            // open.
            FileOpenUtils.openFile(Utils.getApp(), filePaths.toFile(), FileOpenUtils.end2Mine(mine))
        }
    }
}

@Composable
private fun DecompressListDialog(
    popupState: Boolean,
    chooseStorage: ChooseStorage? = null,
    onPopupDismissRequest: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    onMoveEvent: () -> Unit = {},
    reviseNameEvent: (String) -> Unit = {},
) {
    val context = LocalContext.current
    var deleteDialogState by remember { mutableStateOf(false) }
    var renameDialogState by remember { mutableStateOf(false) }

    // Sharing is hidden for folders; it stays visible when nothing is chosen, since null is not
    // equal to true.
    OpenArchiveOperatePopup(
        state = popupState,
        isShowShare = chooseStorage?.isDirectory != true,
        onRenameEvent = {
            renameDialogState = true
        },
        onShareEvent = {
            chooseStorage?.let {
                SystemShareUtils.instance.shareFile(context, it.filePath.toFile())
            }
        },
        onMoveEvent = onMoveEvent,
        onDeleteEvent = {
            deleteDialogState = true
        },
        onDismissRequest = onPopupDismissRequest
    )

    if (deleteDialogState) {
        // Confirming closes this dialog and the popup before the delete callback runs.
        OpenCompressDeleteDialog(false,
            onDismissRequest = { deleteDialogState = false },
            onDeleteEvent = {
                deleteDialogState = false
                onPopupDismissRequest()
                onDeleteEvent()
            })
    }

    if (renameDialogState && chooseStorage != null) {
        // Folders show their full name, while files show the name without its suffix, so the user
        // edits only the stem and the extension is kept.
        val name = if (chooseStorage.isDirectory) {
            chooseStorage.run { filePath.toFile().name }
        } else {
            chooseStorage.filePath.path2NameNotSuffix()
        }
        OpenCompressRenameDialog(
            reviseNameEvent = f@{
                val filePath = chooseStorage.filePath
                // An unchanged name just closes the dialog and leaves the file alone.
                if (it == name) {
                    renameDialogState = false
                    return@f
                }

                renameDialogState = false
                onPopupDismissRequest()
                // The target is the parent path from path2Super plus the typed name. It is
                // followed by a separator for folders or the original suffix for files, then
                // passed through repatriateFile, and only the resulting last path segment is kept.
                val newName = if (chooseStorage.isDirectory) {
                    "${filePath.path2Super()}$it${File.separator}".repatriateFile(false).toFile().name
                } else {
                    "${filePath.path2Super()}$it${filePath.path2Mine()}".repatriateFile(true).toFile().name
                }

                // Only a bare name goes back, because the caller's FileUtils.rename takes the old
                // path and a new name.
                reviseNameEvent.invoke(newName)
            },
            onDismissRequest = {
                renameDialogState = false
            },
            defaultValue = name,
        )
    }
}
