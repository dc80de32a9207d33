/*
 * Builds the compress screen: the files chosen so far, a config panel for name, directory, format
 * and way, and password, and a button that starts compressing. Three flows on
 * CompressFileViewModel (uiState, controlState and progress) are collected separately. Two
 * booleans kept in this composable record whether the format popup and the way popup are open, and
 * CompressDialogAndPopup draws those popups and the progress dialog next to the Scaffold. User
 * edits go back as view model calls. Picking a directory navigates to "unzip_decompress_place".
 * Toggling a file row flips its flag and then asks the view model to recompute the select-all
 * state that labels the toolbar action.
 */
package cn.i4.mobile.unzip.ui.screen.compress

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.custom.repeatExecute
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.compress.config.CompressDirectoryConfig
import cn.i4.mobile.unzip.ui.screen.compress.config.CompressNameConfig
import cn.i4.mobile.unzip.ui.screen.compress.config.CompressPasswordConfig
import cn.i4.mobile.unzip.ui.screen.compress.config.CompressWayConfig
import cn.i4.mobile.unzip.ui.screen.compress.config.OpenConfigFormatPopup
import cn.i4.mobile.unzip.ui.screen.compress.config.OpenConfigWayPopup
import cn.i4.mobile.unzip.ui.screen.decompress.child.DecompressProgressStateDialog
import cn.i4.mobile.unzip.util.fromFileIcon
import com.blankj.utilcode.util.ToastUtils

/**
 * 压缩界面 -> 【已选文件、压缩配置、立即压缩】
 */
@Composable
fun CompressFileScreen(
    navController: NavHostController,
    compressViewModel: CompressFileViewModel = hiltViewModel()
) {
    // The chosen files ("compress_file") and the chosen place ("decompress_place") arrive through
    // the event bus once the screen has started.
    LaunchedLifecycleStarted {
        // Passes the value supplied by LaunchedLifecycleStarted to launchedEvent. This is where
        // the incoming selection and place enter the view model.
        compressViewModel.launchedEvent(it)
    }
    // Each of the three flows is collected on its own, so an update to progress alone still
    // recomposes whatever reads progress.value.
    val uiState = compressViewModel.uiState.collectAsState()
    val controlState = compressViewModel.controlState.collectAsState()
    val progress = compressViewModel.progress.collectAsState()
    // Popup visibility is held by remember in this composable, not in the view model. Both popups
    // start closed.
    val formatPopup = remember { mutableStateOf(false) }
    val wayPopup = remember { mutableStateOf(false) }

    // The two popup flags are passed as MutableState so that the popups' dismiss callbacks can
    // write false back into the same state the config rows toggle.
    CompressDialogAndPopup(compressViewModel, uiState.value, controlState.value, progress.value, formatPopup, wayPopup)

    Scaffold(backgroundColor = colorResource(id = R.color.public_color_F8F9FC)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The action text follows controlState.allTeam, showing reverse election while all are
            // selected and select all otherwise. The trailing lambda is the action click and calls
            // allTeamChecked.
            SurfaceTitleToolBar(
                backgroundColor = colorResource(id = R.color.public_color_F8F9FC),
                title = stringResource(id = R.string.unzip_choose_compress),
                actionText = stringResource(
                    id = if (controlState.value.allTeam) R.string.public_reverse_election else R.string.public_select_all
                ),
                backClick = { navController.navigateUp() }
            ) { compressViewModel.allTeamChecked() }

            // 已选文件
            val items = uiState.value.postChoose
            // weight(1f) gives the file list only the height left over, so the config panel and
            // the button stay on screen however many files there are.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Rows are built by index into postChoose. The row callback ignores the item it
                // gets and only calls notifyAllTeamState, because the row has already flipped the
                // flag itself.
                items(count = items.size) { index ->
                    CompressFileItem(items[index]) { compressViewModel.notifyAllTeamState() }
                }
            }

            // 压缩配置
            Column(modifier = Modifier.background(Color.White)) {
                // Name edits go to configNameChange, and the compress button later checks
                // archiveName in uiState for emptiness.
                CompressNameConfig(uiState.value) { compressViewModel.configNameChange(it) }
                CompressDirectoryConfig(uiState.value) {
                    // launchSingleTop stops repeated taps from stacking copies of the place screen
                    // on the back stack.
                    navController.navigate("unzip_decompress_place") { launchSingleTop = true }
                }
                // Both callbacks invert the flag instead of setting it, so a second tap on the
                // same row closes an open popup. Dismissal always sets it to false.
                CompressWayConfig(
                    uiState.value,
                    formatDialog = { formatPopup.value = !formatPopup.value },
                    wayDialog = { wayPopup.value = !wayPopup.value }
                )
                // Password edits go to configPasswordChange, and this screen does not check them.
                CompressPasswordConfig(uiState.value) { compressViewModel.configPasswordChange(it) }
            }

            // 立即压缩
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center
            ) {
                // The click builds the empty-name check and the compress call into a lambda and
                // hands it to repeatExecute(600). Whether and when that body runs on a tap is
                // decided by that helper. The body reads uiState.value at the moment it runs.
                TextButton(
                    onClick = {
                        {
                            // An empty name is refused before anything runs.
                            if (uiState.value.archiveName.isEmpty()) {
                                ToastUtils.showShort(R.string.unzip_empty_name)
                            } else {
                                // The navController is handed to executeCompress, and this screen
                                // itself navigates nowhere after the tap.
                                compressViewModel.executeCompress(navController)
                            }
                        }.repeatExecute(600)
                    },
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 11.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = colorResource(R.color.public_color_4B6FFF),
                        contentColor = Color.White
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.unzip_compress_immediately),
                        color = Color.White,
                        style = TextStyle.Default,
                    )
                }
            }
        }
    }
}

/**
 * 格式、方式弹窗与压缩进度弹窗
 */
@Composable
private fun CompressDialogAndPopup(
    compressViewModel: CompressFileViewModel,
    uiState: CompressFileViewModel.CompressUIState,
    controlState: CompressFileViewModel.CompressControlState,
    progress: Int,
    formatPopup: MutableState<Boolean>,
    wayPopup: MutableState<Boolean>,
) {
    // The formats offered depend on the files still checked: gz and bz2 take a single file.
    OpenConfigFormatPopup(
        state = formatPopup.value,
        formatConfig = uiState.format,
        checked = uiState.postChoose.filter { it.check.value },
        changeFormatConfig = { compressViewModel.notifyFormatConfig(it) },
        onDismissRequest = { formatPopup.value = false }
    )
    // Works like the format popup: wayDialog toggles it, and dismissing it writes false. A chosen
    // way goes to notifyWayConfig.
    OpenConfigWayPopup(
        state = wayPopup.value,
        wayConfig = uiState.wayConfig,
        changeWayConfig = { compressViewModel.notifyWayConfig(it) },
        onDismissRequest = { wayPopup.value = false }
    )
    // Reuses the decompress screen's progress dialog, fed by the progress value,
    // controlState.archiveState and uiState.failInfo.
    DecompressProgressStateDialog(progress, controlState.archiveState, uiState.failInfo)
}

/**
 * 已选文件条目，点击切换选中状态
 */
@Composable
internal fun CompressFileItem(item: FileUniversal, onIndividualClick: (FileUniversal) -> Unit) {
    // The whole row is the click target, so the checkbox at its end reacts only through this
    // click.
    Row(
        modifier = Modifier.click({
            // The flag is flipped before the callback, so the select-all state sees the new value.
            item.check.value = !item.check.value
            onIndividualClick(item)
        }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is picked from the file path together with its fileType.
        Image(
            painter = item.filePath.fromFileIcon(item.fileType),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(25.dp)
        )
        Column(modifier = Modifier.weight(1f)) {
            FileNameText(text = item.fileName, modifier = Modifier.padding(top = 12.dp))
            TextLightGrey(
                text = item.lastModified.toDate() + stringResource(R.string.unzip_compress_select_space) +
                        item.fileSize.byte2Size(),
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)
            )
        }
        // Only shows item.check.value and takes no taps of its own.
        CheckBoxNoEvent(
            checked = item.check.value,
            modifier = Modifier.padding(start = 10.dp, end = 20.dp)
        )
    }
    // Emitted after every row, including the last, with a 25.dp indent.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
        startIndent = 25.dp
    )
}
