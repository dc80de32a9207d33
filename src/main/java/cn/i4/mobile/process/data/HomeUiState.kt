/*
 * Immutable home-screen snapshot: scanned processes, scan state, progress fraction, size text and
 * dialog visibility, replaced by copying.
 */
package cn.i4.mobile.process.data

import androidx.compose.runtime.mutableStateListOf
import cn.i4.mobile.process.ui.page.home.ScanState

data class HomeUiState(
    val posts: List<ProcessInfo> = mutableStateListOf(),
    val loading: ScanState = ScanState.Scanning,
    val progress: Float = 0f,
    val processSize: String = "",
    val dialog: Boolean = false,
)
