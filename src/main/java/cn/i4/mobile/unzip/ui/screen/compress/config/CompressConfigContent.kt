/*
 * Builds the rows of a compress-settings form in Jetpack Compose: archive name, destination
 * directory, format and way, password, and a segment row. Each public composable only reads a
 * CompressUIState and reports edits or taps through lambdas from the caller, so the state itself
 * lives outside these functions. Every row except the name row begins with a Divider, so stacking
 * the rows in order gives separated lines. The format-and-way and password rows ask
 * ArchiveUiConfig about the current format and drop to half alpha when it is unsupported. The
 * private CompressConfigBox draws the bordered value box with arrow images that the name, format,
 * way and segment rows share.
 */
package cn.i4.mobile.unzip.ui.screen.compress.config

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.i4.mobile.commonsdk.app.utils.encrypt.replaceChinese
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.text.TextDarkContent
import cn.i4.mobile.compose.component.text.TextFieldBox
import cn.i4.mobile.compose.component.text.TextLightGrey
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveUiConfig
import cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel.CompressUIState
import cn.i4.mobile.unzip.util.format2Name

/**
 * Name row with a label, an editable field showing uiState.archiveName, and a box showing
 * uiState.format.format. Edits reach onValueChange unfiltered, unlike the password row.
 */
@Composable
fun CompressNameConfig(
    uiState: CompressUIState,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextLightGrey(
            stringResource(id = R.string.unzip_compress_package_name),
            modifier = Modifier.padding(start = 20.dp, end = 6.dp)
        )
        // weight(1f) gives the field whatever width the label and format box leave. The padding
        // comes before the border, so the 5dp end gap stays outside the border.
        Column(
            modifier = Modifier
                .height(30.dp)
                .padding(end = 5.dp)
                .weight(1f)
                .border(
                    1.dp,
                    colorResource(id = R.color.public_color_DFE4F1),
                    RoundedCornerShape(2.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            TextFieldBox(
                uiState.archiveName,
                Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth(),
                onValueChange
            )
        }
        // No onClick is passed, so CompressConfigBox's default no-op applies and tapping this box
        // does nothing. It shows the raw format value rather than the text that format2Name
        // produces.
        CompressConfigBox(
            uiState.format.format,
            modifier = Modifier.padding(start = 16.dp, end = 6.dp, bottom = 1.dp)
        )
    }
}

/**
 * Directory row showing uiState.archivePlace and a change button wired to changeDirectory. With
 * the default empty lambda, the button does nothing.
 */
@Composable
fun CompressDirectoryConfig(uiState: CompressUIState, changeDirectory: () -> Unit = {}) {
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextLightGrey(
            stringResource(id = R.string.unzip_compress_directory),
            modifier = Modifier.padding(start = 20.dp, end = 6.dp)
        )
        TextDarkContent(
            uiState.archivePlace,
            Modifier.weight(1f),
            2
        )
        // Modifier order sets the button's shape. The 20dp end padding sits outside the border.
        // The click handler covers the bordered area. The inner 16dp and 6dp padding spaces the
        // text inside the border, so the whole bordered box is tappable.
        TextDarkContent(
            stringResource(id = R.string.unzip_compress_change),
            modifier = Modifier
                .padding(end = 20.dp)
                .border(
                    1.dp,
                    colorResource(id = R.color.public_color_DFE4F1),
                    RoundedCornerShape(2.dp)
                )
                .clickDelay(changeDirectory)
                .padding(horizontal = 16.dp, vertical = 6.dp)
        )
    }
}

/**
 * Format-and-way row split into two equal-weight halves. The format box opens formatDialog and the
 * way box opens wayDialog.
 */
@Composable
fun CompressWayConfig(
    uiState: CompressUIState,
    formatDialog: () -> Unit = {},
    wayDialog: () -> Unit = {},
) {
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TextLightGrey(
                stringResource(id = R.string.unzip_compress_format),
                modifier = Modifier.padding(start = 20.dp, end = 20.dp)
            )
            // This box shows uiState.format.format2Name(), while the name row shows format.format
            // directly.
            CompressConfigBox(
                uiState.format.format2Name(),
                modifier = Modifier.weight(1f),
                paddingEnd = 5.dp,
                onClick = formatDialog
            )
        }
        // When the current format has no way support, the right half draws at 0.5 alpha. Its box
        // also turns disabled, so wayDialog cannot be opened. uiState.wayConfig.priority is still
        // shown in either case.
        val isSupportWay = ArchiveUiConfig.isSupportWay(uiState.format)
        val alph = if (isSupportWay) 1f else 0.5f
        Row(
            modifier = Modifier
                .weight(1f)
                .alpha(alph),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TextLightGrey(
                stringResource(id = R.string.unzip_compress_way),
                modifier = Modifier.padding(start = 20.dp, end = 6.dp)
            )
            // enabled repeats the isSupportWay check. Dimming and clickability therefore always
            // agree for a given format.
            CompressConfigBox(
                uiState.wayConfig.priority,
                modifier = Modifier.padding(start = 10.dp, end = 6.dp, bottom = 1.dp),
                enabled = ArchiveUiConfig.isSupportWay(uiState.format),
                onClick = wayDialog,
            )
        }
    }
}


/**
 * Password row. Typed text passes through replaceChinese before reaching onValueChange. Input is
 * capped at 40 characters and starts masked, with an eye icon that toggles masking.
 */
@Composable
fun CompressPasswordConfig(
    uiState: CompressUIState,
    onValueChange: (String) -> Unit
) {
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
    )
    // The same flag dims the label, border, hint and icon to 0.5 alpha. It is also passed to
    // TextFieldBox and to the icon's click enabled flag, so an unsupported format makes the whole
    // row look and act inactive.
    val isSupportPassword = ArchiveUiConfig.isSupportPassword(uiState.format)
    val alpha = if (isSupportPassword) 1f else 0.5f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextLightGrey(
            stringResource(id = R.string.unzip_compress_password),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .alpha(alpha)
        )
        // true while the password is masked
        var passwordShow by remember { mutableStateOf(true) }
        Box(
            modifier = Modifier
                .height(30.dp)
                .weight(1f)
                .border(
                    1.dp,
                    colorResource(id = R.color.public_color_DFE4F1).copy(alpha = alpha),
                    RoundedCornerShape(2.dp)
                )
        ) {
            // The hint is drawn only while the password is empty. It and the field are both
            // aligned CenterStart in the same Box. The field is declared later, so it sits on top
            // and the hint shows through the empty field.
            if (uiState.password.isEmpty()) {
                Box(
                    modifier = Modifier.align(
                        alignment = Alignment.CenterStart,
                    )
                ) {
                    TextLightGrey(
                        stringResource(id = R.string.unzip_compress_password_edit),
                        modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .alpha(alpha)
                    )
                }
            }
            Box(
                modifier = Modifier.align(
                    alignment = Alignment.CenterStart,
                )
            ) {
                // The 36dp end padding keeps text clear of the icon. The icon is 20dp wide with
                // 10dp end padding, taking 30dp from the right edge and leaving a 6dp gap. The
                // wrapper lambda is remembered with onValueChange as key, so a new one is made
                // only when the caller passes a different callback.
                TextFieldBox(
                    uiState.password,
                    Modifier
                        .padding(horizontal = 5.dp)
                        .padding(end = 36.dp)
                        .fillMaxWidth(),
                    onValueChange = remember(onValueChange) { { onValueChange(it.replaceChinese()) } },
                    isSupportPassword,
                    maxLength = 40,
                    visualTransformation = if (passwordShow) PasswordVisualTransformation() else VisualTransformation.None
                )
            }
            Box(
                modifier = Modifier
                    .align(
                        alignment = Alignment.CenterEnd,
                    )
                    .padding(end = 10.dp)
            ) {
                // While masked, the icon shows the invisible drawable, and once revealed it shows
                // the visible one. A tap flips passwordShow, but only when the format supports
                // passwords.
                Image(
                    painter = painterResource(
                        if (passwordShow) R.drawable.public_svg_content_invisible else R.drawable.public_svg_content_visible
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .alpha(alpha)
                        .click({ passwordShow = !passwordShow }, false, enabled = isSupportPassword)
                )
            }
        }

        // Reserves 20dp after the input box, matching the 20dp inset before the label.
        Spacer(modifier = Modifier.padding(end = 20.dp))
    }
}

/**
 * Segment row that reads no state. The label's weight(1f) pushes the box to the right edge, and
 * the box shows an empty string with no click action.
 */
@Composable
fun CompressSegmentConfig() {
    Divider(
        color = colorResource(id = R.color.public_color_F1F3F7),
        thickness = 1.dp,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 13.dp, bottom = 13.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextLightGrey(
            stringResource(id = R.string.unzip_compress_segment),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .weight(1f)
        )
        CompressConfigBox(
            "",
            modifier = Modifier.padding(start = 50.dp, end = 50.dp)
        )
    }
}

/**
 * Shared selector box, 30dp high with a 1dp border, whose whole Row is clickable through
 * click(onClick, enabled). The caller's modifier goes to the inner text, not the Row, so caller
 * padding and weight apply inside the border. paddingEnd is applied before the border and defaults
 * to 20dp, so that gap stays outside it.
 */
@Composable
private fun CompressConfigBox(
    value: String,
    modifier: Modifier,
    paddingEnd: Dp = 20.dp,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .height(30.dp)
            .padding(end = paddingEnd)
            .border(
                1.dp,
                colorResource(id = R.color.public_color_DFE4F1),
                RoundedCornerShape(2.dp)
            )
            .click(onClick, enabled = enabled),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        TextDarkContent(value, modifier, textAlign = TextAlign.Center)
        // Up and down arrow images stacked at 8dp each, 16dp in total, centred vertically within
        // the 30dp box.
        Column(
            modifier = Modifier.padding(end = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(id = R.drawable.public_svg_spansion_top),
                null,
                Modifier.height(8.dp)
            )
            Image(
                painterResource(id = R.drawable.public_svg_spansion_bottom),
                null,
                Modifier.height(8.dp)
            )
        }
    }
}
