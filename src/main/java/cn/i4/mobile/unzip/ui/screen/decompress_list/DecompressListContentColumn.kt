/*
 * Renders the archive entries from the UI state as a full-width lazy list with one row per entry,
 * passing the menu and preview callbacks unchanged to every row.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.i4.mobile.unzip.model.FileUniversal

class DecompressListContentColumn constructor(
    private val uiState: DecompressListViewModel.DecompressListUIState,
    private val onMenuItemEvent: (bean: FileUniversal) -> Unit,
    private val nextDecompressPreview: (universal: FileUniversal) -> Unit
) : @Composable () -> Unit {
    /**
     * The opt-in is required because animateItemPlacement is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // No key is given, so rows are keyed by list position and placement animations track
            // index changes rather than entry identity.
            items(uiState.archiveData) { universal: FileUniversal ->
                DecompressListItem(
                    modifier = Modifier.animateItemPlacement(),
                    post = universal,
                    onMenuItemEvent = onMenuItemEvent,
                    nextDecompressPreview = nextDecompressPreview
                )
            }
        }
    }
}
