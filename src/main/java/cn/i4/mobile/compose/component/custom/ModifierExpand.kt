/*
 * Compose modifier extensions for clicks with a configurable ripple, a time-based click throttle
 * and back-key handling. clickDelay wraps the click handler with repeatExecute, and every
 * throttled click shares the single top-level timestamp, so any accepted tap blocks others
 * everywhere for the delay. backKeyEvent requests focus once so that its node receives key events.
 */
package cn.i4.mobile.compose.component.custom

import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import cn.i4.mobile.commonsdk.app.utils.Logger

/**
 * This is shared by every caller of repeatExecute. It starts at load time, so an event within the
 * delay of initialization is rejected.
 */
var lastExecuteDateTime = System.currentTimeMillis()

/**
 * 点击事件扩展方法
 *
 * @param onClick 点击事件
 * @param rippleEnabled 显示点击水波纹
 * @param rippleColor 水波纹颜色
 * @param alpha 透明度
 * @param enabled 是否可以点击
 */
fun Modifier.click(onClick: () -> Unit = {},
                   rippleEnabled: Boolean = true,
                   rippleColor: Color = Color.Black,
                   alpha: Float = 0.5f,
                   enabled: Boolean = true
): Modifier = composed {

    // A null indication keeps the element clickable but shows no ripple.
    val indication = if (rippleEnabled)
        ripple(color = rippleColor.copy(alpha = alpha))
    else
        null

    // The source is remembered so interaction state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        indication = indication,
        interactionSource = interactionSource,
        enabled = enabled,
        onClickLabel = null,
        role = null,
        onClick = onClick
    )
}

/**
 * Returns true and records the time when more than [delay] ms passed since the last accepted event.
 */
fun repeatExecute(delay: Int = 400): Boolean {
    val curSystemTime = System.currentTimeMillis()
    val diffTime = curSystemTime - lastExecuteDateTime
    // With delay 400 and the last accepted event at 1000, an event at 1300 gives diff 300, so it
    // is rejected and logs 100; an event at 1401 is accepted.
    return if (diffTime > delay) {
        lastExecuteDateTime = System.currentTimeMillis()
        true
    } else {
        Logger.d("repeat event , diff == ${delay - diffTime}")
        false
    }
}

fun (() -> Unit).repeatExecute(repeatDelay: Int = 0) {
    // A delay of 0 skips throttling entirely. Any other value shares the global timestamp.
    if (repeatDelay == 0 || repeatExecute(delay = repeatDelay)) invoke()
}

/**
 * 点击事件扩展方法
 *
 * @param onClick 点击事件
 * @param rippleEnabled 显示点击水波纹
 * @param rippleColor 水波纹颜色
 * @param alpha 透明度
 * @param enabled 是否可以点击
 */
fun Modifier.clickDelay(onClick: () -> Unit = {},
                        rippleEnabled: Boolean = true,
                        rippleColor: Color = Color.Black,
                        alpha: Float = 0.5f,
                        enabled: Boolean = true,
                        delay: Int = 400
): Modifier = composed {
    click(onClick = {
        if (repeatExecute(delay)) {
            onClick()
        }
    }, rippleEnabled, rippleColor, alpha, enabled)
}

fun Modifier.backKeyEvent(intercept: Boolean = true, keyEvent: () -> Unit = {}): Modifier = composed {
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once when the modifier enters composition, giving the focusable node
    // the focus it needs to get key events.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    this.onKeyEvent {
        // Matching only ACTION_DOWN fires once per press rather than again on release. Returning
        // intercept as true consumes the event.
        if (it.key == Key.Back && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
            keyEvent()
            intercept
        } else false
    }
        .focusRequester(focusRequester)
        .focusable()
}
