package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

class ItemVideoSuccess(
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : (Unit) -> Unit {
    /**
     * Marks the video item finished with status 2, then recomputes the total progress.
     */
    override fun invoke(it: Unit) {
        wifiOldSendLoadItemData.transmissionStatus = 2
        viewModel.run {
            getChangeTotalProgress()
        }
    }
}
