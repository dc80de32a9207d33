/*
 * Compose popups that let the user choose a compression format or a compression way. Each public
 * function wraps OpenConfigTemplatePopup and builds a list of entities from the current setting;
 * the format list also takes the selected files. Each entity becomes one PopupConfigItem row.
 * Tapping a row first passes that entity's value to the change callback and then calls the dismiss
 * callback.
 */
package cn.i4.mobile.unzip.ui.screen.compress.config

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.i4.mobile.compose.component.button.CheckBoxNoEvent
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.model.WayConfig
import cn.i4.mobile.unzip.model.getFormatConfigEntity
import cn.i4.mobile.unzip.model.getWayConfigEntity
import cn.i4.mobile.unzip.ui.component.OpenConfigTemplatePopup
import cn.i4.mobile.unzip.util.format2Name

@Composable
fun OpenConfigFormatPopup(
    state: Boolean,
    formatConfig: ArchiveManage.Support,
    checked: List<FileUniversal>,
    changeFormatConfig: (ArchiveManage.Support) -> Unit = {},
    onDismissRequest: () -> Unit = {}
) = OpenConfigTemplatePopup(
    state = state,
    title = stringResource(id = R.string.unzip_compress_format),
    onDismissRequest = onDismissRequest
) {
    // The list is rebuilt from the current format and the checked files each time this content
    // recomposes; each entity pairs a check flag with an ArchiveManage.Support value.
    val formatConfigEntity = getFormatConfigEntity(formatConfig, checked)
    items(count = formatConfigEntity.size) {
        val entity = formatConfigEntity[it]
        // The change callback runs before the dismiss callback, so the caller already holds the
        // new format when the popup closes.
        PopupConfigItem(
            checked = entity.check,
            title = entity.priority.format2Name(),
            onClick = {
                changeFormatConfig(entity.priority)
                onDismissRequest()
            }
        )
    }
}

@Composable
fun OpenConfigWayPopup(
    state: Boolean,
    wayConfig: WayConfig,
    changeWayConfig: (WayConfig) -> Unit = {},
    onDismissRequest: () -> Unit = {}
) = OpenConfigTemplatePopup(
    state = state,
    title = stringResource(id = R.string.unzip_compress_way),
    onDismissRequest = onDismissRequest
) {
    // Here each entity's priority is a WayConfig, and that WayConfig's own priority string becomes
    // the row title.
    val wayConfigEntity = getWayConfigEntity(wayConfig)
    items(count = wayConfigEntity.size) {
        val entity = wayConfigEntity[it]
        PopupConfigItem(
            checked = entity.check,
            title = entity.priority.priority,
            onClick = {
                changeWayConfig(entity.priority)
                onDismissRequest()
            }
        )
    }
}

/**
 * Draws one option row, with the whole width clickable; checked only changes colour and the
 * checkbox, and has no effect on taps.
 */
@Composable
private fun PopupConfigItem(
    checked: Boolean,
    title: String,
    onClick: () -> Unit = {}
) {
    // The divider sits above every row, so the first option is also separated from what comes
    // before it.
    Divider(
        modifier = Modifier.padding(horizontal = 20.dp),
        color = colorResource(R.color.public_color_F1F3F7),
        thickness = 1.dp
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .click(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) fills the free width and pushes the checkbox to the end; a checked row gets
        // the accent colour.
        Text(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            text = title,
            color = colorResource(if (checked) R.color.public_color_4B6FFF else R.color.public_color_1A2F51),
            fontSize = 13.sp
        )
        // Its 18dp top and bottom padding sets the row height, since the Row sets no height of its
        // own.
        CheckBoxNoEvent(
            checked = checked,
            modifier = Modifier.padding(top = 18.dp, end = 20.dp, bottom = 18.dp)
        )
    }
}
