/*
 * Error handler for SMS saving: logs the throwable under the view model's tag, sets the item's
 * status to 3, then has the view model recompute total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

class ItemSmsSaveError(
    private val viewModel: WifimAcceptDataViewModel,
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem
) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogUtils.e(viewModel.TAG, "保存短信错误error==${error}")
        wifiOldSendLoadItemData.transmissionStatus = 3
        viewModel.run {
            getChangeTotalProgress()
        }
    }
}
