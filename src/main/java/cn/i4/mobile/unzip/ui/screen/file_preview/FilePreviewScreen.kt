/*
 * Shows a full-screen preview of images from the view model's file list and lets the user swipe
 * between them. Each pager page loads one local file through rememberLocalImagePainter. When the
 * list arrives, the pager jumps to the first entry whose check flag is set. The current page
 * number feeds a "page / total" counter. A back button in the top-left corner pops the navigation
 * stack.
 */
package cn.i4.mobile.unzip.ui.screen.file_preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.utils.LaunchedLifecycleStarted
import cn.i4.mobile.compose.utils.coil.rememberLocalImagePainter
import cn.i4.mobile.unzip.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * @Description 查看预览图
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FilePreviewScreen(
    model: FilePreviewViewModel = hiltViewModel(),
    navHostController: NavHostController
) {
    // Hands whatever LaunchedLifecycleStarted supplies to the view model, so the model can load or
    // refresh the list before it is shown.
    LaunchedLifecycleStarted {
        model.launchedEvent(it)
    }
    // Reading the flow as state recomposes the screen whenever the view model publishes a new
    // list.
    val filePaths = model.filePath.collectAsState().value
    Scaffold(backgroundColor = colorResource(id = R.color.public_color_F8F9FC)) {
        Box(modifier = Modifier.fillMaxSize()) {
            // HorizontalPager below gets no page count of its own, so the number of pages comes
            // from this state, built with the list size.
            val pagerState = rememberPagerState(filePaths.size)
            // Holds the counter's copy of the current page; it starts at 0, so the counter reads
            // "1 / n" until the first page change arrives.
            var scrollIndex by remember {
                mutableStateOf(0)
            }
            // Keyed on pagerState, so this collector runs once per pager state and turns each
            // change of currentPage into a scrollIndex update.
            LaunchedEffect(pagerState) {
                snapshotFlow {
                    pagerState.currentPage
                }.collect {
                    scrollIndex = it
                }
            }
            //滑动
            if (filePaths.isNotEmpty()) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page: Int ->
                    val filePath = filePaths[page]
                    // Every page fills the whole screen, and the painter is remembered per page,
                    // so a file is not reloaded while its page stays composed.
                    Image(
                        painter = rememberLocalImagePainter(filePath.filePath.toFile()),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                //初始化第一张图
                LaunchedEffect(filePaths) {
                    // The effect reruns each time a new list instance arrives, so the starting
                    // page is picked again for every list.
                    if (filePaths.isNotEmpty()) {
                        // If no entry is checked, indexOfFirst returns -1, which is coerced to
                        // page 0 below; if index 3 is checked, the pager opens on page 3.
                        val checkedIndex = filePaths.indexOfFirst {
                            it.check.value
                        }
                        pagerState.scrollToPage(checkedIndex.coerceAtLeast(0))
                    }
                }
            }
            if (filePaths.isNotEmpty()) {
                // The counter is 1-based: on page index 2 of 5 files it reads "3 / 5".
                Text(
                    text = "${scrollIndex + 1} / ${filePaths.size}",
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(bottom = 36.dp)
                        .background(
                            Color.Black.copy(alpha = 0.6f),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = TextStyle.Default
                )
            }

            // The outer padding sits outside the 42dp box, so it is not clickable. The inner 8dp
            // padding comes after the click modifier, so the icon is drawn smaller while the whole
            // box still takes taps.
            Image(
                painter = painterResource(id = R.drawable.public_svg_back_title),
                contentDescription = null,
                Modifier
                    .padding(start = 20.dp, top = 30.dp)
                    .size(42.dp)
                    .background(
                        Color.Black.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickDelay({
                        // Goes back to the previous destination in the navigation back stack.
                        navHostController.navigateUp()
                    })
                    .padding(8.dp)
            )
        }
    }
}
