/*
 * Suspend callback run for each saved SMS with a byte count: it adds one to the item's message
 * count, adds the bytes to its transferred size and subtracts them from the header's total before
 * recomputing progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

class ItemSmsSaveSuccess(
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : suspend (Long) -> Unit {
    override suspend fun invoke(it: Long) {
        LogUtils.e("存储短信成功")
        wifiOldSendLoadItemData.transmissionNumber += 1
        wifiOldSendLoadItemData.transmissionFileSize += it
        viewModel.run {
            headerDataBean.transmissionAllSize -= it
            getChangeTotalProgress()
        }
    }
}
