/*
 * Keeps one composable lambda, with a fixed key and tracking off, that shows the compress-now text
 * in white with the default style inside a row scope. It is built once when the object loads and
 * then reused, so recomposition does not create it again.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import cn.i4.mobile.unzip.R

object `ComposableSingletons$CompressFileScreenKt` {
    // Label of the "compress now" button
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -985544165,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                text = stringResource(id = R.string.unzip_compress_immediately),
                color = Color.White,
                style = TextStyle.Default,
            )
        }) as @Composable RowScope.() -> Unit
}
