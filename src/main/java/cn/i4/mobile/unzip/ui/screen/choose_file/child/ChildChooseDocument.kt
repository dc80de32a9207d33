/*
 * Shows a document picker as one flat lazy list in which group headers and the documents in them
 * sit side by side. The public entry point wraps the list in a loading/empty state view and sends
 * every header click, expand click and document click to the view model, along with the shared
 * expand interface. Each header row and each document row first flips its own observable check
 * value, then reports the click. So the view model always sees the new selection, and the UI
 * redraws from the same state objects.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file.child

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.button.CheckBoxArea
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.graphics.ExpandIcon
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel

/**
 * Links the stateless list to the view model. Team selection, expanding and collapsing, and
 * single-document selection all receive the same expandInterface.
 */
@Composable
fun ChooseTabRowDocument(
    chooseViewModel: ChooseFileViewModel,
    data: List<Any>,
    lazyState: LazyState,
    expandInterface: ExpandInterface
){
    // The content lambda is handed to LazyStateView, which decides from lazyState whether to draw
    // it. R.mipmap.unzip_png_empty is passed as the empty icon.
    LazyStateView(lazyState,  emptyIcon = R.mipmap.unzip_png_empty) {
        ChooseTabRowDocumentContent(
            data = data,
            onTeamClick = { team ->
                chooseViewModel.teamSelectedState(team, expandInterface)
            },
            onExpand = { index, team ->
                chooseViewModel.expandOrPutAway(index, team, expandInterface)
            },
            onIndividualClick = { document ->
                chooseViewModel.childSelectState(document, expandInterface)
            }
        )
    }
}

/**
 * The opt-in is required because document rows use animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChooseTabRowDocumentContent(
    data: List<Any>,
    onTeamClick: (DocumentTeam) -> Unit = {},
    onExpand: (Int, DocumentTeam) -> Unit,
    onIndividualClick: (ChooseDocument) -> Unit = {}
){
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // data mixes DocumentTeam and ChooseDocument entries. An entry of any other type renders
        // nothing. The index is the entry's position in this flat list, so expanding the header at
        // position 4 calls onExpand(4, team).
        itemsIndexed(data) { index, child ->
            when (child) {
                is DocumentTeam -> {
                    // Clicking the header row toggles expansion. Its check box toggles selection
                    // of the whole team.
                    ChooseTeamTitle(team = child, onTeamClick = {
                        onTeamClick(child)
                    }, onExpand = {
                        onExpand(index, child)
                    })
                    Divider(
                        color = colorResource(id = R.color.public_color_F1F3F7),
                        thickness = 1.dp
                    )
                }
                is ChooseDocument -> {
                    // When an expand inserts or removes member rows, the document rows slide to
                    // their new positions instead of jumping.
                    ChooseTeamItem(Modifier.animateItemPlacement(),
                        onIndividualClick = onIndividualClick,
                        document = child
                    )
                }
            }
        }
    }
}

/**
 * 单个文档条目，点击切换选中状态
 */
@Composable
internal fun ChooseTeamItem(
    modifier: Modifier,
    onIndividualClick: (ChooseDocument) -> Unit = {},
    document: ChooseDocument
) {
    // The entire row is the click target. The check box at its end only displays state.
    Row(
        modifier = modifier.click({
            // The value is flipped before the callback runs, so childSelectState already reads the
            // new value.
            document.check.value = !document.check.value
            onIndividualClick(document)
        }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is chosen from the file path by FileHelper.path2Drawable.
        Image(
            painterResource(id = FileHelper.path2Drawable(document.filePath)),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, end = 16.dp)
                .size(20.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FileNameText(
                text = document.fileName,
                modifier = Modifier.padding(top = 12.dp),
            )
            // Builds the subtitle from the formatted modification date, then the separator string
            // resource, then the human-readable file size.
            TextLightGrey(
                text = "${document.lastModified.toDate()}${
                    stringResource(
                        id = R.string.unzip_compress_select_space
                    )
                }${document.fileSize.byte2Size()}",
                modifier = Modifier.padding(top = 7.dp, bottom = 10.dp)
            )
        }
        // This check box has no click handling of its own, so it cannot toggle the value a second
        // time.
        CheckBoxNoEvent(
            document.check.value,
            modifier = Modifier.padding(end = 20.dp)
        )
    }
    // The divider under each document is indented 25.dp from the start.
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
        startIndent = 25.dp
    )
}

@Composable
internal fun ChooseTeamTitle(
    team: DocumentTeam,
    onTeamClick: () -> Unit = {},
    onExpand: () -> Unit = {}
){
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()){
        // Clicking anywhere on the header except its check box area expands or collapses the team.
        Row (modifier = Modifier
            .fillMaxWidth()
            .click(onExpand), verticalAlignment = Alignment.CenterVertically){
            ExpandIcon(team.expand, modifier = Modifier
                .padding(start = 25.dp)
                .size(15.dp))
            FileNameText(
                text = team.teamName,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
            )
            // Shows the member count followed by the item suffix string. For example, a team with
            // 3 members shows "3" plus that string. The count is the size of team.member, not the
            // number of selected members.
            TextLightGrey(text = "${team.member.size}${stringResource(id = R.string.unzip_compress_select_item)}")
            // Flips the team's check value and then calls onTeamClick, which leads to
            // teamSelectedState in the view model.
            CheckBoxArea(
                team.check.value,
                padding = 5.dp,
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .padding(end = 15.dp),
                action = {
                    team.check.value = !team.check.value
                    onTeamClick()
                }
            )
        }
    }
}
