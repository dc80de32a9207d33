/*
 * Renders the audio tab of a file chooser. ChooseTabRowAudio collects the audio repository's UI
 * state and passes its load state to LazyStateView, which shows either the audio list or an
 * empty-state icon. Tapping a row flips that item's check flag first and then reports the item to
 * the view model's childSelectState with the AUDIO kind, so the view model receives the updated
 * flag. Each row shows an icon, the name, the size and a checkbox that only mirrors the flag.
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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel

@Composable
internal fun ChooseTabRowAudio(chooseViewModel: ChooseFileViewModel) {
    // Reading list.value inside the content lambda means every new state recomposes the tab,
    // covering both load-state changes and a new postAudio list.
    val list = chooseViewModel.audioTransitRepo.uiState.collectAsState()

    LazyStateView(state = list.value.loadState, emptyIcon = R.mipmap.unzip_png_empty,
        content = {
            ChooseTabRowAudioContent(list = list.value.postAudio) {
                // The view model gets the already-toggled item, tagged with ExpandInterface.AUDIO.
                chooseViewModel.childSelectState(it, ExpandInterface.AUDIO)
            }
        })
}

@Composable
private fun ChooseTabRowAudioContent(
    list: List<ChooseAudio>,
    singleClickEvent: (ChooseAudio) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        items(list) {
            Row(modifier = Modifier.click({
                // The toggle runs before the callback. Because check is read through value, the
                // checkbox below recomposes with the new flag.
                it.check.value = !it.check.value
                singleClickEvent(it)
            }), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.public_svg_audio_ic),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 25.dp, end = 5.dp)
                        .size(30.dp)
                )
                // The weight takes the remaining width, which keeps the checkbox at the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    FileNameText(text = it.fileName, modifier = Modifier.padding(top = 10.dp))

                    TextLightGrey(
                        text = it.fileSize.byte2Size(),
                        modifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
                    )
                }

                // The checkbox is given only the checked value. Toggling comes from the row's
                // click handler above.
                CheckBoxNoEvent(
                    checked = it.check.value,
                    modifier = Modifier.padding(start = 10.dp, end = 20.dp)
                )
            }

            // The 25.dp indent matches the icon's start padding, so the divider lines up with the
            // icon.
            Divider(
                color = colorResource(id = R.color.public_color_F1F3F7),
                thickness = 1.dp,
                startIndent = 25.dp
            )
        }
    }
}
