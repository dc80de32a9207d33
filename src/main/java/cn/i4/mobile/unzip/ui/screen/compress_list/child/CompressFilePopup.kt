/*
 * Builds the operations popup for an archive file. A lazily built list pairs four drawables with
 * texts by position, and a generic popup draws one row per entry and reports the tapped row's
 * index. Two overloads turn that index into rename, share, move or delete callbacks. The shared
 * top-level lists fix the index order that every mapping relies on.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list.child

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.compose.component.custom.clickDelay
import cn.i4.mobile.compose.component.text.TextDarkContent
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.ui.component.OpenConfigTemplatePopup
import com.blankj.utilcode.util.StringUtils
import java.util.ArrayList

/**
 * Popup listing the operations on an archive file; the share entry is dropped when [isShowShare] is false.
 */
@Composable
fun OpenArchiveOperatePopup(
    state: Boolean,
    isShowShare: Boolean,
    onRenameEvent: () -> Unit = {},
    onShareEvent: () -> Unit = {},
    onMoveEvent: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // Index 1 is the share entry, since iconConfig follows the order of icon: rename, share, move,
    // delete.
    val sList = iconConfig.newMutableList()
    if (!isShowShare) {
        sList.removeAt(1)
    }
    // With share removed, later rows shift up by one. Tapping the second row (index 1) calls
    // onMoveEvent instead of onShareEvent, and index 2 calls onDeleteEvent.
    OpenArchiveOperatePopup(state, sList, onEvent = {
        if (isShowShare) {
            when (it) {
                0 -> onRenameEvent()
                1 -> onShareEvent()
                2 -> onMoveEvent()
                3 -> onDeleteEvent()
            }
        } else {
            when (it) {
                0 -> onRenameEvent()
                1 -> onMoveEvent()
                2 -> onDeleteEvent()
            }
        }
    }, onDismissRequest = onDismissRequest)
}

/**
 * Shows all four entries from iconConfig, with the same index mapping as the share-shown branch
 * above.
 */
@Composable
fun OpenArchiveOperatePopup(
    state: Boolean,
    onRenameEvent: () -> Unit = {},
    onShareEvent: () -> Unit = {},
    onMoveEvent: () -> Unit = {},
    onDeleteEvent: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    OpenArchiveOperatePopup(state, iconConfig, onEvent = {
        when (it) {
            0 -> onRenameEvent()
            1 -> onShareEvent()
            2 -> onMoveEvent()
            3 -> onDeleteEvent()
        }
    }, onDismissRequest = onDismissRequest)
}

/**
 * The index passed to onEvent is the row's position in iconConfig, so callers must map it in that
 * list's order. Tapping a row only calls onEvent, so closing the popup is left to the callback or
 * onDismissRequest.
 */
@Composable
fun OpenArchiveOperatePopup(
    state: Boolean,
    iconConfig: List<IconConfig>,
    onEvent: (index: Int) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    OpenConfigTemplatePopup(state, stringResource(id = R.string.unzip_compress_operate), onDismissRequest = onDismissRequest) {
        // Every row, including the first, gets a divider above it.
        itemsIndexed(iconConfig) { index, bean ->
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colorResource(id = R.color.public_color_F1F3F7),
                thickness = 1.dp
            )
            // The vertical padding comes after clickDelay, so the 18dp above and below the content
            // is part of the tappable area.
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickDelay(onClick = {
                    onEvent(index)
                })
                .padding(vertical = 18.dp)) {
                // The icon has no content description because the text beside it carries the
                // label.
                Image(
                    painter = painterResource(id = bean.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 10.dp
                        )
                        .size(20.dp),
                )
                TextDarkContent(text = bean.text)
            }
        }
    }
}

/**
 * Built on first access by pairing icon and the unzip_archive_op string array by position. The
 * array must hold at least four strings, or texts[index] throws.
 */
val iconConfig: List<IconConfig> by lazy {
    val list = ArrayList<IconConfig>()
    val texts = StringUtils.getStringArray(R.array.unzip_archive_op)
    for (index in 0 until 4) {
        list.add(
            IconConfig(
                icon[index],
                texts[index]
            )
        )
    }
    list
}

/**
 * The drawable order here sets the indexes used by every when block above.
 */
val icon: Array<Int> by lazy {
    arrayOf(
        R.drawable.public_svg_rename,
        R.drawable.public_svg_my_share,
        R.drawable.public_svg_move,
        R.drawable.public_svg_delete_grey
    )
}
