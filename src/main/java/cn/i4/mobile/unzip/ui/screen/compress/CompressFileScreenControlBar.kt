package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.unzip.R

private class CompressFileScreenControlBar(
    private val controlState: State<CompressFileViewModel.CompressControlState>,
    private val backClick: () -> Unit,
    private val compressViewModel: CompressFileViewModel
) {

    @Composable
    operator fun invoke() {
        val leftTitle = stringResource(id = R.string.unzip_choose_compress)
        val bgColorId = colorResource(id = R.color.public_color_F8F9FC)
        // Because controlState.value is read inside this composable, a change to allTeam
        // recomposes the bar: true shows the reverse-election text, false shows select-all.
        val right = if (controlState.value.allTeam) R.string.public_reverse_election else R.string.public_select_all
        // The trailing lambda passed to SurfaceTitleToolBar calls allTeamChecked on the view
        // model.
        SurfaceTitleToolBar(
            backgroundColor = bgColorId,
            title = leftTitle,
            actionText = stringResource(id = right),
            backClick = backClick
        ) { compressViewModel.allTeamChecked() }
    }
}
