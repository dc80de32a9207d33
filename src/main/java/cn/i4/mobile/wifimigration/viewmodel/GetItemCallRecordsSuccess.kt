/*
 * Suspend callback run after a call-record save, taking that save's size as a Long.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import com.blankj.utilcode.util.LogUtils

//存储成功回调
internal class GetItemCallRecordsSuccess(
    private val item: WifiOldSendLoadItem,
    private val model: WifimAcceptDataViewModel,
) : suspend (Long) -> Unit {
    override suspend fun invoke(size: Long) {
        LogUtils.e("存储通话记录成功")
        // Each call counts as one record, so size 500 adds 1 to the count and 500 to the item, and
        // takes 500 from the header's remaining total.
        item.transmissionNumber += 1
        item.transmissionFileSize += size
        model.headerDataBean.transmissionAllSize -= size
        model.getChangeTotalProgress()
    }
}
