// Stand-in for the Compose pull-to-refresh of com.zj.refreshlayout, not served here: only what this app calls.
package com.zj.refreshlayout

/** What the header stands for: pulled but not far enough, far enough to refresh when let go, refreshing. */
enum class RefreshHeaderState {
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing
}
