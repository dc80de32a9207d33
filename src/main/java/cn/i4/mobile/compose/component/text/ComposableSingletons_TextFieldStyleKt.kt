/*
 * Keeps three composable BoxScope lambdas in one object; each body is empty, so none emits UI.
 */
package cn.i4.mobile.compose.component.text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Silences the class-naming inspection for the underscore in this object's name.
 */
@Suppress("ClassName")
object ComposableSingletons_TextFieldStyleKt {
  internal val lambda_1: @Composable BoxScope.() -> Unit = @Composable {
  }
  internal val lambda_2: @Composable BoxScope.() -> Unit = @Composable {
  }
  internal val lambda_3: @Composable BoxScope.() -> Unit = @Composable {
  }
}
