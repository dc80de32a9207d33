/*
 * Passes each WayConfig it receives straight to the view model's notifyWayConfig, adding no checks
 * of its own.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.model.WayConfig

private class CompressFileScreenWayConfigChange(
    private val compressViewModel: CompressFileViewModel
) : (WayConfig) -> Unit {
    override fun invoke(it: WayConfig) {
        compressViewModel.notifyWayConfig(it)
    }
}
