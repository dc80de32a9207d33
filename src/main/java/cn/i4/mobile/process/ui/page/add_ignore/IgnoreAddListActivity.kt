/*
 * Shows a list of apps, grouped under letter headers, from which the user picks entries to add to
 * a whitelist. The activity hosts IgnoreListScreen and wires its callbacks to the view model's
 * addWhitelist and scrollLetterEvent, or to finish. The screen collects the view model's uiState.
 * Its loading value decides whether the bottom button, the letter index and the list content
 * appear. Tapping a row flips select directly on that ProcessInfo object in uiState.posts, so the
 * selection lives on the shared list items rather than in separate screen state.
 */
package cn.i4.mobile.process.ui.page.add_ignore

import android.os.Bundle
import androidx.activity.compose.setContent
import cn.i4.mobile.compose.base.BaseComposeActivity
import cn.i4.mobile.compose.theme.ApplicationTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.button.BottomShapeStrokeBar
import cn.i4.mobile.compose.component.button.CheckBoxDefault
import cn.i4.mobile.compose.component.shared.Letter
import cn.i4.mobile.compose.theme.themeFontText13
import cn.i4.mobile.process.R
import cn.i4.mobile.process.data.ProcessInfo
import cn.i4.mobile.process.data.WhitelistUiState
import com.blankj.utilcode.util.ConvertUtils

/**
 * The view model arrives from the base class as mViewModel. Each callback passed to the screen
 * either forwards a user action to it or closes the activity.
 */
class IgnoreAddListActivity : BaseComposeActivity<AddWhitelistViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ApplicationTheme {
                IgnoreListScreen(
                    mViewModel,
                    nextAddPage = { mViewModel.addWhitelist() },
                    backAction = { finish() },
                    letterAction = { data, state -> mViewModel.scrollLetterEvent(data, state) }
                )
            }
        }
    }
}

/**
 * The defaults for the three callbacks are no-ops, so the screen can be built with only a view
 * model.
 */
@Composable
fun IgnoreListScreen(
    viewModel: AddWhitelistViewModel,
    nextAddPage: () -> Unit = {},
    backAction: () -> Unit = {},
    letterAction: (String, LazyListState) -> Unit = { _, _ -> }
) {
    // Collecting the StateFlow as Compose state makes every new WhitelistUiState recompose the
    // toolbar, the bottom bar and the list.
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        bottomBar = {
            BottomStrokeBarAdd(
                nextAddPage,
                uiState.loading
            )
        },
        backgroundColor = colorResource(id = R.color.public_colorPrimary),
        content = { padding ->
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                SurfaceTitleToolBar(
                    title = stringResource(id = R.string.process_ignore_title),
                    backClick = backAction
                )
                // Takes 10dp off the Scaffold's bottom inset so the list reaches slightly under
                // the bottom bar. The clamp below matters because Modifier.padding rejects
                // negative values. For example, while loading the bottom bar is empty, the inset
                // can be 0dp, and 0dp - 10dp = -10dp is replaced by 0dp.
                val bottomPadding = padding.calculateBottomPadding() - 10.dp
                LazyStateView(
                    state = uiState.loading,
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(
                            bottom = if (bottomPadding <= 0.dp) 0.dp else bottomPadding
                        ),
                    content = {
                        IgnoreLetterContent(
                            uiState = uiState,
                            letterAction = letterAction
                        )
                    },
                )
            }

        }
    )
}

/**
 * Layers three things in one Box: the app list, a letter index along the top-right edge, and a
 * centered bubble showing the current letter.
 */
@Composable
fun IgnoreLetterContent(
    uiState: WhitelistUiState,
    letterAction: (String, LazyListState) -> Unit,
) {

    // This single LazyListState drives the LazyColumn and is also handed to letterAction, so the
    // view model receives the very state that scrolls the list.
    val state = rememberLazyListState()
    Box(contentAlignment = Alignment.TopStart) {
        IgnorePostContent(uiState.posts, state)
        // The letter index appears only once loading reaches LazyState.Success, matching when the
        // bottom bar appears.
        if (uiState.loading == LazyState.Success) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                // The remember, keyed on letterAction and state, keeps the same letter lambda
                // across recompositions until either key changes.
                Letter(
                    Modifier.padding(horizontal = 8.dp),
                    remember(letterAction, state) { { letter: String -> letterAction(letter, state) } }
                )
            }
        }
        // Shown while uiState.show is true. RoundedCornerShape(50) is a 50 percent corner, which
        // turns the 100dp square into a circle.
        if (uiState.show) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(100.dp)
                    .height(100.dp)
                    .background(
                        color = colorResource(id = R.color.public_black50),
                        shape = RoundedCornerShape(50)
                    )
            ) {
                Text(
                    uiState.showLatter,
                    color = Color.White,
                    fontSize = 30.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
fun IgnorePostContent(
    postList: List<ProcessInfo>,
    scrollState: LazyListState
) {
    // Rows are built lazily from postList. Header rows and app rows share the same index space.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        state = scrollState
    ) {
        // With key = null, items are identified by position, so a remembered row state follows its
        // index rather than its app.
        items(count = postList.size, key = null) { index ->
            val info = postList[index]
            // A ProcessInfo with group set is a section header that shows only its firstLetter. It
            // has no checkbox and no click handler.
            if (info.group) {
                Text(
                    text = info.firstLetter,
                    color = colorResource(id = R.color.public_color_B8C0D4),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(start = 23.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                        .fillMaxWidth()
                )
            } else {
                // Local state mirrors info.select so the checkbox redraws when tapped. Keying
                // remember on info.select re-reads the flag whenever the stored value seen at
                // recomposition differs. onClick writes the new value back into info, which is
                // what keeps the selection in the list data.
                val state = remember(info.select) { mutableStateOf(info.select) }
                // The row and the checkbox share this handler, so tapping either one toggles the
                // item once.
                val onClick:()->Unit={
                    state.value = !state.value
                    info.select = state.value
                }
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White
                            )
                            .clickable(onClick = onClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(20.dp))
                        CheckBoxDefault(
                            select = state.value,
                            padding = 0.dp,
                            onClick = onClick
                        )
                        // Apps without an icon fall back to a placeholder image at the same size
                        // and clip, so rows line up.
                        if (info.appIcon == null) {
                            Image(
                                painter = painterResource(id = R.mipmap.ic_image_place),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(60.dp)
                                    .width(60.dp)
                                    .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                                    .clip(RoundedCornerShape(4.dp))
                            )
                        } else {
                            // Compose Image needs a bitmap, so the drawable is converted with
                            // ConvertUtils whenever this item is composed.
                            val bitmap = ConvertUtils.drawable2Bitmap(info.appIcon)
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(60.dp)
                                    .width(60.dp)
                                    .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                                    .clip(RoundedCornerShape(4.dp))
                            )
                        }
                        Text(
                            text = info.appName,
                            color = colorResource(id = R.color.public_color_1A2F51),
                            style = themeFontText13,
                            modifier = Modifier.padding(start = 10.dp)
                        )
                    }
                    // Padding is applied before background, so the 0.5dp divider is drawn inset
                    // 20dp on each side rather than at full width.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .padding(horizontal = 20.dp)
                            .background(
                                color = colorResource(id = R.color.public_color_DFE4F1),
                            )
                    )
                }
            }
        }
    }
}

/**
 * Nothing is emitted until loading is Success, so the Scaffold's bottom inset is zero while
 * loading or on error.
 */
@Composable
fun BottomStrokeBarAdd(nextAddPage: () -> Unit={},lazyState: LazyState) {
    if (lazyState == LazyState.Success) {
        ShadowLayout(Modifier
            .background(Color.Transparent)
            .animateContentSize(),
            shadowElevation = ShadowElevation(defaultElevation = 10.dp),
            cornerRadius = 0.dp,
            blurRadius = 6.dp) {
            // Tapping the button calls nextAddPage, which the activity maps to addWhitelist.
            BottomShapeStrokeBar(
                text = stringResource(id = R.string.process_add_ignore_list),
                action = nextAddPage
            )
        }
    }
}

/**
 * The preview renders only an empty ApplicationTheme, because IgnoreListScreen needs a real view
 * model.
 */
@Preview
@Composable
fun IgnoreListPreview() {
    ApplicationTheme {
    }

}
