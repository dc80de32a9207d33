package cn.i4.mobile.process.ui.page.home

/**
 * 手机加速的页面状态, 按流程先后排列: 扫描中, 扫描完成, 加速中, 加速完成的过渡, 加速完成
 */
enum class ScanState {
    Scanning,
    ScanSuccess,
    CleaningUp,
    CleanedTransition,
    CleanedUp
}
