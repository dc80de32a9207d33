/*
 * Holds the whitelisted apps as UI state. Package names are read from ProcessUtils storage, turned
 * into app info, and published through a read-only StateFlow. Loading starts when the view model
 * is constructed. Deleting an entry updates both the stored list and the in-memory posts. A
 * companion flag shared by all instances decides whether the delete hint is shown.
 */
package cn.i4.mobile.process.ui.page.ignore

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.process.data.IgnoreUiState
import cn.i4.mobile.process.util.ProcessUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 忽略列表ViewModel
 */
class WhitelistViewModel : BaseViewModel() {

    private val _uiState: MutableStateFlow<IgnoreUiState> = MutableStateFlow(IgnoreUiState(loading = LazyState.Loading))
    val uiState: StateFlow<IgnoreUiState> = _uiState.asStateFlow()

    init { postCacheIgnoreList() }

    /** 获取白名单数据 */
    fun postCacheIgnoreList() {
        val pkgList = ProcessUtils.getWhitelistValue()
        // A null or empty stored list sets the Empty state at once, without launching a coroutine.
        if (pkgList.isNullOrEmpty()) {
            _uiState.update { it.copy(loading = LazyState.Empty, show = firstAppShow) }
            return
        }
        viewModelScope.launch {
            _uiState.update { state ->
                state.posts.clear()
                flow {
                    for (pkg in pkgList) emit(pkg)
                }.map {
                    ProcessUtils.packageNameConvertInfo(it)
                }.collect {
                    // Converted entries with an empty package name are left out of the list.
                    if (it.packageName.isNotEmpty()) {
                        _uiState.value.posts.add(it)
                    }
                }
                // The loading state comes from the filled list through showState.
                state.copy(posts = state.posts, loading = state.posts.showState(), show = firstAppShow)
            }
        }
    }

    /** 移除 index 位置的缓存名单 */
    fun deleteWhitelist(index: Int) {
        val pkgList = ProcessUtils.getWhitelistValue()
        _uiState.update { state ->
            pkgList.remove(state.posts[index].packageName)
            ProcessUtils.putWhitelist(pkgList)
            state.posts.removeAt(index)
            state.copy(posts = state.posts, loading = state.posts.showState())
        }
    }

    /** 更新删除提示 */
    fun deleteShowHint() {
        firstAppShow = false
        _uiState.update { it.copy(show = firstAppShow) }
    }

    companion object {
        /**
         * Starts true, and deleteShowHint turns it off for every later state.
         */
        var firstAppShow: Boolean = true
    }

}
