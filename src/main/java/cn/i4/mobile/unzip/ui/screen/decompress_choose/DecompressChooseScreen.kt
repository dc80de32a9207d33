/*
 * Renders a screen for picking archive files to extract. The screen collects the view model's UI
 * state and, on each resume, asks the view model to re-filter the list when it already holds
 * entries. The list mixes two kinds of entries: String entries become date headers and
 * FileUniversal entries become checkable archive rows. Tapping a row flips that item's own check
 * flag directly instead of going through the view model. The bottom button hands navigation to the
 * extraction route as a callback to getCheckedPackage, and the toolbar action opens the
 * archive-choose route.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_choose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.BottomShapeBar
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.custom.repeatExecute
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.LaunchedLifecycleScope
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.ui.component.FileNameText

@Composable
fun DecompressChooseScreen(
    navHostController: NavHostController,
    model: DecompressChooseViewModel = hiltViewModel()
) {
    // collectAsState turns the view model's stream into Compose state, so each new uiState value
    // recomposes the content below.
    val state = model.uiState.collectAsState()
    LaunchedLifecycleScope {
        // Only ON_RESUME reacts, and an empty archiveData skips the call. The filter therefore
        // runs when the user comes back to a list that already has at least one entry, not on the
        // first empty load.
        if (it == Lifecycle.Event.ON_RESUME) {
            if (state.value.archiveData.size > 0) {
                model.filterExistFileChange()
            }
        }
    }
    DecompressChooseContent(state = state.value, backClick = {
        navHostController.navigateUp()
    }, nextUnzipFilePage = {
        model.getCheckedPackage {
            navHostController.navigate("unzip_decompress_file")
        }
    }, nextArchiveChoosePage = {
        navHostController.navigate("unzip_archive_choose")
    })
}

@Composable
private fun DecompressChooseContent(
    state: DecompressChooseViewModel.DecompressChooseUIState,
    backClick: () -> Unit = {},
    nextUnzipFilePage: () -> Unit = {},
    nextArchiveChoosePage: () -> Unit = {}
) {
    Scaffold(
        backgroundColor = colorResource(id = R.color.public_color_F8F9FC),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SurfaceTitleToolBar(
                Color.Transparent,
                title = stringResource(id = R.string.unzip_compress_select),
                actionText = stringResource(id = R.string.unzip_decompress_path),
                backClick = backClick,
                actionClick = {
                    nextArchiveChoosePage.repeatExecute(500)
                }
            )

            Text(
                text = stringResource(id = R.string.unzip_decompress_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.public_color_F6F1E4))
                    .padding(vertical = 10.dp),
                color = colorResource(id = R.color.public_color_7E7252),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle.Default
            )

            // weight(1f) gives the list all height left over after the toolbar and hint, which
            // keeps the bottom bar pinned below it.
            LazyStateView(
                state = state.loadState, modifier = Modifier.weight(1f),
                emptyIcon = R.mipmap.unzip_png_empty
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Items are addressed by index into archiveData, so headers and rows keep the
                    // order the view model put them in.
                    items(state.archiveData.size) {
                        val item = state.archiveData[it]
                        // The when has no else branch, so an entry that is neither a FileUniversal
                        // nor a String produces no row at all.
                        when (item) {
                            is FileUniversal -> {
                                DecompressChooseItem(item)
                            }
                            is String -> {
                                DecompressDateItem(item)
                            }
                        }
                    }
                }
            }

            ChooseBottomBar(nextUnzipFilePage)
        }
    }
}

@Composable
fun DecompressDateItem(post: String) {
    // The header shows the string exactly as supplied, with no formatting, followed by a
    // full-width divider.
    Text(
        text = post,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 9.dp, bottom = 9.dp),
        color = colorResource(id = cn.i4.mobile.compose.R.color.public_color_66748A),
        fontSize = 13.sp,
        style = TextStyle.Default
    )

    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp
    )
}

@Composable
internal fun DecompressChooseItem(universal: FileUniversal) {
    Row(
        modifier = Modifier.click({ universal.check.value = !universal.check.value }),
        horizontalArrangement = Arrangement.Start,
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
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FileNameText(text = universal.fileName, modifier = Modifier.padding(top = 12.dp))
            // The subtitle joins three parts in order: the formatted modification time, a
            // separator taken from a string resource, and the size formatted from the byte count.
            TextLightGrey(
                text = universal.lastModified.toDate() + stringResource(
                    id = R.string.unzip_compress_select_space
                ) + universal.fileSize.byte2Size(),
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)
            )
        }

        // The checkbox only displays check.value; toggling comes from the whole row's click
        // modifier, so taps anywhere on the row behave alike.
        CheckBoxNoEvent(
            checked = universal.check.value,
            modifier = Modifier.padding(start = 10.dp, end = 20.dp)
        )
    }
    // Unlike the header divider, this one is indented 25.dp from the start.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
        startIndent = 25.dp
    )
}

@Composable
fun ChooseBottomBar(nextUnzipFilePage: () -> Unit = {}) {
    // repeatDelay of 500 matches the value given to repeatExecute for the toolbar action, and the
    // action is the callback that runs getCheckedPackage and then navigates.
    BottomShapeBar(text = stringResource(id = R.string.unzip_decompress_start),
        shapeColor = colorResource(id = R.color.public_color_4B6FFF),
        repeatDelay = 500,
        action = nextUnzipFilePage
    )
}
