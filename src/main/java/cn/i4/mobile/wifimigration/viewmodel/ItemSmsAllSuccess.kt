package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

class ItemSmsAllSuccess(
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : () -> Unit {
    override fun invoke() {
        LogUtils.e("存储全部短信成功")

        // Status 2 is the finished state, also set by ItemVideoSuccess; the total progress is
        // recomputed afterwards.
        wifiOldSendLoadItemData.transmissionStatus = 2
        viewModel.run {
            getChangeTotalProgress()
        }
    }
}
