/*
 * Keeps two composable BoxScope lambdas as object fields; both bodies are empty and emit no UI.
 */
package cn.i4.mobile.compose.component.text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletons_TextFieldKt {
  internal val lambda_1: @Composable BoxScope.() -> Unit = @Composable {
  }
  internal val lambda_2: @Composable BoxScope.() -> Unit = @Composable {
  }
}
