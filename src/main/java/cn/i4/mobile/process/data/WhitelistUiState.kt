/*
 * Whitelist-screen state: observable process list, loading state, a show flag and a reassignable
 * showLatter string.
 */
package cn.i4.mobile.process.data

import androidx.compose.runtime.mutableStateListOf
import cn.i4.mobile.compose.component.LazyState

data class WhitelistUiState(
    val posts: List<ProcessInfo> = mutableStateListOf(),
    val loading: LazyState = LazyState.Loading,
    var showLatter: String = "",
    val show: Boolean = false
)
