/*
 * Composable that renders the preview state's archive entries as a lazy vertical list. Each entry
 * gets a DecompressListItem, and every item gets the same callback for opening a subdirectory.
 */
package cn.i4.mobile.unzip.ui.screen.preview

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

import cn.i4.mobile.unzip.compress.UnzipHeader

/**
 * 压缩包文件列表
 */
private class PreviewListContent constructor(
    private val uiState: PreviewViewModel.PreviewUIState,

    // 下一级目录
    private val nextDirectoryEvent: (UnzipHeader) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn {
            val archiveData: List<UnzipHeader> = uiState.archiveData
            val size: Int = archiveData.size

            // 压缩包内容
            items(size) { index ->
                DecompressListItem(
                    item = archiveData[index],
                    nextDirectoryEvent = nextDirectoryEvent
                )
            }
        }
    }

}
