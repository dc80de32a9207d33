// Stand-in for the Compose pull-to-refresh of com.zj.refreshlayout, not served here: only what this app calls; a Box
// that moves its header and content down while the content, scrolled to its top, is pulled further.
package com.zj.refreshlayout

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The pull of a [SwipeRefreshLayout], handed to its header. */
@Stable
class SwipeRefreshState(isRefreshing: Boolean) {

    var isRefreshing: Boolean by mutableStateOf(isRefreshing)

    /** What the header stands for now. */
    var headerState: RefreshHeaderState by mutableStateOf(
        if (isRefreshing) RefreshHeaderState.Refreshing else RefreshHeaderState.PullDownToRefresh
    )
        internal set

    /** How far, in pixels, the header and content are moved down. */
    var indicatorOffset: Float by mutableFloatStateOf(0f)
        internal set

    /** Whether a finger is pulling now. */
    var isSwipeInProgress: Boolean by mutableStateOf(false)
        internal set
}

@Composable
fun rememberSwipeRefreshState(isRefreshing: Boolean): SwipeRefreshState =
    remember { SwipeRefreshState(isRefreshing) }.apply { this.isRefreshing = isRefreshing }

/** Share of the finger's move that moves the content. */
private const val DRAG_MULTIPLIER = 0.5f

/**
 * Pull-to-refresh around [content]: pulled down [refreshTriggerDistance] (or the header's height where it is
 * taller) and let go, it calls [onRefresh] and holds the header out until [refreshing] turns false.
 * The header, drawn above the content, is given the state.
 */
@Composable
fun SwipeRefreshLayout(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: SwipeRefreshState = rememberSwipeRefreshState(refreshing),
    refreshTriggerDistance: Dp = 80.dp,
    headerContent: @Composable (SwipeRefreshState) -> Unit,
    content: @Composable () -> Unit
) {
    state.isRefreshing = refreshing
    val scope = rememberCoroutineScope()
    val updatedOnRefresh by rememberUpdatedState(onRefresh)
    var headerHeight by remember { mutableIntStateOf(0) }
    val minTrigger = with(LocalDensity.current) { refreshTriggerDistance.toPx() }
    val trigger = maxOf(minTrigger, headerHeight.toFloat())

    // Held out while refreshing; back to the top when done. The header state follows once the move ends.
    LaunchedEffect(refreshing, trigger) {
        if (state.isSwipeInProgress) return@LaunchedEffect
        val target = if (refreshing) trigger else 0f
        if (state.indicatorOffset != target) {
            animate(state.indicatorOffset, target) { value, _ -> state.indicatorOffset = value }
        }
        state.headerState = if (refreshing) RefreshHeaderState.Refreshing else RefreshHeaderState.PullDownToRefresh
    }

    val connection = remember(state, trigger) {
        object : NestedScrollConnection {

            fun pull(delta: Float): Float {
                val old = state.indicatorOffset
                val new = (old + delta * DRAG_MULTIPLIER).coerceAtLeast(0f)
                state.indicatorOffset = new
                state.isSwipeInProgress = new > 0f
                state.headerState = if (new >= trigger) {
                    RefreshHeaderState.ReleaseToRefresh
                } else {
                    RefreshHeaderState.PullDownToRefresh
                }
                return (new - old) / DRAG_MULTIPLIER
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
                state.isRefreshing -> Offset.Zero
                // pushing up while the header shows takes the header back first
                source == NestedScrollSource.UserInput && available.y < 0 && state.indicatorOffset > 0f ->
                    Offset(0f, pull(available.y))
                else -> Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
                state.isRefreshing -> Offset.Zero
                // what the content could not scroll (it is at its top) pulls the header out
                source == NestedScrollSource.UserInput && available.y > 0 -> Offset(0f, pull(available.y))
                else -> Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                if (!state.isSwipeInProgress) return Velocity.Zero
                state.isSwipeInProgress = false
                if (!state.isRefreshing && state.indicatorOffset >= trigger) {
                    // the header keeps saying "release" until the refresh has taken over
                    updatedOnRefresh()
                    scope.launch {
                        // where the caller did not start refreshing, the header goes back
                        withFrameNanos { }
                        withFrameNanos { }
                        if (!state.isRefreshing) {
                            animate(state.indicatorOffset, 0f) { value, _ -> state.indicatorOffset = value }
                            state.headerState = RefreshHeaderState.PullDownToRefresh
                        }
                    }
                } else if (!state.isRefreshing) {
                    scope.launch {
                        animate(state.indicatorOffset, 0f) { value, _ -> state.indicatorOffset = value }
                        state.headerState = RefreshHeaderState.PullDownToRefresh
                    }
                }
                return Velocity.Zero
            }
        }
    }

    Box(modifier.nestedScroll(connection).clipToBounds()) {
        Box(Modifier.offset { IntOffset(0, state.indicatorOffset.roundToInt()) }) {
            content()
        }
        Box(
            Modifier
                .onSizeChanged { headerHeight = it.height }
                .layout { measurable, constraints ->
                    // placed by its own height, so it is out of sight from the first frame
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, state.indicatorOffset.roundToInt() - placeable.height)
                    }
                }
        ) {
            headerContent(state)
        }
    }
}
