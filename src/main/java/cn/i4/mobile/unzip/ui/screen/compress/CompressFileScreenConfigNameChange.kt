/*
 * Forwards each new name string unchanged to the view model's configNameChange, adding no checks.
 */
package cn.i4.mobile.unzip.ui.screen.compress

/**
 * 名称修改
 */
private class CompressFileScreenConfigNameChange(
    private val compressViewModel: CompressFileViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        compressViewModel.configNameChange(it)
    }
}
