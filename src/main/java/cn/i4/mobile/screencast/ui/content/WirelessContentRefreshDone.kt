/*
 * Ends a refresh by clearing the local state, telling the caller false, then setting
 * repeatSwipeRefresh.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.runtime.MutableState

import cn.i4.mobile.commonsdk.app.utils.Logger

// 结束刷新
internal fun headerRefreshCallback(
    notifyRefreshingState: (Boolean) -> Unit,
    refreshing: MutableState<Boolean>,
) {
    // 修改刷新状态
    refreshing.value = false
    // 通知刷新状态
    notifyRefreshingState(false)

    repeatSwipeRefresh = true
    Logger.d("刷新状态3======== $repeatSwipeRefresh")
}
