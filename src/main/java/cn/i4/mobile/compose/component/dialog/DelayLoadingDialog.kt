/*
 * Shows a loading dialog only after show has stayed true for delayMillis, so short loads never
 * flash it on screen. The dialog follows the visible state rather than show. A LaunchedEffect
 * keyed on show waits and then copies show into visible. When show turns false, the effect
 * restarts and hides the dialog at once.
 */
package cn.i4.mobile.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.component.AnimatedDialog
import kotlinx.coroutines.delay

/**
 * 延迟显示的加载弹窗: [show] 持续 [delayMillis] 毫秒后才出现, 短暂的加载不会闪一下弹窗
 *
 * @param dismissOnClickOutside 点击弹窗外是否关闭
 * @param close 返回键或点击外部关闭时调用, 由调用方把 [show] 置为 false
 */
@Composable
fun DelayLoadingDialog(
    show: Boolean,
    dismissOnClickOutside: Boolean = false,
    close: () -> Unit = {},
    title: String = stringResource(R.string.public_loading),
    delayMillis: Long = 500
) {
    var visible by remember { mutableStateOf(false) }
    // Keying on show cancels a pending wait when show changes. If show goes true and then false
    // within the 500 ms default, the delay is cancelled, the new run sets visible to false, and
    // the dialog never appears.
    LaunchedEffect(show) {
        // Only the showing path waits; hiding takes effect in the same run without any delay.
        if (show) delay(delayMillis)
        visible = show
    }
    if (visible) {
        // Back press always asks to dismiss through close, while an outside tap does so only when
        // dismissOnClickOutside is true. Neither one changes visible here; the dialog closes only
        // once the caller sets show to false.
        AnimatedDialog(
            onDismissRequest = close,
            dismissOnBackPress = true,
            dismissOnClickOutside = dismissOnClickOutside
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(horizontal = 30.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                    color = colorResource(R.color.public_color_4B6FFF),
                    strokeWidth = 3.dp
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 12.dp),
                    color = colorResource(R.color.public_color_66748A),
                    fontSize = 14.sp
                )
            }
        }
    }
}
