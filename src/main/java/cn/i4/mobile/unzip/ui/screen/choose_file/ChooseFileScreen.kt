/*
 * Builds the screen for choosing files to compress. It shows a toolbar over a tab header, then a
 * horizontal pager whose page content is picked from each tabChildSurface entry's make, then a
 * bottom bar with select-all and a continue button. The header and the pager share one pager
 * state, so clicking a tab scrolls the pager and swiping moves the selected tab. Each page the
 * pager settles on is reported to ChooseFileViewModel.prepareScrollEvent. The bottom bar reads
 * chooseState, chooseItemCount and currentScrollPage back from that same view model, and
 * continuing passes navController to nextCompressPage.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.ScrollableTabRow
import androidx.compose.ui.draw.alpha
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.BottomShapeStrokeWrap
import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.tab.Tab
import cn.i4.mobile.compose.component.tab.pagerTabIndicatorOffsetConfig
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowAudio
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowDocument
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowImage
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowStorage
import cn.i4.mobile.unzip.ui.screen.choose_file.child.ChooseTabRowVideo
import cn.i4.mobile.unzip.R
import com.blankj.utilcode.util.ToastUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * The view model defaults to the Hilt instance scoped to the current navigation entry;
 * navController drives the toolbar's back action and is passed down for the continue step.
 */
@Composable
fun ChooseFileScreen(
    model: ChooseFileViewModel = hiltViewModel(),
    navController: NavHostController
) {
    Scaffold(backgroundColor = colorResource(id = R.color.public_color_F8F9FC)) {
        Column(Modifier.fillMaxSize()) {
            SurfaceTitleToolBar(
                Color.Transparent,
                backClick = { navController.navigateUp() },
                title = stringResource(id = R.string.unzip_compress_select)
            )
            TopScrollTabRow(model, navController)
        }
    }
}

/**
 * Draws one Tab per tableSurface entry in list order, so an entry's index is its pager page index,
 * and a tab is selected when it matches pagerState.currentPage. The indicator still tracks the
 * pager through pagerTabIndicatorOffsetConfig but is painted transparent, so selection shows only
 * as dark versus grey text. A click jumps with scrollToPage rather than an animated scroll,
 * launched in the remembered scope because scrolling suspends.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TopScrollTabRowHeader(tableSurface: List<TabChild>, pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    ShadowLayout(
        modifier = Modifier.wrapContentWidth(),
        shadowColor = colorResource(R.color.public_color_D3DBF9),
        shadowElevation = ShadowElevation(6.dp),
        cornerRadius = 0.dp,
        offsetX = 5.dp,
        offsetY = 5.dp,
        alpha = 0.3f
    ) {
        Column(Modifier) {
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(36.dp),
                backgroundColor = colorResource(R.color.public_color_F8F9FC),
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffsetConfig(pagerState, tabPositions),
                        height = 3.dp,
                        color = Color.Transparent
                    )
                },
                divider = {}) {
                tableSurface.forEachIndexed { index, child ->
                    Tab(selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.scrollToPage(index) } },
                        Modifier.background(Color.Transparent),
                        selectedContentColor = colorResource(R.color.public_color_1A2F51),
                        unselectedContentColor = colorResource(R.color.public_color_A9AFBB),
                        content = { Text(text = child.title, fontSize = 14.sp) })
                }
            }
            // An 8 dp strip in the screen background colour separates the tab row from the pager
            // below it.
            Spacer(
                Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.public_color_F8F9FC))
            )
        }
    }
}

/**
 * The page count is taken from tabChildSurface.size when the pager state is first remembered, and
 * page i renders entry i, so the header and the pager always agree on order.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TopScrollTabRow(chooseViewModel: ChooseFileViewModel, navController: NavHostController) {
    val tabChildSurface = tabChildSurface
    val pagerState = rememberPagerState(tabChildSurface.size)
    Column(Modifier) {
        TopScrollTabRowHeader(tabChildSurface, pagerState)
        // Keyed on pagerState, this collector starts once per pager; snapshotFlow emits the
        // current page at start and then only on change, so the view model hears page 0 on entry
        // and each later switch once.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                chooseViewModel.prepareScrollEvent(page)
            }
        }
        HorizontalPager(modifier = Modifier.weight(1f), state = pagerState) { page ->
            when (tabChildSurface[page].make) {
                TAB_MAKE_IMAGE -> ChooseTabRowImage(chooseViewModel)
                TAB_MAKE_VIDEO -> ChooseTabRowVideo(chooseViewModel)
                TAB_MAKE_AUDIO -> ChooseTabRowAudio(chooseViewModel)
                TAB_MAKE_DOCUMENT -> {
                    // Collecting inside the page means the document repository state is observed
                    // only while the pager keeps this page composed.
                    val documentState by chooseViewModel.documentTransitRepo.uiState.collectAsState()
                    ChooseTabRowDocument(
                        chooseViewModel = chooseViewModel,
                        data = documentState.postDocument,
                        lazyState = documentState.loadState,
                        expandInterface = ExpandInterface.DOCUMENT
                    )
                }

                TAB_MAKE_WECHAT -> {
                    // WeChat and QQ read the same tencentTransitRepo state but pass their own
                    // list, load-state field and ExpandInterface value to the shared document
                    // list.
                    val tencentState by chooseViewModel.tencentTransitRepo.uiState.collectAsState()
                    ChooseTabRowDocument(
                        chooseViewModel = chooseViewModel,
                        data = tencentState.postWechat,
                        lazyState = tencentState.loadStateWechat,
                        expandInterface = ExpandInterface.WECHAT
                    )
                }

                TAB_MAKE_QQ -> {
                    val tencentState by chooseViewModel.tencentTransitRepo.uiState.collectAsState()
                    ChooseTabRowDocument(
                        chooseViewModel = chooseViewModel,
                        data = tencentState.postQQ,
                        lazyState = tencentState.loadStateQQ,
                        expandInterface = ExpandInterface.QQ
                    )
                }

                TAB_MAKE_LOCAL -> ChooseTabRowStorage(chooseViewModel)
            }
        }
        // Reading these three view model flows here recomposes the bottom bar whenever the
        // select-all state, the chosen count or the current page changes.
        BottomToggleChoose(chooseViewModel.chooseState.collectAsState().value,
            chooseViewModel.chooseItemCount.collectAsState().value,
            chooseViewModel.currentScrollPage.collectAsState().value,
            {
                when {
                    // While isLoadingNull() is true, select-all only shows a hint toast and does
                    // not call allChooseItem.
                    chooseViewModel.isLoadingNull() -> ToastUtils.showShort(R.string.unzip_compress_all_hint)
                    else -> chooseViewModel.allChooseItem()
                }
            },
            { chooseViewModel.nextCompressPage(navController) })
    }
}

/**
 * Stateless bar: everything shown comes from the arguments, and both actions are callbacks owned
 * by the caller. chooseScrollPage is compared with the last index of tabChildSurface, so with
 * seven tabs, page 6 dims and disables select-all while pages 0 to 5 keep it active.
 */
@Composable
fun BottomToggleChoose(
    chooseAllState: Boolean,
    chooseCount: Int,
    chooseScrollPage: Int,
    allChooseEvent: () -> Unit,
    nextChooseCompress: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White), verticalAlignment = Alignment.CenterVertically
    ) {
        // Select-all is dimmed and not clickable on the last tab
        val alpha = if (chooseScrollPage != tabChildSurface.size - 1) 1f else 0.1f
        // Modifier order matters here: the first padding lies outside the clickable area and the
        // second inside it, and weight(1f) gives this half whatever width the button leaves.
        Row(modifier = Modifier
            .padding(start = 15.dp)
            .click(allChooseEvent, false, enabled = chooseScrollPage != tabChildSurface.size - 1)
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .weight(1f)
            .alpha(alpha = alpha),
            verticalAlignment = Alignment.CenterVertically) {
            CheckBoxNoEvent(
                chooseAllState,
                modifier = Modifier.padding(end = 6.dp),
            )
            // The label reads as reverse election while chooseAllState is true and as select-all
            // otherwise, alongside a checkbox that only displays that same state.
            TextTitle(
                text = stringResource(id = if (chooseAllState) R.string.public_reverse_election else R.string.public_select_all),
            )
        }
        BottomShapeStrokeWrap(
            modifier = Modifier.padding(vertical = 11.dp, horizontal = 20.dp),
            action = nextChooseCompress,
            repeatDelay = 500,
            contentPadding = PaddingValues(horizontal = 37.dp, vertical = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextTitle(
                    text = stringResource(id = R.string.public_enter),
                    modifier = Modifier.padding(end = 8.dp),
                )
                // The count text is the count template with the unit string's text replaced by
                // chooseCount; with chooseCount 3, each occurrence of the unit text becomes 3, and
                // a template without it shows no number.
                Text(
                    text = stringResource(id = R.string.unzip_compress_count)
                        .replace(R.string.unzip_compress_count_unit.toResource(), "$chooseCount"),
                    color = colorResource(id = cn.i4.mobile.compose.R.color.public_color_848BAB),
                    fontSize = 12.sp
                )
            }
        }
    }
}
