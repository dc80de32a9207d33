/*
 * Renders the video tab of the file chooser as a flat list with no grouping. The video
 * repository's uiState is collected as Compose state: its loadState decides what LazyStateView
 * shows, and its postVideo list becomes one row per video. Each ChooseVideo carries its own check
 * flag. A tap flips that flag and then passes the same object to chooseViewModel.childSelectState,
 * tagged ExpandInterface.VIDEO, so the view model reads the value already changed by this screen.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file.child

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.model.FileType
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel
import cn.i4.mobile.unzip.util.fromFileIcon

/**
 * 视频Tab页
 */
@Composable
internal fun ChooseTabRowVideo(chooseViewModel: ChooseFileViewModel) {
    // Collected as Compose state, so each new repository emission recomposes the list. Both
    // loadState and postVideo are read from the same snapshot.
    val list = chooseViewModel.videoRepository.uiState.collectAsState()

    // The loadState value chooses what LazyStateView draws. The content lambda is only where the
    // list is built, and the empty icon is handed over for the state with nothing to show.
    LazyStateView(state = list.value.loadState, emptyIcon = R.mipmap.unzip_png_empty,
        content = {
            ChooseTabRowVideoContent(list = list.value.postVideo) {
                // The photo tab also has team headers, but this tab does not, so every tap goes
                // straight to childSelectState with VIDEO as the source tab.
                chooseViewModel.childSelectState(it, ExpandInterface.VIDEO)
            }
        })
}

/**
 * Draws one clickable row per video, each followed by a divider. The only state this function
 * changes is each item's check flag; everything else goes through singleClickEvent.
 */
@Composable
private fun ChooseTabRowVideoContent(
    list: List<ChooseVideo>,
    singleClickEvent: (ChooseVideo) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // No key is given, so Compose matches rows to videos by their position in the list.
        items(list) {
            // The whole row is the click target, so a tap on the thumbnail, the name or the
            // checkbox toggles the same video.
            Row(modifier = Modifier.click({
                // The flag is flipped before the callback, so the repository counts the new value.
                it.check.value = !it.check.value
                singleClickEvent(it)
            }), verticalAlignment = Alignment.CenterVertically) {
                // 视频首帧
                Image(
                    painter = it.filePath.fromFileIcon(FileType.VIDEO),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 10.dp, bottom = 8.dp)
                        .size(50.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
                // weight(1f) gives the text column all the width left over, which keeps the
                // checkbox at the right edge whatever the length of the name.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    FileNameText(text = it.fileName, modifier = Modifier.padding(top = 10.dp))

                    // Unlike the directory rows on the archive screen, every video row shows its
                    // date, the separator string and its formatted byte size.
                    TextLightGrey(
                        text = it.lastModified.toDate() + stringResource(R.string.unzip_compress_select_space) +
                                it.fileSize.byte2Size(),
                        modifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
                    )
                }

                // Only shows the state; the row handles the tap.
                CheckBoxNoEvent(
                    checked = it.check.value,
                    modifier = Modifier.padding(start = 10.dp, end = 20.dp)
                )
            }

            // The divider is emitted inside each item after its Row, so even the last video ends
            // with a line indented 20.dp.
            Divider(
                color = colorResource(id = R.color.public_color_F1F3F7),
                thickness = 1.dp,
                startIndent = 20.dp
            )
        }
    }
}
