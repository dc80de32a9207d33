/*
 * Error handler for the video item: logs the throwable, sets the item's status to 3 and has the
 * view model recompute total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

class ItemVideoError(
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("错误", "it==$it")
        wifiOldSendLoadItemData.transmissionStatus = 3
        viewModel.run {
            getChangeTotalProgress()
        }
    }
}
