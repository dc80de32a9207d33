/*
 * Keeps two list-item composables as shared lambdas for a LazyItemScope, both drawing 12sp text in
 * the public_color_A9AFBB colour from string resources. One is a left-aligned header row, the
 * other a centred full-width message.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.screencast.R

internal object ComposableSingletonsWirelessSupportTabKt {
  /**
   * The row has 20dp side padding plus 16dp above and 10dp below; weight(1f) lets the text take
   * all remaining row width.
   */
  val lambda1: @Composable LazyItemScope.() -> Unit = @Composable {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier .padding(horizontal = 20.dp) .padding(top = 16.dp, bottom = 10.dp)) {
      Text(color = colorResource(id = R.color.public_color_A9AFBB), fontSize = 12.sp, text = stringResource(id = R.string.screencast_choose_device), modifier = Modifier .weight(1f), style = TextStyle.Default)
    }
  }

  /**
   * Centred across the full width, with 16dp padding on every side.
   */
  val lambda2: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(color = colorResource(id = R.color.public_color_A9AFBB), fontSize = 12.sp, textAlign = TextAlign.Center, text = stringResource(id = R.string.screencast_wifi_drop), modifier = Modifier .padding(16.dp) .fillMaxWidth(), style = TextStyle.Default)
  }
}
