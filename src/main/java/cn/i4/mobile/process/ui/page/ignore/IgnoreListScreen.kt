/*
 * Draws a screen that lists ProcessInfo entries, with a hint banner the user can close and a
 * bottom bar for adding entries. IgnoreListScreen collects the view model's uiState flow and
 * passes its show, loading and posts fields down to HintUsedContent, LazyStateView and
 * IgnorePostContent. User actions never change state here; they leave through the callback
 * parameters. A row's delete button reports that row's index, so the caller must resolve it
 * against the same posts list that was drawn.
 */
package cn.i4.mobile.process.ui.page.ignore

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.component.LazyStateView
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.SurfaceTitleToolBar
import cn.i4.mobile.compose.component.all
import cn.i4.mobile.compose.component.button.BottomShapeStrokeBar
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.compose.theme.themeFontText13
import cn.i4.mobile.process.R
import cn.i4.mobile.process.data.IgnoreUiState
import cn.i4.mobile.process.data.ProcessInfo
import com.blankj.utilcode.util.ConvertUtils

/**
 * Apart from collecting uiState, this holds no state of its own; every callback defaults to a
 * no-op, so any callback left out makes its control do nothing.
 */
@Composable
fun IgnoreListScreen(
    viewModel: WhitelistViewModel,
    nextAddPage: () -> Unit = {},
    deleteWhitelist: (position: Int) -> Unit = {},
    backAction: () -> Unit = {},
    deleteHint: () -> Unit = {}
) {
    // collectAsState subscribes to the flow, and reading .value below ties recomposition of this
    // screen to each new emitted state.
    val uiState = viewModel.uiState.collectAsState()
    Scaffold(
        bottomBar = {
            BottomStrokeBarAdd(nextAddPage)
        },
        backgroundColor = colorResource(id = R.color.public_colorPrimary)
    ) { it ->
        Column(Modifier.fillMaxSize()) {
            SurfaceTitleToolBar(title = stringResource(id = R.string.process_ignore_title), backClick = backAction)
            HintUsedContent(uiState.value.show, deleteHint)
            // Keep the list clear of the bottom bar, never below zero
            var bottomPadding = it.calculateBottomPadding() - 10.dp
            // Example: a 56.dp bottom inset gives 46.dp of padding, but a 6.dp inset would give
            // -4.dp, which is clamped here because Compose padding rejects negative values.
            if (bottomPadding <= 0.dp) {
                bottomPadding = 0.dp
            }
            // The loading value and the list content are passed together to LazyStateView, so the
            // list is only composed by way of that component.
            LazyStateView(
                state = uiState.value.loading,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding)
            ) {
                IgnorePostContent(uiState.value.posts, deleteWhitelist)
            }
        }
    }
}

@Composable
fun HintUsedContent(show: Boolean, deleteHint: () -> Unit = {}) {
    // When show is false nothing is emitted, and the list moves up to sit directly under the
    // toolbar.
    if (show) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.public_color_EDEFF9))
                .padding(horizontal = 15.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.process_ignore_hint),
                color = colorResource(id = R.color.public_color_B8C0D4),
                fontSize = 12.sp,
                style = TextStyle.Default
            )
            // The weighted spacer takes all remaining width, which pushes the close icon to the
            // right edge.
            Spacer(Modifier.weight(1f))
            // clickable comes after the 5.dp padding, so only the inner 13.dp square of the 23.dp
            // box responds to taps.
            Image(
                painter = painterResource(id = R.drawable.public_svg_del),
                contentDescription = null, Modifier
                    .width(23.dp)
                    .height(23.dp)
                    .padding(5.dp)
                    .clickable {
                        deleteHint()
                    }
            )
        }

    }
}

@Composable
fun IgnorePostContent(post: List<ProcessInfo>, deleteWhitelist: (position: Int) -> Unit = {}) {
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 10.dp)) {
        val size = post.size
        // The lambda's it is the index into post; it is used both to read the entry and as the
        // position handed to deleteWhitelist.
        items(size) {
            val info = post[it]
            ShadowLayout(
                Modifier.padding(horizontal = 18.dp),
                shadowColor = colorResource(id = R.color.public_color_D3DBF9),
                shadowElevation = ShadowElevation.all(3.dp),
                cornerRadius = 8.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding is applied before clip, so the 60.dp box leaves a 50.dp by 40.dp
                    // inner area, and only that area gets the rounded corners.
                    val iconModifier = Modifier
                        .height(60.dp)
                        .width(60.dp)
                        .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                        .clip(RoundedCornerShape(4.dp))
                    // Entries with no icon show a placeholder; otherwise the drawable is converted
                    // to a bitmap each time this row recomposes.
                    if (info.appIcon == null) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_image_place),
                            contentDescription = null,
                            modifier = iconModifier
                        )
                    } else {
                        Image(
                            bitmap = ConvertUtils.drawable2Bitmap(info.appIcon).asImageBitmap(),
                            contentDescription = null,
                            modifier = iconModifier
                        )
                    }
                    Text(
                        text = info.appName,
                        modifier = Modifier.padding(start = 10.dp),
                        color = colorResource(id = R.color.public_color_1A2F51),
                        style = themeFontText13
                    )
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.public_svg_delete_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .width(36.dp)
                            .height(36.dp)
                            .padding(5.dp)
                            .clickable(onClick = remember(deleteWhitelist, it) {
                                { deleteWhitelist.invoke(it) }
                            })
                    )
                    // Matches the icon's 10.dp start inset on the right side of the row.
                    Spacer(Modifier.width(10.dp))
                }
            }
        }
    }
}

/**
 * Wraps the add bar in a square-cornered shadow; tapping the bar calls nextAddPage directly.
 */
@Composable
fun BottomStrokeBarAdd(nextAddPage: () -> Unit = {}) {
    ShadowLayout(
        Modifier.background(Color.Transparent),
        shadowElevation = ShadowElevation(10.dp),
        cornerRadius = 0.dp,
        blurRadius = 6.dp
    ) {
        BottomShapeStrokeBar(text = stringResource(id = R.string.process_ignore_add), action = nextAddPage)
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun IgnoreListPreview() {
    // The preview body is empty, so it shows only the theme and none of this screen's content.
    ApplicationTheme {

    }
}
