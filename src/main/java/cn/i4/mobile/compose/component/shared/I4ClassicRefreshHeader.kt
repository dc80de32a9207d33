/*
 * Renders the header row of a swipe-refresh layout as a 50dp centred row whose text follows the
 * header state, with a small spinner while refreshing. refreshComplete overrides the swipe state:
 * it shows the finished text and hides the spinner. After 500 ms it calls onDone so the caller can
 * collapse the header.
 */
package cn.i4.mobile.compose.component.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R
import com.zj.refreshlayout.RefreshHeaderState
import com.zj.refreshlayout.SwipeRefreshState
import kotlinx.coroutines.delay

/**
 * 经典下拉刷新头: 按下拉状态显示 下拉刷新 / 释放立即刷新 / 正在刷新
 *
 * @param refreshComplete 刷新已完成: 显示 刷新完成, 停留片刻后调用 [onDone] 收起刷新头
 */
@Composable
fun I4ClassicRefreshHeader(
    swipeState: SwipeRefreshState,
    refreshComplete: Boolean,
    onDone: () -> Unit = {}
) {
    // rememberUpdatedState lets the delayed call reach the latest onDone without restarting the
    // 500 ms wait when the lambda changes.
    val currentOnDone by rememberUpdatedState(onDone)
    // Keyed on refreshComplete, so if it turns false within the 500 ms, the wait is cancelled and
    // onDone is not called.
    LaunchedEffect(refreshComplete) {
        if (refreshComplete) {
            delay(500)
            currentOnDone()
        }
    }
    // The spinner shows only while refreshing and not yet complete, so it disappears as soon as
    // refreshComplete is true, even if the header is still Refreshing.
    val refreshing = !refreshComplete && swipeState.headerState == RefreshHeaderState.Refreshing
    // The order sets the priority: complete first, then refreshing, then release-to-refresh, and
    // any other header state shows the pull-down text.
    val text = when {
        refreshComplete -> R.string.public_refresh_head_end
        refreshing -> R.string.public_refresh_head_in
        swipeState.headerState == RefreshHeaderState.ReleaseToRefresh -> R.string.public_refresh_head_release
        else -> R.string.public_refresh_head_front
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (refreshing) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp),
                color = colorResource(R.color.public_color_66748A),
                strokeWidth = 2.dp
            )
        }
        Text(
            text = stringResource(text),
            color = colorResource(R.color.public_color_66748A),
            fontSize = 13.sp
        )
    }
}
