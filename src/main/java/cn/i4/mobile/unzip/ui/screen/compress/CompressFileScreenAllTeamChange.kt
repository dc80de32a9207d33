/*
 * Ignores the FileUniversal it receives and, on every invocation, calls notifyAllTeamState on the
 * view model.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.model.FileUniversal

private class CompressFileScreenAllTeamChange(
    private val compressViewModel: CompressFileViewModel
) : (FileUniversal) -> Unit {
    override fun invoke(it: FileUniversal) {
        compressViewModel.notifyAllTeamState()
    }
}
