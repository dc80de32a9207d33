/*
 * Chooses what a list area shows from its load state. LazyState holds the three states, and
 * showState maps a collection to Empty or Success. LazyStateView renders a centred progress ring,
 * an optional empty icon and text, or the caller's content. Callers set Loading themselves,
 * because showState never returns it.
 */
package cn.i4.mobile.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R

/**
 * 列表数据的加载状态
 */
enum class LazyState {
    /**
     * Drawn as a 36dp ring in the colour public_color_4B6FFF, centred in the whole area.
     */
    Loading,
    Empty,
    Success
}

/**
 * Empty for a null or empty collection, Success otherwise.
 */
fun Collection<*>?.showState(): LazyState = if (isNullOrEmpty()) LazyState.Empty else LazyState.Success

/**
 * 按加载状态显示: 加载中显示进度圈, 无数据显示 [emptyIcon] 和 [emptyText], 有数据显示 [content]
 *
 * @param emptyText 无数据时图片下方的文字, null 不显示
 * @param emptyIcon 无数据时的图片, null 不显示
 */
@Composable
fun LazyStateView(
    state: LazyState,
    modifier: Modifier = Modifier,
    emptyText: String? = null,
    @DrawableRes emptyIcon: Int? = null,
    content: @Composable () -> Unit
) {
    // The modifier goes on the outer container of every branch; Loading and Empty also fill the
    // available size, while Success only wraps content in a Box with the modifier as given.
    when (state) {
        LazyState.Loading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = colorResource(R.color.public_color_4B6FFF),
                strokeWidth = 3.dp
            )
        }
        LazyState.Empty -> Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With both emptyIcon and emptyText null, the Empty branch is a blank column that
            // still fills the area.
            emptyIcon?.let {
                Image(painter = painterResource(it), contentDescription = null)
            }
            emptyText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 12.dp),
                    color = colorResource(R.color.public_color_A9AFBB),
                    fontSize = 14.sp
                )
            }
        }
        LazyState.Success -> Box(modifier) {
            content()
        }
    }
}
