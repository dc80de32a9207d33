/*
 * Ignore-screen state: a mutable, Compose-observed process list, plus loading state and a show
 * flag.
 */
package cn.i4.mobile.process.data

import androidx.compose.runtime.mutableStateListOf
import cn.i4.mobile.compose.component.LazyState

data class IgnoreUiState(
    val posts: MutableList<ProcessInfo> = mutableStateListOf(),
    val loading: LazyState = LazyState.Loading,
    val show: Boolean = false
)
