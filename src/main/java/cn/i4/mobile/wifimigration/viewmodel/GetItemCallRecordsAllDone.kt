/*
 * No-argument callback run when call-record storage finishes: it logs, sets the item's
 * transmissionStatus to 2, then has the view model recompute total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import com.blankj.utilcode.util.LogUtils

//存储全部完成
internal class GetItemCallRecordsAllDone(
    private val item: WifiOldSendLoadItem,
    private val model: WifimAcceptDataViewModel,
) : () -> Unit {
    override fun invoke() {
        LogUtils.e("存储通话全部记录成功")
        item.transmissionStatus = 2
        model.getChangeTotalProgress()
    }
}
