/*
 * Handles the start-compress click by reading the archive name from the UI state at click time and
 * starting compression only when that name is non-empty.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import cn.i4.mobile.unzip.R
import com.blankj.utilcode.util.ToastUtils

private class CompressStartClickAction(
    private val uiState: State<CompressFileViewModel.CompressUIState>,
    private val compressViewModel: CompressFileViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // An empty name shows a short toast and returns, so executeCompress never runs without a
        // name; a name of only spaces is not empty and still passes.
        if (uiState.value.archiveName.isEmpty()) {
            ToastUtils.showShort(R.string.unzip_empty_name)
            return
        }
        compressViewModel.executeCompress(navController)
    }
}
