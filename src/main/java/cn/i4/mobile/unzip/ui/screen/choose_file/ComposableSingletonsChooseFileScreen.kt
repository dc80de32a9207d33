/*
 * Keeps one composable lambda, with a fixed key and tracking off, that draws a transparent tab
 * divider; it is built once when the object loads and then reused.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$ChooseFileScreenKt` {
    // Transparent divider shown under the tab row
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -985530752,
        tracked = false,
        block = @Composable { TabRowDefaults.Divider(color = Color.Transparent) }) as @Composable () -> Unit
}
