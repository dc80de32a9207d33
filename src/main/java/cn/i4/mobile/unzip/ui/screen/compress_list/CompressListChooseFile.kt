/*
 * Handles a file picked in the compress list by storing it as the chosen file in the shared UI
 * state and then setting the popup state to true, so whatever observes that state shows the popup
 * for this file.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import androidx.compose.runtime.MutableState
import cn.i4.mobile.unzip.model.FileUniversal

// 定义处理选择压缩文件的函数实现类
internal class CompressListChooseFile(
    private val uiState: CompressListViewModel.CompressListUIState,
    private val popupState: MutableState<Boolean>
) : (FileUniversal) -> Unit {

    /**
     * 处理选择压缩文件的函数
     *
     * @param it 选择的压缩文件的通用文件对象
     */
    override fun invoke(it: FileUniversal) {
        uiState.chooseFile = it
        popupState.value = true
    }
}
