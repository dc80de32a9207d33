/*
 * Sets the hosting Activity's window to draw under a transparent status bar, with the icon tone
 * taken from darkIcons, and reapplies this after each successful composition. It also pads the
 * content by the system-bar insets. findActivity unwraps the Context chain; when it finds no
 * Activity, both the window setup and the keyboard hiding are skipped.
 */
package cn.i4.mobile.compose.component.system

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * 沉浸式状态栏: 窗口绘制到系统栏之下, 状态栏透明, [content] 让出系统栏的高度
 *
 * @param darkIcons 状态栏图标为深色 (浅色背景)
 */
@Composable
fun ProvideStatusScaffold(darkIcons: Boolean = true, content: @Composable () -> Unit) {
    val view = LocalView.current
    SideEffect {
        view.context.findActivity()?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        content()
    }
}

/**
 * An Activity returns itself, a ContextWrapper recurses into its baseContext, and any other
 * Context ends the walk with null.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * 收起软键盘
 */
fun Context.hideSoftInput() {
    val activity = findActivity() ?: return
    // Falls back to the decor view's token when nothing has focus.
    val token = (activity.currentFocus ?: activity.window.decorView).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(token, 0)
}
