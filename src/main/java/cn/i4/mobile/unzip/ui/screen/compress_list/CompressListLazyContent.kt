/*
 * Fills a lazy list with one row per archive entry in the UI state, giving each row animated
 * placement and handlers for choosing the file and previewing it.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import cn.i4.mobile.unzip.model.FileUniversal

// 配置压缩文件列表项的函数实现类
private class CompressListLazyContent(
    private val uiState: CompressListViewModel.CompressListUIState,
    private val nextPreviewArchive: (FileUniversal) -> Unit,
    private val popupState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * 为 LazyListScope 配置列表项
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(data: LazyListScope) {
        // Reading the list once means the count, the content types and the row lambdas all use the
        // same list reference.
        val archiveData = uiState.archiveData
        // With key null, Compose keys rows by their position.
        data.items(
            count = archiveData.size,
            key = null,
            contentType = CompressListItemType(CompressListNullType, archiveData),
        ) {
            // Each row gets its own chooser, bound to the shared UI state and popup state.
            CompressListItem(
                archiveData[it],
                Modifier.animateItemPlacement(),
                CompressListChooseFile(uiState, popupState),
                nextPreviewArchive::invoke
            )
        }
    }
}
