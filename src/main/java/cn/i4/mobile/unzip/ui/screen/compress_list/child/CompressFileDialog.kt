/*
 * Builds two confirmation dialogs for the compressed-file list on top of the shared OpenDialog:
 * one confirms deletion, the other collects a new name. In both, the start button and an outside
 * dismissal run the same onDismissRequest, and the confirm button calls the caller's event. The
 * rename dialog keeps the typed name in local Compose state until it is confirmed.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list.child

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cn.i4.mobile.compose.component.OpenDialog
import cn.i4.mobile.compose.component.system.hideSoftInput
import cn.i4.mobile.compose.component.text.TextFieldHintStyle
import cn.i4.mobile.compose.component.text.TextSelectField
import cn.i4.mobile.unzip.R

import com.blankj.utilcode.util.ToastUtils

/**
 * compressRoute picks between the compress and decompress wording for both the title and the body;
 * the default, true, gives the compress texts.
 */
@Composable
fun OpenCompressDeleteDialog(
    compressRoute: Boolean = true,
    onDismissRequest: () -> Unit = { },
    onDeleteEvent: () -> Unit = { }
) {
    // Resource ids are passed here as they are, while the rename dialog resolves its texts with
    // stringResource first.
    OpenDialog(
        title = if (compressRoute) R.string.unzip_dialog_compress_delete_title
        else R.string.unzip_dialog_decompress_delete_title,
        content = if (compressRoute) R.string.unzip_dialog_compress_delete_content
        else R.string.unzip_dialog_decompress_delete_content,
        startContent = R.string.public_quit,
        endContent = R.string.public_enter,
        endButtonColor = colorResource(R.color.public_color_4B6FFF),
        onDismissRequest = onDismissRequest,
        endAction = onDeleteEvent,
        startAction = onDismissRequest
    )
}

@Composable
fun OpenCompressRenameDialog(
    reviseNameEvent: (String) -> Unit,
    onDismissRequest: () -> Unit = { },
    defaultValue: String
) {
    val mContext = LocalContext.current
    // Seeded once from defaultValue; remember has no key, so if defaultValue changes while the
    // dialog stays composed, the typed name is not reset.
    var newName by remember { mutableStateOf(defaultValue) }

    OpenDialog(
        title = stringResource(R.string.unzip_dialog_compress_rename_title),
        startContent = stringResource(R.string.public_quit),
        endContent = stringResource(R.string.public_enter),
        endButtonColor = colorResource(R.color.public_color_4B6FFF),
        onDismissRequest = onDismissRequest,
        endAction = {
            if (newName.isNotEmpty()) {
                // Only an empty name is refused with a toast, so a name made of spaces passes. The
                // keyboard is hidden before the callback runs, and this block never calls
                // onDismissRequest, so closing the dialog after a rename is left to the caller.
                mContext.hideSoftInput()
                reviseNameEvent.invoke(newName)
            } else ToastUtils.showShort(R.string.unzip_dialog_compress_rename_hint)
        },
        startAction = onDismissRequest
    ) {
        // The 30dp-high bordered box hosts a TextSelectField that writes every edit back into
        // newName, which recomposes this block with the new text.
        TextFieldHintStyle(
            mText = newName,
            hint = stringResource(R.string.unzip_dialog_compress_rename_hint),
            Modifier
                .padding(horizontal = 5.dp)
                .fillMaxWidth(),
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 26.dp)
                .height(30.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.public_color_DFE4F1),
                    shape = RoundedCornerShape(2.dp)
                ),
            content = {
                TextSelectField(
                    mText = newName,
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    onValueChange = {
                        newName = it
                    }
                )
            }
        )
    }
}
