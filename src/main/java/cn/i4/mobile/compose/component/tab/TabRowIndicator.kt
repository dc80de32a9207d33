package cn.i4.mobile.compose.component.tab

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import cn.i4.mobile.compose.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlin.math.abs
import kotlin.math.max

/**
 * 将 pagerState 的滑动进度与 TabRow 的 indicator 偏移绑定，其中 [indicatorColor]、
 * [indicatorSpecifyWidth]、[indicatorShape] 参数代表 Indicator 的样式
 *
 * @param [pagerState] PagerComposable 的 State
 * @param [tabPositions] TabRow 的 indicator 提供的 tabPositions
 * @param [indicatorColor] 渲染的 indicatorColor
 * @param [indicatorShape] 圆角形状
 * @param [indicatorSpecifyWidth] 指定宽度
 */
@OptIn(ExperimentalPagerApi::class)
fun Modifier.pagerTabIndicatorOffsetConfig(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    @ColorRes indicatorColor: Int = R.color.public_color_4B6FFF,
    indicatorShape: Dp = 3.dp,
    indicatorSpecifyWidth: Dp = 16.dp
) = composed {

    // Throws if currentPage has no entry, so tabPositions must hold one per pager page.
    val currentTabPosition = tabPositions[pagerState.currentPage]

    val targetPage = pagerState.targetPage ?: 0

    val nextTabPosition = targetPage.let {
        // A target outside tabPositions leaves the indicator on the current tab.
        tabPositions.getOrNull(it)
    }

    val indicatorStart: Dp
    val indicatorWidth: Dp

    if (nextTabPosition != null) {

        val steps = abs(targetPage - pagerState.currentPage)

        // The offset is spread across every page being crossed, and abs makes backward swipes
        // positive. max avoids dividing by zero when target equals current. E.g. offset 0.6 over 3
        // pages gives fraction 0.2.
        val fraction = abs(pagerState.currentPageOffset / max(steps, 1))

        indicatorStart = lerp(currentTabPosition.left, nextTabPosition.left, fraction)
        // E.g. widths 80dp→120dp at 0.2 give 88dp, and left 0dp→100dp gives 20dp, so a 16dp
        // indicator starts at 20 + (88 − 16) / 2 = 56dp.
        indicatorWidth = lerp(currentTabPosition.width, nextTabPosition.width, fraction).let {
            Dp(abs(it.value))
        }
    } else {
        indicatorStart = currentTabPosition.left
        indicatorWidth = currentTabPosition.width
    }

    // 指示器在当前 tab 宽度内水平居中
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorStart + (indicatorWidth - indicatorSpecifyWidth) / 2, y = 0.dp)
        .width(indicatorSpecifyWidth)
        .background(
            color = colorResource(id = indicatorColor),
            shape = RoundedCornerShape(indicatorShape)
        )
}
