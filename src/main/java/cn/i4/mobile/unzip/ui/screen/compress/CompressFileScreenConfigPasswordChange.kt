/*
 * Forwards each new password string unchanged to the view model's configPasswordChange, adding no
 * checks.
 */
package cn.i4.mobile.unzip.ui.screen.compress

/**
 * 密码修改
 */
private class CompressFileScreenConfigPasswordChange(
    private val compressViewModel: CompressFileViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        compressViewModel.configPasswordChange(it)
    }
}
