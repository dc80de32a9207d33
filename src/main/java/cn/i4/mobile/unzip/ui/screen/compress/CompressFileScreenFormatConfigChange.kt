/*
 * Passes each ArchiveManage.Support value it receives straight to the view model's
 * notifyFormatConfig, adding no checks of its own.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.compress.ArchiveManage

private class CompressFileScreenFormatConfigChange(
    private val compressViewModel: CompressFileViewModel
) : (ArchiveManage.Support) -> Unit {
    override fun invoke(it: ArchiveManage.Support) {
        compressViewModel.notifyFormatConfig(it)
    }
}
