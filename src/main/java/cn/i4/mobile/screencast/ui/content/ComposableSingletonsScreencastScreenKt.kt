/*
 * Stores one composable drawing a transparent TabRowDefaults divider, kept as a single shared
 * lambda.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsScreencastScreenKt {
  val lambda1: @Composable () -> Unit = @Composable {
    TabRowDefaults.Divider(
          color = Color.Transparent
        )
  }
}
