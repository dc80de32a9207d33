/*
 * Renders the photo tab of a file chooser as a four-column grid in which team headers take a full
 * row and photos fill single cells. ChooseTabRowImage collects the photo repository's UI state and
 * passes its flat postPicture list to ChooseImageGridContent, which picks a composable for each
 * element by its type. Selection lives in each item's mutable check value: the header and the
 * photo tile flip it themselves, then call back into the view model tagged with
 * ExpandInterface.PHOTO.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file.child

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.button.CheckBoxArea
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.graphics.GlideLoader
import cn.i4.mobile.compose.component.graphics.ExpandIcon
import cn.i4.mobile.compose.component.shared.DrawLightGreyLine
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.compose.utils.flingBehavior
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.ChooseEmpty
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.ui.component.FileNameText
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel

/**
 * 照片Tab页
 */
@Composable
fun ChooseTabRowImage(chooseViewModel: ChooseFileViewModel) {
    // collectAsState makes this tab recompose whenever the repository's uiState emits, so the grid
    // always draws the latest postPicture list.
    val uiState = chooseViewModel.photoRepository.uiState.collectAsState()

    // All three callbacks forward to the view model with ExpandInterface.PHOTO. The expand
    // callback also passes the element's index in postPicture, so the view model receives the
    // header's position in that list as well as the team.
    LazyStateView(
        state = uiState.value.lazyState,
        emptyIcon = R.mipmap.unzip_png_empty,
        content = {
            ChooseImageGridContent(
                list = uiState.value.postPicture,
                onTeamClick = { chooseViewModel.teamSelectedState(it, ExpandInterface.PHOTO) },
                onExpand = { index, team -> chooseViewModel.expandOrPutAway(index, team, ExpandInterface.PHOTO) },
                onIndividualClick = { chooseViewModel.childSelectState(it, ExpandInterface.PHOTO) }
            )
        })
}

/**
 * 头部
 */
@Composable
internal fun ChooseTeamTitle(
    team: ChooseTeam,
    onTeamClick: () -> Unit = {},
    onExpand: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Tapping anywhere on the header row calls onExpand. ExpandIcon draws team.expand, so the
        // icon only changes once the view model updates that flag.
        Row(
            Modifier
                .fillMaxWidth()
                .click(onClick = onExpand),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExpandIcon(
                team.expand,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(15.dp))
            FileNameText(
                team.teamName,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
            )
            // Prints the member count with the unit string appended, for example 12 members gives
            // "12" followed by the unit text.
            TextLightGrey(
                "${team.member.size}${stringResource(R.string.unzip_compress_select_unit)}",
            )

            // team.check is flipped before onTeamClick runs, so the view model reads the new value
            // when it handles the click.
            CheckBoxArea(
                team.check.value,
                padding = 5.dp,
                action = {
                    team.check.value = !team.check.value
                    onTeamClick()
                },
                modifier = Modifier.padding(vertical = 15.dp)
            )
        }
        DrawLightGreyLine()
        Spacer(modifier = Modifier.padding(bottom = 5.dp))
    }
}

/**
 * 图片展示
 */
@Composable
private fun ChooseImageGridContent(
    list: List<Any>,
    onTeamClick: (ChooseTeam) -> Unit = {},
    onExpand: (Int, ChooseTeam) -> Unit,
    onIndividualClick: (ChoosePhoto) -> Unit = {},
) {

    val flingBehavior = flingBehavior(0.3f)
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .padding(horizontal = 13.dp)
            .fillMaxHeight(),
        flingBehavior = flingBehavior
    ) {

        // A ChooseTeam spans all four columns, the same as GridCells.Fixed(4), so each header
        // starts its own row and the photos after it fill the rows below it.
        items(
            count = list.size,
            span = { index ->
                GridItemSpan(
                    if (list[index] is ChooseTeam) 4 else 0
                )
            },
            contentType = { null }
        ) { index ->
            when (val data = list[index]) {
                is ChoosePhoto -> Column {
                    ChooseImageItem(data, onIndividualClick)
                }
                is ChooseTeam -> ChooseTeamTitle(data,
                    onTeamClick = { onTeamClick(data) },
                    onExpand = { onExpand(index, data) })
                is ChooseEmpty -> Spacer(Modifier)
            }
        }

    }
}

/**
 * 相册下显示
 */
@Composable
internal fun ChooseImageItem(
    photo: ChoosePhoto,
    onIndividualClick: (ChoosePhoto) -> Unit = {}
) {

    // remember is keyed on the photo and the callback, so the click lambda is rebuilt only when
    // either one changes. The check value is toggled before the callback so the view model sees
    // the updated state.
    val click = remember(photo, onIndividualClick) {
        {
            photo.check.value = !photo.check.value
            onIndividualClick(photo)
        }
    }

    Box() {
        // The tile is square because aspectRatio(1f) applies to the full cell width. The click is
        // added after padding and clip, so the tappable area is the clipped square inside the 2dp
        // padding. ContentScale.None leaves the image unscaled within that square.
        GlideLoader(
            model = photo.filePath,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).padding(2.dp).clip(
                RoundedCornerShape(4.dp)
            ).click(onClick = click),
            contentScale = ContentScale.None
        )

        // CheckBoxNoEvent is given no click handler here. It only shows photo.check, and that
        // value changes through the image's click.
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            CheckBoxNoEvent(
                checked = photo.check.value,
                modifier = Modifier.padding(
                    end = 7.dp, top = 7.dp
                )
            )
        }
    }

}
